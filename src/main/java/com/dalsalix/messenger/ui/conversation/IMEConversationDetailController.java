/*
 * Shows a one-to-one chat screen for the contact whose JID arrives in the "toJid" intent extra.
 * onCreate builds the title bar and content view. init then checks the JID, marks it as the open
 * chat in ApplicationC's static fields, and sets up the fragment router, the send panel and the
 * message list in that order. The list and title steps read toJid and the views set up before
 * them. Conversation loading and read-status syncing run on ApplicationC.threadPool, while
 * event-bus subscribers refresh the title and unread state. onDestroy clears the open-chat fields
 * and syncs read status once more.
 */
package com.dalsalix.messenger.ui.conversation;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.message.frag.MessageFragment;
import com.dalsalix.messenger.message.frag.MessageFragmentRouter;
import com.dalsalix.messenger.message.sendpanel.SendPanel;
import com.dalsalix.messenger.notify.NotifyMessage;
import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.AndroidUtils;
import unnamed.ClientRequestManager;
import unnamed.ChatCache;
import unnamed.ChatHistoryManager;
import unnamed.ContactEvents;
import unnamed.ContactInfo;
import unnamed.ConversationItem;
import unnamed.ConfigManager2;
import unnamed.MessageDialog;
import unnamed.MessageModels;
import com.squareup.otto.Subscribe;

/**
 * Implements MessageListFragment.Listener so the message list can ask this screen to confirm a
 * resend through showResendDialog.
 */
public class IMEConversationDetailController extends BaseFragmentAct implements MessageListFragment.Listener {

	/**标题栏*/
    public LeftBackRightImageTitleBar titleBar;
	/**
	 * JID of the chat partner, read from the intent in init; it stays null or empty when the extra
	 * is missing, and then init finishes the screen early.
	 */
	public String toJid;
    /**消息面板片段路由*/
    public MessageFragmentRouter messageFragments;
    /**消息列表片段*/
    private MessageListFragment messageListFragment;
    /**打开会话*/
    private ConversationItem conversation;
    /**底部发送面板*/
    private View sendPanelBottom;
    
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
        // initTitleBar must run before init because it calls setContentView, and init looks up the
        // send panel and the list container in that layout.
        initTitleBar();
        init(savedInstanceState);
	}
    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        titleBar = new LeftBackRightImageTitleBar(this);
        // The two title bar hooks surround setContentView; keep that order if the layout call
        // changes.
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_conversation_detail);
        titleBar.onPostActivityLayout();
        titleBar.showBackButton();
        titleBar.setRightImage(R.drawable.personal_more_operataion);
        titleBar.showImageButton();
        titleBar.setRightEnabled(true);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        titleBar.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toJid is read at click time, so the settings screen gets the value init stored.
                startActivity(new Intent(IMEConversationDetailController.this, ChatSettingAct.class).putExtra("toJid", toJid));
            }
        });
    }
    /**
     * 初始化参数
     * @param savedInstanceState
     */
    private void init(Bundle savedInstanceState) {
        toJid = getIntent().getStringExtra("toJid");
        
        // An empty JID or a missing conversation manager ends the screen before any fragment or
        // panel is set up, so messageListFragment and sendPanelBottom stay null after this return.
        if (TextUtils.isEmpty(toJid) || ClientRequestManager.clientContext.getConversationManager() == null) {
            finish();
            ToastAlone.showToast(getApplicationContext(), "聊天对象身份获取失败,请稍后重试!");
            return;
        }
        
        // Static fields shared with the rest of the app name the chat now in front; the kind is 1
        // here and 2 on the group screen, and onDestroy resets them to "" and 0.
        ApplicationC.openChatJid = toJid;
        ApplicationC.openChatKind = 1;

        ConfigManager2.getProvider().post(new NotifyMessage(toJid, 1, false));


        initMessageAdapter(savedInstanceState);
        initSendPanel(savedInstanceState);
        
        initMessageList();
        
        refreshConversationState();
    }
    
    private void setConversation(final ConversationItem conv) {
    	// Gives the conversation to the list's loader first, then runs refresh on the thread pool;
    	// on the background path of initMessageList this whole method already runs on a pool
    	// thread.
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
    	// openConversation runs on the caller's thread (the main thread when called from
    	// initMessageList); only the reload afterwards goes to the pool.
    	conversation = new ChatHistoryManager().openConversation(this, conversationIndex);
    	setConversation(conversation);
    }
    
    /**
     * 初始化消息列表
     */
    private void initMessageList() {
        messageListFragment = MessageListFragment.newInstance(false);
        
        // An explicit "index" extra wins; with -1 (absent) the cached JID-to-index map is tried,
        // and otherwise the manager searches by JID on a pool thread. For example, index 4 opens
        // conversation 4 directly, while a JID that maps to 2 opens conversation 2.
        int conversationIndex = getIntent().getIntExtra("index", -1);
        
        if (conversationIndex != -1) {
        	loadConversationByIndex(conversationIndex);
        } else {
        	boolean hasExistedConversation = ClientRequestManager.clientContext.getConversationCache().getIndexByJid().containsKey(toJid);
        	if (hasExistedConversation) {
        		Integer index = ClientRequestManager.clientContext.getConversationCache().getIndexByJid().get(toJid);
        		loadConversationByIndex(index);
        	} else {
        		ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        conversation = ClientRequestManager.clientContext.getConversationManager().findConversation(toJid);
                        setConversation(conversation);
                    }
                });
        	}
        }
        // loader.jid is set only after loading has started. updateConversationUnread
        // matches incoming events against this value.
        getSupportFragmentManager().beginTransaction().add(R.id.list, messageListFragment).commit();
        messageListFragment.loader.jid = toJid;
    }

    private void initMessageAdapter(Bundle savedInstanceState) {
    	// attachFragments gets the saved state so message fragments are restored after the
    	// activity is recreated.
    	messageFragments = new MessageFragmentRouter(MessageRegistry.fragmentFactories, getSupportFragmentManager());
    	messageFragments.attachFragments(savedInstanceState);
    	messageFragments.setVoiceTarget(toJid, false);
    }
    /**
     * 初始化发送面板
     * @param savedInstanceState
     */
    private void initSendPanel(Bundle savedInstanceState) {
        sendPanelBottom = findViewById(R.id.send_panel_bottom);
        ((SendPanel) sendPanelBottom).restoreState(savedInstanceState);
        ((SendPanel) sendPanelBottom).setChatTarget(toJid, false);
    }
    /**
     * 刷新当前会话状态,且在加载之后调用
     */
    private void refreshConversationState() {
        // The title is ChatCache's display name for the JID; ShowVCardEvent repeats this lookup
        // when that contact's profile changes.
        showTitle(ChatCache.getInstance().getDisplayName(toJid, false));
        // For the system notification account the send panel and the settings button are hidden,
        // so the chat is read-only.
        if ("system.notification@chat.example".equals(toJid)) {
            sendPanelBottom.setVisibility(View.GONE);
            titleBar.hideImageButton();
        }
    }

	//=========初始化-结束===========
    
	@Subscribe
	public void ShowVCardEvent(ContactEvents.ContactEvent event) {
		// Otto subscriber; events without a contact, events for other JIDs and a null toJid all
		// leave the title unchanged.
		if (event.contact != null) {
        	ContactInfo profile = event.contact;
        	if (toJid != null) {
				if (toJid.equals(profile.jid)) {
					showTitle(ChatCache.getInstance().getDisplayName(toJid, false));
				}
			}
        }
	}

    @Override
    public void showResendDialog(final long packetId, final String jid) {
        // The positive button is labelled cancel and does nothing; the negative one, labelled
        // confirm, resends packetId through the fragment the router finds for jid, and only when
        // that fragment is a MessageFragment.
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
    
    private void goBack() {
        /** 是否来自通知 true,来自；false不来自 */
        boolean isActivateFromNotify = getIntent().getBooleanExtra("fromNotify", false);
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
    
    @Subscribe
    public void updateConversationUnread(MessageModels.TextHolder event) {
    	// event.text carries a JID; only a match with loader.jid, which is set at the end of
    	// initMessageList, syncs read status on the pool for the loader's current conversation.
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
    
	//##################ActivityLifeCycle################

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ApplicationC.openChatJid = "";
		ApplicationC.openChatKind = 0;
		
		if (null != conversation) {
			// Zeroes the held item's unread count, then syncs read status for that same item on
			// the pool; if no conversation was ever loaded, nothing is synced.
			conversation.unreadCount = 0;

	        // 更新 已读的未读消息
	        ApplicationC.threadPool.execute(new Runnable() {

	            @Override
	            public void run() {
					ChatHistoryManager ch = new ChatHistoryManager();
					ch.conversation = conversation;
					ch.syncReadStatus();
	            }
	        });
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Hides the soft keyboard each time the screen comes back to the front.
		AndroidUtils.hideKeyboard(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		View view = this.findViewById(R.id.record_btn);
		// While the record button is visible, every touch on the activity goes to the fragment
		// router and its result is returned; otherwise default handling applies.
		boolean isShowRecord = view != null && view.getVisibility() == View.VISIBLE;
		if (isShowRecord) {
			return messageFragments.dispatchTouch(ev);
		}
		return super.onTouchEvent(ev);
	}
}
