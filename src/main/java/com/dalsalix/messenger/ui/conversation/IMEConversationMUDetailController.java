/*
 * Shows a group chat screen for the group JID in the "toJid" intent extra, with the same setup
 * order as the one-to-one screen plus a group notice popup. initTitleBar adds a group-details
 * button and a notice button. init marks the group as the open chat, and refreshConversationState
 * picks a title, registers the notice broadcast receiver and starts the first notice fetch.
 * NoticeListTask runs on ApplicationC.threadPool and hands results to the main-thread handler,
 * which keeps only the newest notice for the dialog. Event-bus subscribers and onResume keep the
 * title, mute icon and send panel in step with the group cache, and close the screen on a JidEvent
 * for this group.
 */
package com.dalsalix.messenger.ui.conversation;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.message.frag.MessageFragment;
import com.dalsalix.messenger.message.frag.MessageFragmentRouter;
import com.dalsalix.messenger.message.sendpanel.SendPanel;
import com.dalsalix.messenger.notify.NotifyMessage;
import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.ui.group.GroupDetailAct;
import com.dalsalix.messenger.ui.group.GroupNoticeListAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.AndroidUtils;
import unnamed.ClientRequestManager;
import unnamed.ChatCache;
import unnamed.ChatHistoryManager;
import unnamed.ConversationFlags;
import unnamed.ConversationItem;
import unnamed.DatabaseManager;
import unnamed.ConfigManager2;
import unnamed.GroupActionItem;
import unnamed.GroupEvents;
import unnamed.GroupMember;
import unnamed.GroupMembersTask;
import unnamed.GroupNotice;
import unnamed.HexUtil;
import unnamed.MessageDialog;
import unnamed.MessageModels;
import unnamed.NoticeListTask;
import com.squareup.otto.Subscribe;

/**
 * Handles clicks itself only for the item inside the notice dialog; MessageListFragment.Listener
 * supplies resend prompts.
 */
public class IMEConversationMUDetailController extends BaseFragmentAct implements View.OnClickListener, MessageListFragment.Listener {
    /**
     * Group JID from the intent; broadcasts and event payloads are compared against it so events
     * for other groups are skipped.
     */
    private String groupJid;
	/**标题栏*/
    public LeftBackRightImageTitleBar titleBar;
    /**消息面板片段路由*/
    public MessageFragmentRouter messageFragments;
    /**消息列表片段*/
    private MessageListFragment messageListFragment;
    /**打开会话*/
    private ConversationItem conversation;
    /**底部发送面板*/
    private View sendPanelBottom;
    /**群的最新公告*/
    private GroupNotice groupNotice = null;
    /**更新通知弹出框*/
    private Dialog noticeDialog;
	/**接口回调*/
	Handler handler = new Handler() {
		// Created as a field while the activity is constructed on the main thread, so its messages
		// are handled there.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 5:
				// For code 5 the first element of the list in msg.obj becomes the latest notice; a
				// null or empty list leaves the earlier notice in place.
				ArrayList<GroupNotice> noticeList = (ArrayList<GroupNotice>)msg.obj;
				if (noticeList != null && noticeList.size() > 0) {
					groupNotice = noticeList.get(0);
				}
				break;
			}
		};
	};
	BroadcastReceiver noticeReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only broadcasts with this action and a groupJid extra equal to the open group
			// trigger a re-fetch; its result reaches groupNotice through handler.
			if ("com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController.LOAD_NOTICE".equals(intent.getAction())) {
				String newJid = intent.getStringExtra("groupJid");
				if (!TextUtils.isEmpty(newJid) && newJid.equals(groupJid)) {
					ApplicationC.threadPool.execute(new NoticeListTask(groupJid, false, 0, handler, null));
				}
			}
		}
	};
    
	//##################执行过程################

    /************************************************************
     * 消息面板初始化调用顺序：<br>
     * 1、initTitleBar<br>
     * 2、init<br>
     * 3、initMessageAdapter<br>
     * 4、initSendPanel<br>
     * 5、initMessageList<br>
     * 6、refreshConversationState<br>
     ************************************************************/
	//=========初始化-开始===========
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        initTitleBar();
        init(savedInstanceState);
	}
    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        titleBar = new LeftBackRightImageTitleBar(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_conversation_detail);
        titleBar.onPostActivityLayout();
        titleBar.setRightImage(R.drawable.personal_more_operataion);
        titleBar.showImageButton();
        titleBar.setRightTwoImage(R.drawable.ic_groupnotice);
        titleBar.showRightTwoButton();
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        titleBar.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Opens group details only when the loader's JID is a group JID. Request code 10
            	// makes onActivityResult refresh the title, and leave this screen when details
            	// return RESULT_OK.
            	if (ConversationItem.isMucJid(messageListFragment.loader.jid)) {
                    Intent intent = new Intent(IMEConversationMUDetailController.this, GroupDetailAct.class);
                    intent.putExtra("groupJID", messageListFragment.loader.jid);
                    startActivityForResult(intent, 10);
				}
            }
        });
        
        /**群的最新公告*/
        titleBar.setOnRightTwoClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A click while the dialog is showing only dismisses it.
				if (noticeDialog != null && noticeDialog.isShowing()) {
					noticeDialog.dismiss();
				} else {
					// A fresh fetch starts on every opening, but the fields below are filled from
					// groupNotice as it is now.
					ApplicationC.threadPool.execute(new NoticeListTask(groupJid, true, 0, handler, null));
					if (noticeDialog == null) {
						// 创建公告弹出框
						noticeDialog = new Dialog(IMEConversationMUDetailController.this, R.style.BackgroundAlphaDialog);
						noticeDialog.setContentView(R.layout.item_group_notice);
						
						noticeDialog.findViewById(R.id.li_item_notice).setOnClickListener(IMEConversationMUDetailController.this);
						
						WindowManager.LayoutParams wl = noticeDialog.getWindow().getAttributes();
						wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
						wl.width = WindowManager.LayoutParams.MATCH_PARENT;
						// horizontalMargin is a fraction of the width, so 20dp is turned into
						// pixels and divided by the screen width; for example 60px on a 1080px
						// screen gives about 0.056.
						wl.horizontalMargin = AndroidUtils.dpToPx(IMEConversationMUDetailController.this, 20.0F) / (float) getResources().getDisplayMetrics().widthPixels;
						// With TOP gravity, y is the offset down from the top of the screen, here
						// 50dp in pixels.
						wl.y = AndroidUtils.dpToPx(IMEConversationMUDetailController.this, 50.0F);
						wl.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
						noticeDialog.onWindowAttributesChanged(wl);
						
						noticeDialog.setCancelable(true);// false 点击返回键不会消失，默认true
						noticeDialog.setCanceledOnTouchOutside(true);
					}
					TextView tvEmpty = (TextView) noticeDialog.findViewById(R.id.tv_empty);
					TextView tvTitle = (TextView) noticeDialog.findViewById(R.id.tv_notice_title);
					TextView tvContent = (TextView) noticeDialog.findViewById(R.id.tv_notice_content);
					TextView tvAuthor = (TextView) noticeDialog.findViewById(R.id.tv_notice_author);
					// Without a notice the empty label shows and the other fields are cleared, so
					// text from an earlier notice does not linger in the reused dialog.
					if (groupNotice != null) {
						tvEmpty.setVisibility(View.GONE);
						tvTitle.setText(groupNotice.title);
						tvContent.setText(groupNotice.content);
						tvAuthor.setText(groupNotice.author + " " + groupNotice.time);
					} else {
						tvEmpty.setVisibility(View.VISIBLE);
						tvEmpty.setText("暂时没有新公告");
						tvTitle.setText("");
						tvContent.setText("");
						tvAuthor.setText("");
					}
					noticeDialog.show();
					// Opening the dialog clears the stored new-notice flag for this group; the
					// icon is reset only when the notice item is clicked.
					AccountPrefs.getInstance().setGroupNoticeFlag(false, groupJid);
				}
			}
		});
    }
    /**
     * 初始化参数
     * @param savedInstanceState
     */
    private void init(Bundle savedInstanceState) {
    	final Intent intent = getIntent();
    	// The group JID arrives under the same "toJid" key that the one-to-one screen uses.
    	groupJid = intent.getStringExtra("toJid");
        
        // On this early return no receiver is registered and messageListFragment stays null, which
        // onDestroy checks before unregistering.
        if (TextUtils.isEmpty(groupJid) || ClientRequestManager.clientContext.getConversationManager() == null) {
            finish();
            ToastAlone.showToast(getApplicationContext(), "聊天对象身份获取失败,请稍后重试!");
            return;
        }
        
        ApplicationC.openChatJid = groupJid;
        // Kind 2 marks the open chat as this group screen; onDestroy resets it to 0.
        ApplicationC.openChatKind = 2;

        ConfigManager2.getProvider().post(new NotifyMessage(groupJid, 2, false));
        
        // titleBar already exists because initTitleBar ran first in onCreate; a pending notice
        // swaps in the highlighted icon.
        if (AccountPrefs.getInstance().hasNewGroupNotice(groupJid)) {
			titleBar.setRightTwoImage(R.drawable.ic_groupnotice_new);
        }

        initMessageAdapter(savedInstanceState);
        initSendPanel(savedInstanceState);
        
        initMessageList();
        refreshConversationState();
    }
    
    private void setConversation(final ConversationItem conv) {
    	// Same hand-off as the one-to-one screen: the loader gets the item first, then refresh
    	// runs on the pool.
    	messageListFragment.loader.setConversation(conv);
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                reloadMessages(true);
            }
        });
    }
    
    private void reloadMessages(boolean limited) {
    	messageListFragment.loader.refresh();
    }
    /**
     * 打开会话查询消息
     */
    private void loadConversationByIndex(int conversationIndex) {
    	conversation = new ChatHistoryManager().openConversation(this, conversationIndex);
    	setConversation(conversation);
    }
    
    /**
     * 初始化消息列表
     */
    private void initMessageList() {
        // newInstance(true) builds the list for a group chat. The lookup below tries the "index"
        // extra, then the cached JID index, then a background search by JID.
        messageListFragment = MessageListFragment.newInstance(true);
        
        int conversationIndex = getIntent().getIntExtra("index", -1);
        
        if (conversationIndex != -1) {
        	loadConversationByIndex(conversationIndex);
        } else {
        	boolean hasExistedConversation = ClientRequestManager.clientContext.getConversationCache().getIndexByJid().containsKey(groupJid);
        	if (hasExistedConversation) {
        		Integer index = ClientRequestManager.clientContext.getConversationCache().getIndexByJid().get(groupJid);
        		loadConversationByIndex(index);
        	} else {
        		ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        conversation = ClientRequestManager.clientContext.getConversationManager().findConversation(groupJid);
                        setConversation(conversation);
                    }
                });
        	}
        }
        getSupportFragmentManager().beginTransaction().add(R.id.list, messageListFragment).commit();
        // loader.jid is set after the commit, so the title button, exit events and unread events
        // see the group JID only from here on.
        messageListFragment.loader.jid = groupJid;
    }

    private void initMessageAdapter(Bundle savedInstanceState) {
    	messageFragments = new MessageFragmentRouter(MessageRegistry.fragmentFactories, getSupportFragmentManager());
    	messageFragments.attachFragments(savedInstanceState);
    	// The true flag gives the router a group voice target, matching the send panel's
    	// setChatTarget below.
    	messageFragments.setVoiceTarget(groupJid, true);
    }
    /**
     * 初始化发送面板
     * @param savedInstanceState
     */
    private void initSendPanel(Bundle savedInstanceState) {
        sendPanelBottom = findViewById(R.id.send_panel_bottom);
        ((SendPanel) sendPanelBottom).restoreState(savedInstanceState);
        ((SendPanel) sendPanelBottom).setChatTarget(groupJid, true);
        // A group marked deleted (isDeleted == 1) in the group cache gets no send panel; a group
        // missing from the cache keeps it.
        GroupActionItem groupItem = ClientRequestManager.clientContext.getGroupCache().getGroupItem(groupJid);
        if (groupItem != null && 1 == groupItem.actionBuilder.getGroup().getIsDeleted()) {
            sendPanelBottom.setVisibility(View.GONE);
		}
    }
    /**
     * 刷新当前会话状态,且在加载之后调用
     */
    private void refreshConversationState() {
        // The raw JID is shown first; it is then replaced by the display name, the cached group
        // item's jid, or the placeholder "群组".
        titleBar.setTitle(messageListFragment.loader.jid);
        // An empty name, or the placeholder itself, counts as unknown. With no cached group item
        // the title becomes the placeholder and GroupMembersTask is started for the group.
        if (TextUtils.isEmpty(ChatCache.getInstance().getDisplayName(groupJid, true)) || "群组".equals(ChatCache.getInstance().getDisplayName(groupJid, true))) {
        	GroupActionItem groupItem = ClientRequestManager.clientContext.getGroupCache().getGroupItem(groupJid);
			if (groupItem != null) {
				showTitle(groupItem.jid);
			} else {
				showTitle("群组");
				if (!TextUtils.isEmpty(groupJid)) {
        			ApplicationC.threadPool.execute(new GroupMembersTask(groupJid, null));
				}
			}
		} else {
			showTitle(ChatCache.getInstance().getDisplayName(groupJid, true));
		}
        
        //获取最新一条公告
        IntentFilter noticeFilter = new IntentFilter("com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController.LOAD_NOTICE");
        // The receiver is registered only here, after init has passed its early return, which is
        // why onDestroy unregisters it only when messageListFragment exists.
        registerReceiver(noticeReceiver, noticeFilter);
        ApplicationC.threadPool.execute(new NoticeListTask(groupJid, false, 0, handler, null));
    }

	//=========初始化-结束===========
    
	@Override
	public void showResendDialog(final long packetId, final String jid) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setMessage(getString(R.string.chat_message_resend_prompt));
        builder.setPositiveButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.setNegativeButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Fragment fragment = messageFragments.findFragment(jid);
                        if (fragment instanceof MessageFragment) {
                            ((MessageFragment) fragment).sendMessage(packetId, jid);
                        }
                    }
                });
        builder.create().show();
    }
    
    public void showTitle(String title) {
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }
	
    @Subscribe
    public void exitGroup(final GroupEvents.JidEvent event) {
    	// Runs on the handler's main thread and finishes when the event names the loaded group;
    	// exceptions, such as from a null loader JID, are printed and ignored.
    	handler.post(new Runnable() {
			
			@Override
			public void run() {
				try {
	                if (messageListFragment.loader.jid.equals(event.jid)) {
	                	finish();
	                }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
    }
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any return from group details (request 10) posts a ContentHolder carrying the group JID
		// and refreshes the title, whatever the result. RESULT_OK also leaves the chat unless the
		// screen is already finishing.
		if (requestCode == 10) {
			MessageModels.ContentHolder holder = new MessageModels.ContentHolder();
			holder.text = groupJid;
			ConfigManager2.getProvider().post(holder);
			onUpdateTitleGroupName(null);
		}
    	if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (isFinishing()) {
                return;
            }
            goBack();
		}
		/***与@联系人***/
		if (requestCode == 11 && resultCode == Activity.RESULT_OK && sendPanelBottom instanceof SendPanel) {
			GroupMember groupMember = (GroupMember)data.getSerializableExtra("groupUser");
			if (groupMember != null) {
				// Name order: the member's display name, then ChatCache's name for the JID, then a
				// name HexUtil derives from the JID. The name plus an ideographic space is passed
				// as both text arguments to insertMention, with the member's JID.
				String nick = "";
				if (!TextUtils.isEmpty(groupMember.displayName)) {
					nick = groupMember.displayName;
				} else {
					nick = ChatCache.getInstance().getNameByJid(groupMember.jid);
					if (TextUtils.isEmpty(nick)) {
						nick = HexUtil.getNameFromJid(groupMember.jid);
					}
				}
				((SendPanel) sendPanelBottom).insertMention(nick + "　", nick + "　", groupMember.jid);
			}
		}
    }
    
    private void goBack() {
        /** 是否来自通知 true,来自；false不来自 */
        boolean isActivateFromNotify = getIntent().getBooleanExtra("fromNotify", false);
        // From a notification the main window is started before finishing; otherwise the screen
        // just finishes.
        if (isActivateFromNotify) {
            // 回到主页
            Intent intent = new Intent(this, IMEMainWindowController.class);
            startActivity(intent);
            finish();
        } else {
            // 不是来自通知，直接结束
            finish();
        }
    }
	
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    	goBack();
    }
    
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.li_item_notice:
			// Clicking the notice item always closes the dialog. The full notice list opens, and
			// the icon returns to normal, only when a notice has been loaded.
			if (noticeDialog != null) {
				noticeDialog.dismiss();
			}
			if (groupNotice != null) {
				titleBar.setRightTwoImage(R.drawable.ic_groupnotice);
				Intent intentNotice = new Intent(this, GroupNoticeListAct.class);
				intentNotice.putExtra("groupJID", groupJid);
				startActivity(intentNotice);
			}
			break;
		}
	}


    @Subscribe
    public void onUpdateTitleGroupName(GroupEvents.GroupInfoEvent event) {
    	try {
			// Also called with null from onResume and onActivityResult, so it reads only the
			// cache. It shows the cached item's jid as the title and hides the send panel for
			// deleted groups; errors are printed.
			GroupActionItem groupItem = ClientRequestManager.clientContext.getGroupCache().getGroupItem(groupJid);
			if (groupItem != null) {
				showTitle(groupItem.jid);
                if (1 == groupItem.actionBuilder.getGroup().getIsDeleted()) {
                    sendPanelBottom.setVisibility(View.GONE);
                }
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    @Subscribe
    public void onUpdateGroupDeleteState(final GroupEvents.GroupDeleteEvent event) {
    	// Waits 200ms on the main-thread handler, then hides the send panel when event.text is
    	// this group and the cached item is marked deleted.
    	handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				 if (groupJid.equals(event.text)) {
				        GroupActionItem groupItem = ClientRequestManager.clientContext.getGroupCache().getGroupItem(groupJid);
				        if (groupItem != null && 1 == groupItem.actionBuilder.getGroup().getIsDeleted()) {
				            sendPanelBottom.setVisibility(View.GONE);
				        }
				    }
			}
		}, 200);
    }
    
    //##################ActivityLifeCycle################

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the open-chat fields that init set.
		ApplicationC.openChatJid = "";
		ApplicationC.openChatKind = 0;
		
		if (null != conversation) {
			// Unlike the one-to-one screen, the sync below uses the loader's conversation rather
			// than this field, and it is skipped when init ended early.
			conversation.unreadCount = 0;
		}
		
		// 初始化未完成时没有注册广播，也没有消息列表
		if (messageListFragment != null) {
	        unregisterReceiver(noticeReceiver);// 注销公告广播
			
	        // 更新 已读的未读消息
	        ApplicationC.threadPool.execute(new Runnable() {

	            @Override
	            public void run() {
					ChatHistoryManager ch = new ChatHistoryManager();
					ch.conversation = messageListFragment.loader.conversation;
					ch.syncReadStatus();
	            }
	        });
		}
	}

    @Subscribe
    public void updateConversationUnread(MessageModels.TextHolder event) {
    	// event.text is a JID; a match with the loaded group syncs read status on the pool.
    	if (event.text.equals(messageListFragment.loader.jid)) {
    		ApplicationC.threadPool.execute(new Runnable() {
				@Override
				public void run() {
					ChatHistoryManager ch = new ChatHistoryManager();
					ch.conversation = messageListFragment.loader.conversation;
					ch.syncReadStatus();
				}
			});
    	}
    }
    
    /**
     * 接收群被删除的消息，然后再退出本对话
     * @param event
     */
    @Subscribe
    public void onReceiveExitGroupEvent(final GroupEvents.JidEvent event) {
    	handler.post(new Runnable() {
			
			@Override
			public void run() {
				// isFinishing keeps an event that arrives after the screen is already closing from
				// running goBack again; null events and other groups are skipped.
				if (!isFinishing() && event != null && event.jid.equals(groupJid)) {
					handler.sendEmptyMessage(10002);
					goBack();
				}
			}
		});
    }
    
	//##################ActivityLifeCycle################

	@Override
	protected void onResume() {
		super.onResume();
		AndroidUtils.hideKeyboard(this);
		try {
			// Mute state is read from the DAO on the main thread on every resume; when the group
			// is not muted, -1 is passed for the title's right-hand image.
			ConversationFlags flags = DatabaseManager.conversationSettingDao.getFlags(groupJid);
			if (flags != null && flags.isMuted()) {
				titleBar.setTitleRightImage(R.drawable.ic_muted);
			} else {
				titleBar.setTitleRightImage(-1);
			}
			// Re-reads the group cache, so renames or deletion made on other screens show after
			// returning here.
			onUpdateTitleGroupName(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		View view = this.findViewById(R.id.record_btn);
		// While the record button is visible, every touch goes to the fragment router and its
		// result is returned; otherwise default handling applies.
		boolean isShowRecord = view != null && view.getVisibility() == View.VISIBLE;
		if (isShowRecord) {
			return messageFragments.dispatchTouch(ev);
		}
		return super.onTouchEvent(ev);
	}
}
