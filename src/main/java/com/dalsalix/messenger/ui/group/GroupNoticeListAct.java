/*
 * Lists a group's notices with pull-to-refresh at both ends and lets admins create new ones.
 * loadNotices runs NoticeListTask on the thread pool with an offset and an anchor notice taken
 * from the adapter. Results come back through the handler as code 5 (added at the top) or 1 (added
 * at the bottom), and a 30-second message 30000 stops the spinner if nothing arrives. The detail
 * and create screens are opened for a result, so edits, deletions and new notices update the list.
 * Pressing back returns the first notice's title.
 */
package com.dalsalix.messenger.ui.group;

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
import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.messenger.widget.refreshs.SwipyRefreshLayout;
import com.dalsalix.messenger.widget.refreshs.SwipyRefreshLayoutDirection;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.ClientRequestManager;
import unnamed.DatabaseManager;
import unnamed.GroupDatabase;
import unnamed.GroupEvents;
import unnamed.GroupMember;
import unnamed.GroupNotice;
import unnamed.NoticeListTask;
import com.squareup.otto.Subscribe;

public class GroupNoticeListAct extends BaseAct implements SwipyRefreshLayout.OnRefreshListener{
	private LeftBackRightImageTitleBar titleBar;
	private ListView noticeListView;
	private TextView emptyView;
	private String groupJid;
	private SwipyRefreshLayout refreshLayout;
	private GroupNoticeAdapter noticeAdapter;
	/**
	 * These request codes let onActivityResult tell the create screen's result from the detail
	 * screen's.
	 */
	private final int requestCreate = 1, requestDetail = 2;
    private boolean isAdminFlag=false;

	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Codes 1 and 5 carry an ArrayList of notices in msg.obj. The pending timeout is
			// removed so it cannot stop a later refresh early.
			case 1:
			case 5:
				handler.removeMessages(30000);
				refreshLayout.setRefreshing(false);
				ArrayList<GroupNotice> notices = (ArrayList<GroupNotice>) msg.obj;
				if(msg.what == 5)
					noticeAdapter.addNotices(notices, SwipyRefreshLayoutDirection.TOP);
				else
					noticeAdapter.addNotices(notices, SwipyRefreshLayoutDirection.BOTTOM);
				break;
			case 30000:
				refreshLayout.setRefreshing(false);
				break;
			default:
				break;
			}
			// The empty view is recalculated after every message, including the timeout and
			// unknown codes.
			emptyView.setVisibility(View.GONE);
			if(noticeAdapter.getCount() == 0){
				emptyView.setText("暂无公告信息");
				emptyView.setVisibility(View.VISIBLE);
			}
		}
	};

	private void initViews() {
		groupJid = getIntent().getStringExtra("groupJID");
        // An explicit extra takes priority. Otherwise the stored role decides, with ROLE_ADMIN or
        // ROLE_OWNER counting as admin. If there is no member row, fetchChat runs and the flag
        // stays false.
        if(getIntent().hasExtra("isAdmin")) {
            isAdminFlag = getIntent().getBooleanExtra("isAdmin", false);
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
                ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        ClientRequestManager.clientContext.chatCache.fetchChat(groupJid);
                    }
                });
            }
        }
        // This only shows the create button; onCreate has already hidden it.
        if(isAdminFlag) {
            titleBar.showImageButton();
        }
		noticeListView = (ListView) findViewById(R.id.listview_notice);
		emptyView = (TextView) findViewById(R.id.tv_empty);
		refreshLayout = (SwipyRefreshLayout) findViewById(R.id.SwipyRefreshLayout_refresh);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
		noticeAdapter = new GroupNoticeAdapter(getApplicationContext());
		noticeListView.setAdapter(noticeAdapter);
		// The first load goes from the top with all set to true.
		loadNotices(SwipyRefreshLayoutDirection.TOP, true);
		
		noticeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				GroupNotice notice = (GroupNotice)parent.getItemAtPosition(position);
				Intent intent = new Intent(GroupNoticeListAct.this, GroupNoticeDetailAct.class);
				intent.putExtra("notice", notice);
				// The flag is passed on so the detail screen does not look up the role again.
				intent.putExtra("isAdmin", isAdminFlag);
				startActivityForResult(intent, requestDetail);
			}
		});
	}

	/**
	 * Each load clears the group's notice flag in AccountPrefs. TOP uses offset 0 anchored on the
	 * first notice. BOTTOM uses the current count, anchored on the last notice; for example, with
	 * 20 notices loaded it asks from offset 20.
	 */
	private void loadNotices(SwipyRefreshLayoutDirection dir, boolean all) {
		AccountPrefs.getInstance().setGroupNoticeFlag(false, groupJid);
		refreshLayout.setRefreshing(true);
		handler.sendEmptyMessageDelayed(30000, 30000);
		if(dir == SwipyRefreshLayoutDirection.TOP) {
			ApplicationC.threadPool.execute(new NoticeListTask(groupJid, all, 0, handler, noticeAdapter.getFirstNotice()));
		} else {
			ApplicationC.threadPool.execute(new NoticeListTask(groupJid, all, noticeAdapter.getCount(), handler, noticeAdapter.getLastNotice()));
		}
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
			if (isAdminFlag) {
				titleBar.showImageButton();
			} else {
				titleBar.hideImageButton();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a notice is created, the list reloads from the top with all set to false.
		if(requestCode == requestCreate && resultCode == RESULT_OK) {	//创建公告之后返回
			loadNotices(SwipyRefreshLayoutDirection.TOP, false);
		} else if(requestCode == requestDetail && resultCode == RESULT_OK) {	//编辑删除公告之后返回
			if(data != null) {
				GroupNotice notice = (GroupNotice) data.getSerializableExtra("notice");
				if(notice != null) {
					// "delete" is checked before "edit"; GroupNoticeDetailAct sets only one of
					// them per result.
					if(data.hasExtra("delete"))
						noticeAdapter.removeNotice(notice);
					else if(data.hasExtra("edit"))
						noticeAdapter.updateNotice(notice);
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightImageTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_group_noticelist);
		titleBar.onPostActivityLayout();
		titleBar.showBackButton();
		titleBar.hideImageButton();
		titleBar.setTitle(getString(R.string.title_groupnoticelist));
		titleBar.setRightImage(R.drawable.ic_title_edit_white);
		titleBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first notice's title is returned only when the list has notices. Otherwise
				// no result is set before finishing.
				if(noticeAdapter != null && noticeAdapter.getCount()>0) {
					Intent intent = new Intent();
					intent.putExtra("noticeTitle", noticeAdapter.getFirstNotice().title);
					setResult(RESULT_OK, intent);
				}
				GroupNoticeListAct.this.finish();
			}
		});
		titleBar.setOnImageClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GroupNoticeListAct.this, CreateGroupNoticeAct.class);
				intent.putExtra("groupJID", groupJid);
				startActivityForResult(intent, requestCreate);
			}
		});
		
		initViews();
	}

	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		// A pull at the top passes all as true; a pull at the bottom passes false.
		loadNotices(direction, direction == SwipyRefreshLayoutDirection.TOP);
	}
}
