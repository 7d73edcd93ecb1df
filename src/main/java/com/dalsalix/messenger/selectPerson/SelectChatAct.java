/*
 * Lists share targets in one of three modes. With selectType 1 it shows contacts; with 2 or 3 it
 * shows groups from the shared group cache, filtered by category. Each target becomes a
 * ContactItem row for a SelectPersonAdapter, which receives the share callback and handler. The
 * caller is told the share is finished through result code 2003, set by the callback or by handler
 * messages 2000 and 3323. ShowGroupListEvent builds the group rows and is also called directly
 * from onCreate.
 */
package com.dalsalix.messenger.selectPerson;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ListView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.GroupActionItem;
import unnamed.GroupEvents;
import unnamed.LetterIndexer;
import unnamed.PinyinHelper;
import unnamed.UserInfo;
import com.squareup.otto.Subscribe;

/**
 * 选择联系人 or 选择群
 */
public class SelectChatAct extends BaseAct {

	public int selectType;
	ListView listView;
	ShareCallback callback;
	ArrayList<ContactItem> items = new ArrayList<ContactItem>();
	SelectPersonAdapter adapter;
	public int shareMsgType;
	public LeftBackRightTextTitleBar titleBar;
	/**
	 * Given to the adapter, which reports outcomes with these message codes; 2001 only shows a
	 * failure toast.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 2001:
				ToastAlone.showToast("分享失败");
				break;
			case 2000:
				ToastAlone.showToast("已成功分享给好友");
				setResult(2003);
				finish();
				break;
			case 3323:
				setResult(2003);
				finish();
				break;
			}
		}

	};

	@Subscribe
	public void ShowGroupListEvent(GroupEvents.GroupListEvent event) {
		// With no group cache the method returns before touching items or the adapter.
		if (ClientRequestManager.clientContext.getGroupCache().groupCache == null) {
			return;
		}

		List<GroupActionItem> groupActionItemList = new ArrayList<GroupActionItem>();

		for (String key : ClientRequestManager.clientContext.getGroupCache().groupCache.keySet()) {
			GroupActionItem actionItem = ClientRequestManager.clientContext.getGroupCache().groupCache.get(key);
			if (TextUtils.isEmpty(actionItem.sortKey)) {
				// A missing sortKey is filled from the first-letter pinyin index of the jid and
				// stored on the cached item, so later passes skip this step.
				actionItem.sortKey = (String) LetterIndexer.toLetterIndex(PinyinHelper.getInstance(), actionItem.jid, null, null).get(LetterIndexer.FIRST_LETTER_KEY);
			}
			groupActionItemList.add(actionItem);
		}

		// 按选择类型筛选：selectType 为2时取 category != 2 的群，为3时取 category == 2 的群
		List<GroupActionItem> list = new ArrayList<GroupActionItem>();
		for (GroupActionItem gaItem : groupActionItemList) {
			PIMEGroup.Group group = gaItem.actionBuilder.getGroup();
			// Groups marked deleted (isDeleted 1) are skipped for every selectType; values other
			// than 2 and 3 add nothing.
			if (group.hasIsDeleted() && group.getIsDeleted() == 1) {
				continue;
			}
			switch (selectType) {
			case 2:
				if (group.getCategory() != 2) {
					list.add(gaItem);
				}
				break;
			case 3:
				if (group.getCategory() == 2) {
					list.add(gaItem);
				}
				break;
			}
		}

		// 按群的排序进行排序
		Collections.sort(list);
		// Sorted by GroupActionItem's natural order; each row carries the group's nickname in its
		// jid field.
		for (GroupActionItem gai : list) {
			ContactItem cItem = new ContactItem();
			cItem.isGroup = true;
			cItem.jid = gai.nickname;
			items.add(cItem);
		}
		// With no rows the adapter is not refreshed.
		if (items == null || items.size() == 0) {
			return;
		}
		adapter.setPeers(items);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_simple_list);
		titleBar.onPostActivityLayout();
		titleBar.hideRightButton();
		shareMsgType = getIntent().getIntExtra("shareMsgType", 0);
		selectType = getIntent().getIntExtra("selectType", 0);
		callback = new ShareCallback() {

			@Override
			public void onShareDone() {
				setResult(2003);
				finish();

			}

		};
		// The adapter must exist before the switch, because the group cases call
		// ShowGroupListEvent, which writes to it.
		adapter = new SelectPersonAdapter(items, this, callback, shareMsgType, handler);
		switch (selectType) {
		case 1:// 联系人列表
			titleBar.setTitle("选择联系人");
			// A null or empty contact list leaves items empty; each contact becomes a non-group
			// row keyed by its jid.
			if (ClientRequestManager.clientContext.getContactManager().contacts != null && ClientRequestManager.clientContext.getContactManager().contacts.size() != 0) {
				for (UserInfo ui : ClientRequestManager.clientContext.getContactManager().contacts) {
					ContactItem cItem = new ContactItem();
					cItem.isGroup = false;
					cItem.jid = ui.profile.getJid();
					items.add(cItem);
				}
			}
			break;
		case 2:
			titleBar.setTitle("选择群组");
			// An empty event is passed only to reuse the subscriber's code path.
			ShowGroupListEvent(new GroupEvents.GroupListEvent());
			break;
		case 3:
			titleBar.setTitle("选择班级群");
			ShowGroupListEvent(new GroupEvents.GroupListEvent());
			break;
		}
		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the adapter from ConfigManager2's event provider when the screen is destroyed.
		ConfigManager2.getProvider().unregister(adapter);
	}
}
