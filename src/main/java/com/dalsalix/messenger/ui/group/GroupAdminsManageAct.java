/*
 * Lists a group's admins and lets the user add or remove them. loadAdmins runs GroupMembersTask
 * for ROLE_ADMIN on the thread pool, and on MEMBERS_LOADED the handler fills the adapter and the
 * prompt that shows the admin count. Tapping the fixed add entry opens GroupMemberAct to pick
 * admins and reloads on return, while tapping any other row opens its profile. A long press asks
 * for confirmation and runs RemoveAdminTask, whose REMOVE_ADMIN reply reloads the list, closes the
 * loading dialog and shows a toast.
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
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.ChatCache;
import unnamed.DialogFactory;
import unnamed.GroupDatabase;
import unnamed.GroupMember;
import unnamed.GroupMembersTask;
import unnamed.RemoveAdminTask;

/**
 * 群管理员管理界面
 */
public class GroupAdminsManageAct extends BaseAct {
	private ListView membersList;
	private TextView promptView;
	private LeftBackRightTextTitleBar titleBar;
	private MemberSelectAdapter adapter;
	private String groupJid;
	private Dialog loadingDialog;
	/**
	 * Sent as the "from" extra when GroupMemberAct is opened from the add entry.
	 */
	static public  int addAdminsFrom =129;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		super.setContentView(R.layout.act_groupmember);
		titleBar.onPostActivityLayout();
		titleBar.hideRightButton();

		titleBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleBar.setOnRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleEditMode();
			}
		});
		titleBar.setTitle(getString(R.string.groupDetail_ItemTitle_adminsManage));
		initViews();
		bindListeners();
	}

	private void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = DialogFactory.createLoadingDialog(this,
					getString(R.string.loading));
		}
		loadingDialog.show();
		// Queues a message with what 30000 to arrive 30 seconds later; dismissLoading removes it
		// when the removal result arrives.
		handler.sendEmptyMessageDelayed(30000, 30000L);

	}

	Handler handler = new Handler() {
		private void dismissLoading() {
			handler.removeMessages(30000);
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}

		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case GroupMembersTask.MEMBERS_LOADED:
				final ArrayList<GroupMember> members = (ArrayList<GroupMember>) msg.obj;
				adapter.setMembers(members);
				promptView.setText(getString(R.string.groupAdminsManage_Prompt_MaxAdmins, adapter.getMemberCount()));
				break;
			case RemoveAdminTask.REMOVE_ADMIN:
				// The list is reloaded before the result is read; a missing "result" key reads as
				// false and shows the failure toast.
				if (msg.getData() != null) {
					loadAdmins();
					Bundle data = msg.getData();
					dismissLoading();
					boolean result = data.getBoolean("result");
					if (result) {
						ToastAlone.showToast("删除成功");
					} else {
						ToastAlone.showToast("删除失败");
					}
				}
				break;
			default:
				break;
			}
		}
	};

	private void bindListeners() {
		this.membersList
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						GroupMember member = (GroupMember) parent
								.getItemAtPosition(position);
						// A member whose jid equals this fixed address is treated as the add entry
						// rather than a real admin.
						if (member.jid.equals("add_group_admins@group.example")) {
							Intent intent = new Intent(GroupAdminsManageAct.this,
									GroupMemberAct.class);
							intent.putExtra("groupJID",
									groupJid);
							intent.putExtra("from",
									addAdminsFrom);
							// Request code 0 matches onActivityResult, which reloads the admins
							// whatever the result code.
							startActivityForResult(intent, 0);
						} else {
							Intent intent = new Intent(GroupAdminsManageAct.this,
									ProfileAct.class);
							intent.putExtra("self_jid", member.jid);
							startActivity(intent);
						}
					}
				});
		this.membersList
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						GroupMember member = (GroupMember) parent
								.getItemAtPosition(position);
						// Returning true consumes the long press, so the row's click listener does
						// not also fire.
						confirmRemoveAdmin(member);
						return true;
					}
				});
	}

	/**
	 * When the adapter is not yet checkable, switches it on and relabels the button; when it
	 * already is, only the label changes back and the adapter stays checkable.
	 */
	private void toggleEditMode() {
		if (adapter != null) {
			if (adapter.isCheckable()) {
				titleBar.setRightText(getString(R.string.righttext_edit));
			} else {
				titleBar.setRightText(getString(R.string.righttext_del));
				adapter.setCheckable(true);
			}
		}

	}

	private void initViews() {
		groupJid = getIntent().getStringExtra("groupJID");
		promptView = (TextView) findViewById(R.id.tv_adminsManage_prompt);
		
		promptView.setVisibility(View.VISIBLE);
		membersList = (ListView) findViewById(R.id.listview_members);
		if (adapter == null) {
			// The adapter is created only once, in edit_admins mode, so the same instance is
			// refilled on each reload.
			adapter = new MemberSelectAdapter(getApplicationContext(), false);
		}
		adapter.setMode(MemberSelectAdapter.Mode.edit_admins);
		membersList.setAdapter(adapter);
		loadAdmins();
	}

	private void loadAdmins() {
		ApplicationC.threadPool.execute(new GroupMembersTask(groupJid, handler,
				GroupDatabase.ROLE_ADMIN));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:// 从选择管理员界面返回
			loadAdmins();
			break;
		}
	}

	/**
	 * The prompt names the member by gm.name, falling back to the ChatCache name for the jid when
	 * that is empty; confirming shows the loading dialog and starts the removal.
	 */
	void confirmRemoveAdmin(final GroupMember gm) {
		final String nickname = gm.name;
		final String jid = gm.jid;

		DialogFactory
				.createSimpleDialog(
						this,
						"",
						getString(
								R.string.dialog_delAdmin_prompt,
								TextUtils.isEmpty(nickname) ? ChatCache
										.getInstance().getNameByJid(gm.jid)
										: nickname), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								showLoading();
								ApplicationC.threadPool
										.execute(new RemoveAdminTask(handler,
												RemoveAdminTask.REMOVE_ADMIN,
												gm.jid, groupJid));
							}
						});
	}
}
