/*
 * Shows one group notice passed in the intent and, for group admins, offers edit and delete
 * through a menu in the title bar. Admin status comes from the "isAdmin" extra or, failing that,
 * from the user's stored member role. GroupAdminsEvent can later change it through isAdmin. Delete
 * goes through a confirmation dialog and then NoticeDeleteTask, whose reply (3 or 4) reaches the
 * handler. Editing happens in UpdateGroupNoticeAct. Both outcomes return RESULT_OK to the caller
 * with the notice and a "delete" or "edit" flag.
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
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.ClientRequestManager;
import unnamed.DatabaseManager;
import unnamed.DialogFactory;
import unnamed.GroupDatabase;
import unnamed.GroupEvents;
import unnamed.GroupMember;
import unnamed.GroupNotice;
import unnamed.MessageDialog;
import unnamed.NoticeDeleteTask;
import com.squareup.otto.Subscribe;

public class GroupNoticeDetailAct extends BaseAct implements View.OnClickListener{
	private Dialog loadingDialog;
	private LeftBackRightImageTitleBar titleBar;
	/**
	 * Both dialogs are created on first use and then reused.
	 */
	private Dialog moreMenuDialog = null;
	private MessageDialog deleteDialog = null;
	private TextView titleView, authorView, contentView;
	private boolean isAdminFlag = false;
	private String groupJid = null;
	private GroupNotice notice = null;

	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Every message closes the loading dialog first. That includes the 30000 timeout from
			// deleteNotice, which then falls to default.
			if(loadingDialog != null){
				loadingDialog.dismiss();
			}
			switch(msg.what){
			case 3:
				ToastAlone.showToast(getApplicationContext(), "删除成功");
				Intent intent = new Intent();
				// GroupNoticeListAct checks for the "delete" extra to remove this notice from its
				// list.
				intent.putExtra("notice", notice);
				intent.putExtra("delete", true);
				setResult(RESULT_OK, intent);
				finish();
				break;
			case 4:
				ToastAlone.showToast(getApplicationContext(), "删除失败");
				break;
			default:
				break;
			}
		}
	};

	private void initViews() {
		titleView = (TextView) findViewById(R.id.tv_notice_title);
		authorView = (TextView) findViewById(R.id.tv_notice_author);
		contentView = (TextView) findViewById(R.id.tv_notice_content);
		Intent intent = getIntent();
		if (intent.hasExtra("notice")) {
			notice = (GroupNotice) intent.getSerializableExtra("notice");
			if(notice != null) {
				// groupJid is set only from the notice. Without a notice the role lookup below is
				// skipped and the menu button never shows.
				groupJid = notice.groupJid;
				titleView.setText(notice.title);
				authorView.setText(notice.author + " " + notice.time);
				contentView.setText(notice.content);
			}
		}
		titleBar.hideImageButton();
		// An explicit extra takes priority. Otherwise ROLE_ADMIN or ROLE_OWNER in the local
		// database counts as admin.
		if(intent.hasExtra("isAdmin")) {
			isAdminFlag = intent.getBooleanExtra("isAdmin", false);
		} else if(!TextUtils.isEmpty(groupJid)) {
			String selfJid = ClientRequestManager.clientContext.loginInfo.account.getJid();
			GroupMember member = DatabaseManager.groupDao.getMember(groupJid, selfJid);
			if(null!=member){
				if (member.role == GroupDatabase.ROLE_ADMIN || member.role == GroupDatabase.ROLE_OWNER){
					isAdminFlag = true;
				} else {
					isAdminFlag = false;
				}
			} else {
				// When the user has no local member row, fetchChat runs on the pool. The button
				// stays hidden unless a later GroupAdminsEvent marks the user as admin.
				ApplicationC.threadPool.execute(new Runnable() {
					@Override
					public void run() {
						ClientRequestManager.clientContext.chatCache.fetchChat(groupJid);
					}
				});
			}
		}
		// The menu needs both admin rights and a notice, because its actions work on that notice.
		if(isAdminFlag && notice != null) {
			titleBar.showImageButton();
		}
	}
	
	private void showDeleteConfirm() {
		if(deleteDialog == null) {
			MessageDialog.Builder builder = new MessageDialog.Builder(this);
			builder.setTitle("确认要删除本条公告?");
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
	
			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							deleteNotice();
						}
	
					});
	
			deleteDialog =  builder.create();
		}
		deleteDialog.show();
	}
	
	private void deleteNotice() {
		if(loadingDialog == null) {
			loadingDialog = DialogFactory.createLoadingDialog(GroupNoticeDetailAct.this, getString(R.string.loading));
		}
		loadingDialog.show();
		handler.sendEmptyMessageDelayed(30000, 30000);
		ApplicationC.threadPool.execute(new NoticeDeleteTask(handler, notice));
	}

	@Subscribe
	public void isAdmin(GroupEvents.GroupAdminsEvent event) {
		if (event != null && !TextUtils.isEmpty(event.groupJid) && event.groupJid.equals(groupJid)) {
			if (event.users != null && event.users.size() > 0) {
				try {
					isAdminFlag = false;
					for (PIMEGroup.GroupUser user : event.users) {
						if (user.getJid().equals(ClientRequestManager.clientContext.loginInfo.account.getJid())) {
							isAdminFlag = true;
							break;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (isAdminFlag && notice != null) {
				titleBar.showImageButton();
			} else {
				titleBar.hideImageButton();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The edited notice from UpdateGroupNoticeAct is passed back with an added "edit" flag,
		// and this screen closes too.
		if(resultCode == RESULT_OK && data != null) {
			GroupNotice resultNotice = (GroupNotice) data.getSerializableExtra("notice");
			if(resultNotice != null) {
				data.putExtra("edit", true);
				setResult(RESULT_OK, data);
				finish();
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The menu dialog is closed before either item's action runs.
		if(moreMenuDialog != null)
			moreMenuDialog.dismiss();
		switch(v.getId()){
		case R.id.tv_edit:	//编辑
			Intent intent = new Intent(GroupNoticeDetailAct.this, UpdateGroupNoticeAct.class);
			intent.putExtra("notice", notice);
			startActivityForResult(intent, 0);
			break;
		case R.id.tv_delete:	//删除
			showDeleteConfirm();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightImageTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_group_noticedetail);
		titleBar.onPostActivityLayout();
		titleBar.setRightImage(R.drawable.ic_title_more);

		titleBar.setTitle(getString(R.string.title_groupnoticedetail));
		titleBar.hideImageButton();
		titleBar.setOnImageClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(notice != null){
					if(moreMenuDialog == null){
						moreMenuDialog = DialogFactory.createEditNoticeDialog(GroupNoticeDetailAct.this, GroupNoticeDetailAct.this);
					}
					moreMenuDialog.show();
				}
			}
		});
		
		initViews();
	}
}
