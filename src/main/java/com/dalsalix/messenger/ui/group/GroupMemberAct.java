/*
 * Shows a group's members and, depending on the launching intent, lets the user delete members,
 * transfer ownership, pick a member to make admin, or open a member's profile. onCreate sets up
 * the title bar and calls initViews, which reads the intent extras, wires the list and starts a
 * GroupMembersTask on the thread pool. The member list comes back through the event bus into
 * showGroupMembers, which fills the adapter and posts refreshWhat to the handler. Delete and
 * make-admin tasks report back through the same handler with codes 0, 1 and
 * RemoveAdminTask.MAKE_ADMIN. Every background call is preceded by showLoading, which also queues
 * a 30-second message 30000 that closes the loading dialog if no reply comes first.
 */
package com.dalsalix.messenger.ui.group;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.ChatCache;
import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.ContactInfo;
import unnamed.DatabaseManager;
import unnamed.DeleteMembersTask;
import unnamed.DialogFactory;
import unnamed.GroupActionItem;
import unnamed.GroupAvatarTask;
import unnamed.GroupDatabase;
import unnamed.GroupEvents;
import unnamed.GroupMember;
import unnamed.GroupMembersTask;
import unnamed.MessageSender;
import unnamed.RemoveAdminTask;
import com.squareup.otto.Subscribe;

public class GroupMemberAct extends BaseAct {
	private ListView membersList;
	private LeftBackRightTextTitleBar titleBar;
	private String groupJid;
	private Dialog loadingDialog;
	/**
	 * Posted by showGroupMembers after the adapter gets new data; the handler then closes the
	 * loading dialog and shows a toast when the list is empty.
	 */
	private final int refreshWhat = 1000;	//刷新ui
	/**
	 * Both are read from intent extras in initViews. A tap starts an ownership transfer only when
	 * isOwnerFlag is set and fromSource is 101.
	 */
	private boolean isAdminFlag=false, isOwnerFlag=false;
	private MemberSelectAdapter adapter;
	/**
	 * fromSource can also be GroupAdminsManageAct.addAdminsFrom, which makes initViews request
	 * members by role and makes a tap send a make-admin request.
	 */
	private int fromSource = 0; //0为看成员和删除，101为转移群主

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, so
	 * background tasks use it to get their results back to UI code.
	 */
	Handler handler = new Handler() {

	    // Dropping the pending 30000 message means a timeout left over from this request cannot
	    // close a loading dialog shown later for another request.
	    private void dismissLoading() {
	    	handler.removeMessages(30000);
	        if(loadingDialog != null && loadingDialog.isShowing())
	            loadingDialog.dismiss();
	    }

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case refreshWhat:
					dismissLoading();
                    if(adapter.getCount() == 0)
                        ToastAlone.showToast(getApplicationContext(), "暂无成员");
					break;
				// Timeout path queued by showLoading: it only closes the dialog and shows no
				// message.
				case 30000:
					if(loadingDialog != null && loadingDialog.isShowing())
						loadingDialog.dismiss();
					break;
				// Code 0 means DeleteMembersTask succeeded. For groups whose category number is
				// not 2, a GroupAvatarTask is started with the cached picture addresses of the
				// members still stored, before the selection is cleared.
				case 0:	//删除群成员响应
					GroupActionItem item = DatabaseManager.groupDao.getGroup(groupJid);
					if(null != item && PIMEGroup.GroupType.valueOf(item.actionBuilder.getGroup().getCategory()).getNumber() != 2) {
						// Members are read again from the local database, so this list reflects
						// whatever the delete task stored there.
						ArrayList<GroupMember> dataSet = DatabaseManager.groupDao.getMembers(groupJid);
						if(null != dataSet) {
							int retryCount = 0, count = 0;
							ArrayList<String> avatarUrls = new ArrayList<String>();
							// Makes up to five passes over the members, collecting cached
							// picture addresses. The loop stops early once every member has a cache entry,
							// or if no miss was ever counted. count is never reset, so after any
							// miss the loop runs until the sizes match or five passes are done.
							do {
								avatarUrls.clear();
								for (GroupMember member : dataSet) {
									ContactInfo chat = ChatCache.getInstance().getChat(member.jid);
									if (null != chat) {
										String avatarUrl = chat.photoUrl;
										// A member who is cached but has no picture still adds a
										// placeholder entry, so they count toward the size check
										// in the loop condition.
										if (TextUtils.isEmpty(avatarUrl))
											avatarUrl = "空地址";
										avatarUrls.add(avatarUrl);
									} else {
										count++;
									}
								}
								retryCount += 1;
							} while (dataSet.size() != avatarUrls.size() && retryCount < 5 && count > 0);
							// The avatar task gets only the pictures found in the cache, so after
							// misses its list is shorter than the member list.
							ApplicationC.threadPool.execute(new GroupAvatarTask(handler, groupJid, avatarUrls));
						}
					}
					dismissLoading();
					// The selection is emptied but check mode stays on. This handler does not
					// reload the list.
					adapter.getSelected().clear();
					ToastAlone.showToast(getApplicationContext(), "删除成功");
					break;
				case 1:
					dismissLoading();
					ToastAlone.showToast(getApplicationContext(), "删除失败");
					break;
                // Reply to makeAdmin. On success the caller receives RESULT_OK and this screen
                // closes; on failure it stays open. If getData is null, the dialog is left for the
                // 30-second timeout to close.
                case RemoveAdminTask.MAKE_ADMIN:
                    // 设置管理员
                    if(msg.getData() != null){
                        dismissLoading();
                        if(msg.getData().getBoolean("result")){
                            ToastAlone.showToast("添加成功");
                            setResult(RESULT_OK);
                            finish();
                        }else{
                            ToastAlone.showToast("添加失败");
                        }
                    }
                    break;
			}
		}
	};

	/**
	 * The right title button works in two stages. The first tap turns on check mode and relabels
	 * the button to delete. Later taps either warn that nothing is selected or ask for
	 * confirmation and delete the selection.
	 */
	private void onManageClick() {
		if (adapter.isCheckable()) {
			if(adapter.getSelected().size() == 0) {
				ToastAlone.showToast(getApplicationContext(), "请选择群成员");
			} else {
				DialogFactory.createSimpleDialog(GroupMemberAct.this, "是否删除群成员?", "", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						deleteSelectedMembers();
					}
				}).show();
			}
		} else {
			titleBar.setRightText(getString(R.string.righttext_del));
			adapter.setCheckable(true);
		}
	}

	private void deleteSelectedMembers() {
		showLoading();
		// The selection is copied into a new list before the worker thread gets it, so toggles
		// made later on the UI thread cannot change what the task sends.
		ApplicationC.threadPool.execute(new DeleteMembersTask(groupJid, new ArrayList<String>(adapter.getSelected()), handler));
	}

    private void makeAdmin(GroupMember member){
        if(member != null){
            showLoading();
            // The handler's RemoveAdminTask.MAKE_ADMIN case expects the reply to this request.
            ApplicationC.threadPool.execute(new RemoveAdminTask(handler,RemoveAdminTask.MAKE_ADMIN,member.jid,groupJid));
        }
    }

	private void initViews() {
		// initViews must run after setContentView and the title bar setup in onCreate, because it
		// looks up the list view and changes the title bar.
		groupJid = getIntent().getStringExtra("groupJID");
		isAdminFlag = getIntent().getBooleanExtra("isAdmin", false);
		isOwnerFlag = getIntent().getBooleanExtra("isOwner", false);
		fromSource = getIntent().getIntExtra("from", 0);
		boolean isMultiChoiceMode = getIntent().getBooleanExtra("isMultiChoiceMode", false);
		// In multi-choice mode the right button is shown and already labelled for delete.
		// Otherwise it stays hidden, so onManageClick cannot be reached.
		if(isMultiChoiceMode) {
			titleBar.showRightButton();
			titleBar.setRightText(getString(R.string.righttext_del));
		} else {
			titleBar.hideRightButton();
		}
		if (fromSource == 101) {
			titleBar.setTitle(getString(R.string.title_groupOwnerTransfer));
		} else if(fromSource == GroupAdminsManageAct.addAdminsFrom) {
            titleBar.setTitle(getString(R.string.title_groupAddAdmins));
        }
		adapter = new MemberSelectAdapter(getApplicationContext(), isMultiChoiceMode);
		membersList = (ListView)findViewById(R.id.listview_members);
		membersList.setAdapter(adapter);
		membersList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				GroupMember member = (GroupMember)parent.getItemAtPosition(position);
				// In check mode a tap toggles the member's selection. Otherwise fromSource decides
				// what happens: ownership transfer (owner only, source 101), make admin, or the
				// profile screen.
				if(adapter.isCheckable()) {
					adapter.toggleSelection(member.jid);
				} else {
					if (isOwnerFlag && fromSource == 101) {	//转移群主
						transferOwnership(member);
					} else if(fromSource == GroupAdminsManageAct.addAdminsFrom){
                        makeAdmin(member);
                    }else {
						Intent intent = new Intent(GroupMemberAct.this,ProfileAct.class);
						intent.putExtra("self_jid", member.jid);
						startActivity(intent);
					}
				}
			}
		});
		// The dialog closes either when refreshWhat is handled or when the 30-second timeout
		// fires.
		showLoading();
		GroupMembersTask task = null;
		// When adding admins, GroupDatabase.ROLE_MEMBER is passed to the task as a role argument.
		// Every other mode uses the single-argument task.
		if(fromSource == GroupAdminsManageAct.addAdminsFrom) {
			task = new GroupMembersTask(groupJid,null,GroupDatabase.ROLE_MEMBER);
		} else {
			task = new GroupMembersTask(groupJid);
		}
		ApplicationC.threadPool.execute(task);
	}

	/**
	 * Each call queues another 30000 message. dismissLoading's removeMessages clears every pending
	 * one at once.
	 */
	private void showLoading(){
		if(loadingDialog == null)
			loadingDialog = DialogFactory.createLoadingDialog(GroupMemberAct.this, getString(R.string.loading));
		loadingDialog.show();
		handler.sendEmptyMessageDelayed(30000, 30000);
	}

	/**
	 * 转移群主
	 */
	public void transferOwnership(GroupMember member) {
		// When the member has no name, the dialog text falls back to the name that ChatCache finds
		// for the jid. Confirming sends the group action through the shared message sender.
		String name = member.name;
		final String jid = member.jid;
		DialogFactory.createSimpleDialog(
                GroupMemberAct.this,
                "",
                getString(R.string.dialog_ownerTransfer_pro,

                        TextUtils.isEmpty(name) ? ChatCache.getInstance().getNameByJid(member.jid) : name
                ),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        ClientRequestManager
                                .clientContext
                                .messageSender
                                .sendGroupAction(groupJid, jid, new MessageSender.BlockListener() {
                                    @Override
                                    public void block(int code, boolean timeout, ChatMessage msg, int costTime) {
                                        // The callback ignores code and timeout, so the caller
                                        // gets fromSource as the result code whatever the outcome.
                                        setResult(fromSource);
                                        finish();
                                    }
                                });
                    }
                });
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightTextTitleBar(this);
		// The title bar calls wrap setContentView: onRreActivityLayout comes before it and
		// onPostActivityLayout after.
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_groupmember);
		titleBar.onPostActivityLayout();
		// The button starts hidden with the manage label; initViews shows it again only in
		// multi-choice mode.
		titleBar.setRightText(getString(R.string.righttext_manage));
		titleBar.hideRightButton();
		titleBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GroupMemberAct.this.finish();
			}
		});

		titleBar.setOnRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onManageClick();
			}
		});

		titleBar.setTitle(getString(R.string.title_groupmember));

        initViews();
	}

    @Subscribe
    public void showGroupMembers(GroupEvents.GroupMembersEvent event) {
        // Events for any other group id are ignored.
        if (event != null && event.groupJid.equals(groupJid)) {
			// In check mode or during an ownership transfer, the user's own entry is removed from
			// the event's list in place, so they cannot select themselves. Only the first match is
			// removed.
			if (adapter.isCheckable() || (isOwnerFlag && fromSource == 101)) {
				String selfJid = ClientRequestManager.clientContext.loginInfo.account.getJid();
				for (int i = 0; i < event.members.size(); i++) {
					if (event.members.get(i).jid.equals(selfJid)) {
						event.members.remove(i);
						break;
					}
				}
			}
            adapter.setMembers(event.members);
            handler.sendEmptyMessage(refreshWhat);
        }
    }
}
