package com.dalsalix.xmpp.contact;

import java.util.List;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.DialogUtils;

import roboguice.inject.InjectView;

import unnamed.AccountManager;
import unnamed.BareJid;
import com.google.inject.Inject;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;

/**
 * 添加好友界面
 *
 */
public class AddContactAct extends BaseFragmentActivity implements OnClickListener {
	/**
	 * Lets the anonymous inner classes pass the activity as a Context without writing
	 * AddContactAct.this.
	 */
	AddContactAct activity = this;
	final String className = getClass().getSimpleName();

	private String intentType = "";
	/**
	 * 1 is room (group) mode and 2 is person mode; readIntentType sets it in onCreate before
	 * anything reads it.
	 */
	int searchType = 2;
	
	@InjectView(R.id.find_count)// 用于显示搜索结果查询到的人数
	TextView findCountView;

	private EditText searchText;
	View searchClearButton;

	ListView searchResultList;
	Dialog loadingDialog;

	TextView infoText;

	String ownJid;
	String targetJid;

	private boolean isSearching = false;

	String searchKeyword;
	private PeerInfo peerInfo;
	RoomFinder roomFinder;

	@Inject
	protected PeerInfoCenter peerInfoCenter;

	/**
	 * Any non-empty "type" extra switches to room mode, not only "room"; an absent or empty extra
	 * gives person mode.
	 */
	private void readIntentType() {
		intentType = getIntent().getStringExtra("type");
		if (!TextUtils.isEmpty(intentType)) {
			searchType = 1;
		} else {
			searchType = 2;
		}
	}

	/** 搜索输入文本框监听器 */
	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// The clear button is visible only while the field holds text.
			if (TextUtils.isEmpty(s.toString())) {
				searchClearButton.setVisibility(View.INVISIBLE);
			} else {
				searchClearButton.setVisibility(View.VISIBLE);
			}
		}
	};
	/** 联系人搜索任务 */
	Runnable searchTask = new Runnable() {
		@Override
		public void run() {
			// Only person mode searches here. roomFinder is assigned only by loadTask in room
			// mode, so in person mode it is null when passed on.
			if (searchType != 1) {
				// 搜索人员
				new PersonFinder(activity, roomFinder, handler).search(searchKeyword,1);
			}
		}
	};
	/** 显示搜索到的联系人 */
	Handler handler = new Handler() {
		// Handler() binds to the looper of the thread that builds the activity, so results from
		// background tasks are applied there. what 1 carries a List<PersonNumber> in obj; any
		// other what shows a count of 0.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				List<PersonNumber> list = (List<PersonNumber>) msg.obj;
				// The count is passed as text, e.g. 3 results gives "3".
				findCountView.setText(activity.getString(R.string.finded_count,list.size()+""));
				
				findCountView.setVisibility(View.VISIBLE);
				CountsAdapter adapter = new CountsAdapter(activity, list);
				searchResultList.setAdapter(adapter);
				searchResultList.setVisibility(View.VISIBLE);
				searchResultList.clearChoices();
				adapter.notifyDataSetChanged();
				// The listener is replaced with each new result list; tapping a row requests that
				// person's userId.
				searchResultList.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						targetJid = ((PersonNumber)parent.getItemAtPosition(position)).userId;
						sendAddRequest();
					}
				});
				
				break;
			default:
				findCountView.setText(activity.getString(R.string.finded_count, "0"));
				findCountView.setVisibility(View.VISIBLE);
				break;
			}
			// Cleared for every message, including the zero-result branch.
			isSearching = false;
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}
	};

	/** 在后台执行搜索的任务 */
	final void search(final String keywords) {
		// keywords must not be null; blank or whitespace-only input returns before the dialog
		// shows. Trimming makes "  bob " search "bob".
		if (TextUtils.isEmpty(keywords.trim())) {
			return;
		}
		searchKeyword = keywords.trim();
		// The old results are hidden before the background search starts.
		loadingDialog.show();
		searchResultList.setVisibility(View.GONE);
		try {
			// A rejection by the executor is printed, not rethrown.
			XmppApplication.executor.execute(searchTask);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	Runnable loadTask = new Runnable() {
		public void run() {
			// Room mode only: builds roomFinder, which sendAddRequest uses to look up the room
			// name. Message 0 falls into the handler's default branch.
			if (searchType == 1) {
				roomFinder = new RoomFinder(activity, handler);
				roomFinder.loadRooms(AccountManager.getInstance().getUserId(),
						"");
			}
			handler.sendEmptyMessage(0);
		}
	};

	Runnable resultTask = new Runnable() {
		public void run() {
			if (searchType != 1) {
				ContactAdapter adapter = new ContactAdapter(activity, handler);
				searchResultList.setAdapter(adapter);
				searchResultList.setVisibility(View.VISIBLE);
				searchResultList.clearChoices();
				adapter.notifyDataSetChanged();
			}
		}
	};

	/** 读取自己的信息 */
	private void loadPeerInfo() {
		BareJid selfJid = BareJid.from(XmppApplication.sessionKey);
		peerInfo = peerInfoCenter.getPeerInfo(selfJid);
	}

	/**
	 * The greeting reads the nickname from the self PeerInfo directly, so getPeerInfo for the own
	 * JID must not return null here.
	 */
	final void sendAddRequest() {
		Intent intent = new Intent(activity, SendAddReqAct.class);
		StringBuffer content = new StringBuffer();
		if (searchType == 2) {
			content.append("你好，我是");
			content.append(peerInfoCenter.getPeerInfo(peerInfoCenter.getSelfJid()).nickname);
			content.append(".");
			content.append("保存我为你的联系人吧");
		} else {
			content.append("你好，我是");
			content.append(peerInfoCenter.getPeerInfo(peerInfoCenter.getSelfJid()).nickname);
			content.append(".");
			content.append("申请加入群");

			// The room name is appended only when roomFinder exists and finds targetJid; otherwise
			// the text ends after the join request.
			if (roomFinder != null && !TextUtils.isEmpty(targetJid)) {
				MemberItem item = roomFinder.findRoom(targetJid);
				if (item != null) {
					content.append(item.name);
				}
			}
		}
		intent.putExtra("send_msg", content.toString());
		intent.putExtra("search_type", searchType);
		intent.putExtra("jid", targetJid);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.search_clear) {
			// Clearing the text fires textWatcher, which hides the clear button.
			searchText.setText(null);
		} else if (v.getId() == R.id.cancel) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 不显示标题栏，须在setContentView()之前调用
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_add_contact);

		ownJid = XmppApplication.sessionKey;
		// Must run before the hint is chosen and before any task reads searchType.
		readIntentType();

		findViewById(R.id.cancel).setOnClickListener(this);
		searchText = (EditText) findViewById(R.id.search_text);
		searchText.setHint("请输入要搜索的帐号");
		if (searchType == 2) {
			searchText.setHint("用户名/Email/帐号/手机号");
		} else {
			searchText.setHint("群名称");
		}
		searchText.addTextChangedListener(textWatcher);
		// 软键盘查找/搜索动作监听器
		OnEditorActionListener mOnEditorActionListener = new OnEditorActionListener() {

			// 监听软键盘动作
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {

				// IME_ACTION_UNSPECIFIED is accepted too, so an Enter key that reports no specific
				// action also searches. Returning true consumes the event.
				if (actionId == EditorInfo.IME_ACTION_SEARCH
						|| actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
					// 先隐藏键盘
					((InputMethodManager) searchText.getContext()
							.getSystemService(
									Context.INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(
									searchText.getApplicationWindowToken(),
									0);
					// 搜索联系人
					search(searchText.getText().toString());
					return true;
				}
				return false;
			}
		};
		searchText.setOnEditorActionListener(mOnEditorActionListener);

		searchClearButton = findViewById(R.id.search_clear);
		// Starts hidden because the field starts empty; textWatcher toggles it from then on.
		searchClearButton.setVisibility(View.INVISIBLE);
		searchClearButton.setOnClickListener(this);

		searchResultList = (ListView) findViewById(R.id.search_res_list);

		infoText = (TextView) findViewById(R.id.info);
		loadingDialog = DialogUtils
				.createProgressDialog(activity, "正在拼命加载中");
		// All fields used by search and the handler are assigned above this point.
		loadPeerInfo();
	}
}
