/*
 * Picks a share target for content passed in the intent: shareMsgType 1 is a link, 2 a group card,
 * 3 a message transfer. It lists recent conversations through SelectPersonAdapter and links to
 * SelectChatAct for contacts, groups or class groups, to SelectOrgAct, and to a search screen.
 * setupShareMode copies the payload into static fields. Sub-screens answer through
 * onActivityResult: 2003 closes this screen, 2223 shares the group card to the returned target,
 * and a search result with a jid is shared according to shareMsgType.
 */
package com.dalsalix.messenger.selectPerson;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.notify.MessageNotifyer;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.search.SearchForAllAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.utils.TransferMessageUtil;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.ConversationItem;
import unnamed.DatabaseManager;
import unnamed.OrgEntry;
import unnamed.ShareGroupCardTask;

/**
 * 选择发送联系人
 */
public class SelectPersonAct extends BaseAct implements View.OnClickListener {
	ListView listView;
	SelectPersonAdapter adapter;
	ShareCallback callback;
	ArrayList<ContactItem> items = new ArrayList<ContactItem>();
	public int shareMsgType = 0;
	/**
	 * These static payload fields outlive this screen; each launch overwrites only the fields for
	 * its own share type.
	 */
	public static String sendUrl;
	public static String sendTitle;
	public static int transferDbId;
	public static String shareGroupJid = "";
	/**
	 * @description 分享群名片选择群聊,分享群聊的群的信息
	 */

	public static String shareGroupName = "";
	public static String shareGroupImg = "";
	public LeftBackRightTextTitleBar titleBar;
	LinearLayout shareOrgLayout;
	/**
	 * Success and 3323 close the screen 500 ms later via message 1002, which skips finish when the
	 * activity is already finishing.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 2001:
				ToastAlone.showToast("分享失败");
				break;
			case 2000:
				ToastAlone.showToast("已成功分享给好友");
				handler.sendEmptyMessageDelayed(1002, 500);
				break;
			case 3323:
				handler.sendEmptyMessageDelayed(1002, 500);
				break;
			case 1002:
				if (!SelectPersonAct.this.isFinishing()) {
					finish();
				}
				break;
			}
		}

	};

	/**
	 * Creates the adapter, so it must run before listView.setAdapter and loadRecentChats in
	 * onCreate.
	 */
	private void setupShareMode(int shareType) {
		adapter = new SelectPersonAdapter(items, this, callback, shareType, handler);
		adapter.setMode(shareType);
		switch (shareType) {
		case 1: // 分享链接
			sendUrl = getIntent().getStringExtra("sendUrl");
			sendTitle = getIntent().getStringExtra("sendTitle");
			break;
		case 2: // 分享群聊
			shareGroupJid = getIntent().getStringExtra("shareGroupJid");
			shareGroupName = getIntent().getStringExtra("shareGroupName");
			shareGroupImg = getIntent().getStringExtra("shareGroupImg");
			break;
		case 3: // 转移消息
			// -1 when the intent carries no transferdbId.
			transferDbId = getIntent().getIntExtra("transferdbId", -1);
			break;
		default:
			break;
		}
	}

	public void openSearch() {
		// The search screen's result arrives with request code 1000.
		SearchForAllAct.startForResult(this, 2, 1000);
	}

	void loadRecentChats() {
		// A null or empty conversation list returns early, leaving the adapter with the empty
		// items list.
		if (ClientRequestManager.clientContext.getConversationManager().getConversations() == null || ClientRequestManager.clientContext.getConversationManager().getConversations().size() == 0) {
			return;
		}
		items.clear();
		// 获取会话列表
		for (ConversationItem ci : ClientRequestManager.clientContext.getConversationManager().getConversations()) {
			// Skips conversations with no other id, with display 0, or with one of two fixed
			// system ids.
			if (TextUtils.isEmpty(ci.conversationBuilder.getOtherid()) || ci.conversationBuilder.getDisplay() == 0 || ci.conversationBuilder.getOtherid().equals("xm_file_assistant@im.example") || ci.conversationBuilder.getOtherid().equals("system.group@im.example")) {
				continue;
			}
			ContactItem cItem = new ContactItem();
			cItem.jid = ci.conversationBuilder.getOtherid();
			cItem.isGroup = ci.isGroup();
			items.add(cItem);
		}
		adapter.setPeers(items);
		adapter.notifyDataSetChanged();
	}

	public void choseGroupClick(View v) {
		Intent intent = new Intent(this, SelectChatAct.class);
		intent.putExtra("selectType", 3);
		intent.putExtra("shareMsgType", shareMsgType);
		// Groups use request code 2002, contacts 2001 and organizations 3004; onActivityResult
		// only tests request code 1000, and all other handling depends on resultCode.
		startActivityForResult(intent, 2002);
	}

	public void choseMucClick(View v) {
		Intent intent = new Intent(this, SelectChatAct.class);
		intent.putExtra("selectType", 2);
		intent.putExtra("shareMsgType", shareMsgType);
		startActivityForResult(intent, 2002);
	}

	public void choseOrgClick(View v) {
		Intent intent = new Intent(this, SelectOrgAct.class);
		startActivityForResult(intent, 3004);
	}

	public void chosePersonClick(View v) {// 联系人列表
		Intent intent = new Intent(this, SelectChatAct.class);
		intent.putExtra("selectType", 1);
		intent.putExtra("shareMsgType", shareMsgType);
		startActivityForResult(intent, 2001);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 2003 is what SelectChatAct returns after a completed share.
		if (resultCode == 2003) {
			finish();
		} else if (resultCode == 2223) {// 选择会话列表分享
			// 2223 needs data carrying targetJid; the card is built from the static share fields,
			// and the screen closes without waiting for the task.
			ApplicationC.threadPool.execute(new ShareGroupCardTask(data.getStringExtra("targetJid"), shareGroupJid, shareGroupName, shareGroupImg, "text", handler));
			finish();
		} else {
			// For a link, a jid with the group-chat suffix is passed to the dialog as a group
			// target.
			if (requestCode == 1000 && data != null && data.hasExtra("jid")) {
				String jid = data.getStringExtra("jid");
				switch (shareMsgType) {
				case 1:
					SendUrlDialog dialog = new SendUrlDialog(this, R.style.loadingDialog, jid.endsWith("#muc@im.example"), jid, "[链接]" + sendTitle, callback);
					dialog.show();
					break;
				case 2:
					ApplicationC.threadPool.execute(new ShareGroupCardTask(jid, shareGroupJid, shareGroupName, shareGroupImg, "text", handler));
					break;
				case 3: // 转移消息
					TransferMessageUtil.getInstance().trasnfer(jid, MessageNotifyer.instance);
					break;
				default:
					break;
				}
				// The screen closes right after the share is dispatched, whatever the
				// shareMsgType.
				finish();
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.include_search:
			openSearch();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_select_person);
		titleBar.onPostActivityLayout();
		titleBar.hideRightButton();
		titleBar.setTitle("选择聊天");
		shareMsgType = getIntent().getIntExtra("shareMsgType", 0);
		callback = new ShareCallback() {
			@Override
			public void onShareDone() {
				finish();
			}
		};
		findViewById(R.id.include_search).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.list_recent_chats);
		listView.setDividerHeight(0);
		shareOrgLayout = (LinearLayout) findViewById(R.id.shareOrgLinear);
		// 查找组织机构入口
		if (DatabaseManager.instance != null) {
			List<OrgEntry> oeList = DatabaseManager.orgDao.queryOrgs("-1");
			if (oeList != null && oeList.size() > 0) {
				// The entry is hidden when there are no top-level organizations or only one with
				// childId "8"; otherwise it is shown.
				if (oeList.size() == 1 && "8".equals(oeList.get(0).childId)) {
					shareOrgLayout.setVisibility(View.GONE);
				} else {
					shareOrgLayout.setVisibility(View.VISIBLE);
				}
			} else {
				shareOrgLayout.setVisibility(View.GONE);
			}
		}
		setupShareMode(shareMsgType);
		listView.setAdapter(adapter);
		// Filling the rows after setAdapter lets notifyDataSetChanged refresh the attached list.
		loadRecentChats();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the adapter from ConfigManager2's event provider when the screen is destroyed.
		ConfigManager2.getProvider().unregister(adapter);
	}
}
