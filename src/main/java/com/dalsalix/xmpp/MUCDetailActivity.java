/*
 * Shows and edits the details of one multi-user chat room: its name, a member preview and count,
 * introduction, join-verification mode, the user's own card name, and per-room switches for
 * pinning and notifications. The room JID comes from the "room" intent extra. onCreate wires the
 * views and starts cursor loaders on the room's member table, and onLoadFinished routes each
 * result by loader id to the member grid, the count label or the memberJids list. Room info loads
 * on the shared executor, and its results come back as bus events whose handlers refresh the views
 * and reapply the role and canManage rules. Setting changes go out on backgroundBus as
 * ChatConfigUpdate items, and child editors report back through onActivityResult request codes 1
 * to 3.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.notice.GroupNoticeList;
import com.dalsalix.room.MUCModifyMyNickActivity;
import com.dalsalix.room.MUCModifyRoomRemakerActivity;
import com.dalsalix.xmpp.providers.MucMemberJidsUri;
import com.dalsalix.xmpp.providers.RoomContract;
import com.dalsalix.xmpp.search.SearchMessageActivity;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.FeatureFlags;
import com.dalsalix.xmpp.utils.LogUtils;
import com.dalsalix.xmpp.utils.NetworkUtils;
import com.dalsalix.xmpp.views.ConfirmDialogBuilder;
import com.dalsalix.xmpp.views.NameTextView;
import com.dalsalix.xmpp.views.PeerInfoLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import roboguice.inject.InjectView;

import unnamed.ChatConfigManager;
import unnamed.ConnectionState;
import unnamed.ChatConfigUpdate;
import unnamed.DestroyRoomEvent;
import unnamed.FetchParticipantEvent;
import unnamed.FetchStatus;
import unnamed.RoomInfoRequest;
import unnamed.KickParticipantEvent;
import unnamed.KickStatus;
import unnamed.ContactCursorLoader;
import unnamed.PeerInfoCenter;
import unnamed.PeerInfo;
import unnamed.ToastUtils;
import unnamed.ActionBarHelper;
import com.squareup.otto.Subscribe;
import com.google.inject.Inject;
import unnamed.BareJid;
import unnamed.ErrorCode;
import unnamed.MemberRole;
import unnamed.RoomInfo;
import unnamed.MemberCursorAdapter;

public class MUCDetailActivity extends BaseFragmentActivity implements LoaderManager.LoaderCallbacks,
		View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Scrolled back to the top when the room-name editor (request code 3) returns RESULT_OK.
	 */
	private ScrollView scrollView;

	/**
	 * Created and shown by startProcessing while processTask runs; updateRoomUI dismisses it.
	 */
	Dialog processingDialog;
	/**
	 * Created lazily on the first loadRoomInfo call and reused after that; updateRoomUI dismisses
	 * it once the room data is back.
	 */
	Dialog loadingDialog;
	int mode;
	int loadCount = 0;

	@Inject
	ChatConfigManager configManager;

	@InjectView(R.id.ll_mu_qrcode)
	LinearLayout qrcodeLayout;

	/**
	 * Set in onStart to the peer name, or to an empty string when there is none, while the
	 * on-screen label falls back to a placeholder.
	 */
	public String roomName = "";

	/**
	 * Cleared when a participant fetch fails with forbidden. Later updateRoomUI passes then keep
	 * the member grid, leave and destroy hidden.
	 */
	private boolean accessAllowed = true;
	/**
	 * Starts false. Together with the role, it gates editing of the name, introduction and
	 * verification, and decides whether a moderator sees destroy or leave.
	 */
	boolean canManage = false;
	/**
	 * Set to true just before a profile is opened and passed along as the "CLICK" extra.
	 */
	private boolean profileClicked;

	/**
	 * Maps a member JID to the TextView that shows that member's name; showStudentNames relabels
	 * the view it finds here.
	 */
	public HashMap<String, TextView> jidTextViews = new HashMap<String, TextView>();

	public void onRoomChanged() {
	};

	/**
	 * Builds a "JID"-typed update keyed "TopDialog" with the boolean as a string and posts it on
	 * backgroundBus. No reply is awaited; the caller flips the checkbox itself.
	 */
	private void postTopDialogState(BareJid roomJid, boolean state) {
		final ChatConfigUpdate item = new ChatConfigUpdate();
		item.type = "JID";
		item.jid = roomJid.toString();
		item.key = "TopDialog";
		item.valueType = "boolean";
		item.value = String.valueOf(state);
		backgroundBus.post(item);
	}

	/**
	 * Same shape as the pin update, but of type "Room" with key "permanent".
	 */
	private void postPermanentState(BareJid roomJid, boolean state) {
		final ChatConfigUpdate item = new ChatConfigUpdate();
		item.type = "Room";
		item.jid = roomJid.toString();
		item.key = "permanent";
		item.valueType = "boolean";
		item.value = String.valueOf(state);
		backgroundBus.post(item);
	}

	/**
	 * Room-typed update with key "notify" that turns message notifications for this room on or
	 * off.
	 */
	private void postMessageNotify(BareJid roomJid, boolean state) {
		final ChatConfigUpdate item = new ChatConfigUpdate();
		item.type = "Room";
		item.jid = roomJid.toString();
		item.key = "notify";
		item.valueType = "boolean";
		item.value = String.valueOf(state);
		backgroundBus.post(item);
	}

	/**
	 * Parsed from the "room" extra in onCreate; every loader URI, content query and event filter
	 * in this class uses it.
	 */
	BareJid roomJid;

	private XmppApplication app;

	private NameTextView roomNameView;
	private NameTextView memberCountView;
	private TextView remakerText;

	private NameTextView myNameText;

	@Override
	public boolean shouldInterceptTouch() {
		return true;
	}

	/**
	 * Each time the base class calls onEnter, room info and the participant list are refreshed
	 * again.
	 */
	@Override
	public void onEnter() {
		super.onEnter();

		loadRoomInfo();
		fetchParticipants();
	}

	/**
	 * 顶部的操作条
	 */
	ActionBarHelper titleBar;

	/**
	 * Latest state received from the bus, and null until the first event. Null compares unequal to
	 * ONLINE, so failures then show the network-unavailable text.
	 */
	private ConnectionState connectionState;

	@Inject
	PeerInfoCenter peerInfoCenter;

	/**
	 * Filled by loader 3 with every member JID; it becomes the exclusion list when adding members.
	 */
	private List<String> memberJids = new ArrayList<String>();

	/**
	 * Request code 1 is the own-card editor (extra "nickName"), 2 is the introduction editor
	 * (extra "reMaker") and 3 is the room-name editor. Any result other than RESULT_OK is ignored.
	 */
	@Override
	protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {// 在这里根据返回码的值来判断是哪一个Activity返回的数据
			if (resultCode == RESULT_OK) {
				myNickName = data.getStringExtra("nickName");
				// An empty card shows the fill-in prompt instead of a blank label.
				if (TextUtils.isEmpty(myNickName)) {
					myNameText.setText("请填写你的名片");
				} else {
					myNameText.setText(myNickName);
				}
			}

		}else if(requestCode == 2){
			if(resultCode == RESULT_OK ){
				introduction = data.getStringExtra("reMaker");
				if(!TextUtils.isEmpty(introduction)){
					remakerText.setText(introduction);
				}else{
					remakerText.setText("");
				}
			}
		} else if (requestCode == 3) {
			if (resultCode == RESULT_OK && scrollView != null) {
				scrollView.scrollTo(0, 0);
			}
		}
	}

	/**
	 * Static bridge to the private instance method, for callers outside this class that hold an
	 * activity reference.
	 */
	static void showStudentNames(MUCDetailActivity activity, JSONObject studentObj) {
		activity.showStudentNames(studentObj);
	}

	/**
	 * Expects {"data":{"jid":…,"students":[{"alias","role"}…]}}. Each student adds "alias的role/",
	 * with 家长 used when the role is empty. Example: students A with role R and B with an empty
	 * role give "A的R/B的家长"; for a peer named P the label reads "P(A的R/B的家长)". An empty students
	 * array leaves the label unchanged.
	 */
	private void showStudentNames(JSONObject studentObj) {
		if (studentObj == null) {
			return;
		}
		JSONObject data = studentObj.optJSONObject("data");
		JSONArray students = data.optJSONArray("students");
		String jid = data.optString("jid");
		TextView name = jidTextViews.get(jid);
		PeerInfo peerInfo = null;
		try {
			// If the lookup fails, the error is only printed and peerInfo stays null, so the label
			// shows the student text alone.
			peerInfo = peerInfoCenter.getPeerInfo(BareJid.parse(jid), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String s = "";
		for (int i = 0; i < students.length(); i++) {
			JSONObject studentJs;
			try {
				studentJs = students.getJSONObject(i);
				s += studentJs.getString("alias") + "的";
				String role = studentJs.getString("role");
				if (!TextUtils.isEmpty(role)) {
					s += role + "/";
				} else {
					s += "家长" + "/";
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (!TextUtils.isEmpty(s)) {
			// Drops the trailing "/" left by the last student.
			s = s.substring(0, s.length() - 1);
		}
		if (peerInfo != null) {
			if(!TextUtils.isEmpty(s)){
				name.setText(peerInfo.name + "(" + s + ")");
			}
		} else {
			if(!TextUtils.isEmpty(s)){
				name.setText(s);
			}
		}
	}

	/**
	 * Read once in onCreate. Employee-role rooms get leave only, a locked name and an organization
	 * tip in place of leaving.
	 */
	private MemberRole role;

	@Override
	public void onClick(View v) {
		Intent intent;
		boolean state;
		switch (v.getId()) {
		// Renaming is refused for employee-role rooms. Otherwise it needs both the modify right
		// and canManage, and request code 3 lets onActivityResult scroll back to the top.
		case R.id.edit_room_name:
			if (role == MemberRole.employee) {
				ToastUtils.showText(this, "家长群/系统群不能修改群名称!", Toast.LENGTH_SHORT);
			} else {
				if (peerInfoCenter.getRole(roomJid).canModify() && canManage) {
					MUCModifyNameActivity.start(this, roomJid.toString(),
							peerInfoCenter.getRoomName(roomJid), 3);
				} else {
					ToastUtils.showText(this, "群成员不可以编辑群名称!", Toast.LENGTH_SHORT);
				}
			}
			break;
		case R.id.edit_room_member:
			GroupShareSelectSearchActivity.start(this, roomJid.toString(), "1");
			break;
		case R.id.room_data_remaker:
			if (canManage) {
				// Request code 2, so the edited introduction comes back through onActivityResult.
				MUCModifyRoomRemakerActivity.start(this, roomJid.toString(),
						introduction,2);
			} else {
				ToastUtils.showText(this, "群成员不可以编辑群介绍!", Toast.LENGTH_SHORT);
			}
			break;
		case R.id.edit_room_myname:
			// Request code 1; the current card is passed in so the editor starts from it.
			MUCModifyMyNickActivity.start(
					this, roomJid.toString(),myNickName,1);
			break;
		case R.id.room_qrcode:
			intent = new Intent(MUCDetailActivity.this, MUQrcodeDetailActivity.class);
			intent.putExtra("room_jid", roomJid.toString());
			startActivity(intent);
			break;
		case R.id.room_notice:
			GroupNoticeList.start(this, roomJid.toString(), canManage);
			break;
		case R.id.room_file:
			intent = new Intent(MUCDetailActivity.this, GroupShareActivity.class);
			intent.putExtra("room_jid", roomJid.toString());
			startActivity(intent);
			break;
		case R.id.top_dialog:
			// The new state is the inverse of what the checkbox shows now. It is posted first and
			// then written back to the checkbox without waiting for any reply.
			state = !((CheckBox) findViewById(R.id.top_dialog_checkbox))
					.isChecked();
			postTopDialogState(roomJid, state);
			((CheckBox) findViewById(R.id.top_dialog_checkbox)).setChecked(state);
			break;
		case R.id.message_notify:
			state = !((CheckBox) findViewById(R.id.message_notify_checkbox))
					.isChecked();
			postMessageNotify(roomJid, state);
			((CheckBox) findViewById(R.id.message_notify_checkbox))
					.setChecked(state);
			break;
		case R.id.room_sf:
			if (canManage) {
				showRoomValidPopup(v);
			} else {
				ToastUtils.showText(this, "群成员不可以编辑身份验证!", Toast.LENGTH_SHORT);
			}
			break;
		case R.id.search_message:
			intent = new Intent(this, SearchMessageActivity.class);
			intent.putExtra("bareJID", roomJid.toString());
			startActivity(intent);
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			break;
		case R.id.set_room_permanent:
			// Turning the permanent flag off is refused for employee-role rooms with an
			// explanation. Turning it on, or any change in other rooms, is posted and reflected in
			// the checkbox.
			state = !((CheckBox) findViewById(R.id.set_room_permanent_checkbox))
					.isChecked();
			MemberRole roomRole = peerInfoCenter.getRole(roomJid);
			if (state == true || roomRole != MemberRole.employee) {
				postPermanentState(roomJid, state);
				((CheckBox) findViewById(R.id.set_room_permanent_checkbox))
						.setChecked(state);
			} else {
				String name = peerInfoCenter.getDisplayName(roomJid, true);
				DialogUtils.showMessage(this, "", getString(R.string.system_room_permanent_deny,name));
			}
			break;
		case R.id.leave:
			// Employee-role rooms cannot be left from here; the user gets an organization tip
			// instead.
			if (role != MemberRole.employee) {
				showLeaveConfirm();
			} else {
				showOrganizationTips();
			}
			break;
		case R.id.destory:
			showDestroyConfirm();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		jidTextViews = new HashMap<String, TextView>();
		app = (XmppApplication) getApplication();
		titleBar = new ActionBarHelper(this);
		titleBar.init();
		setContentView(R.layout.activity_muc_detail_layout);
		titleBar.setup();
		titleBar.setTitle("群资料");
		titleBar.setRightText(R.string.button_text_muc_save);
		titleBar.showRightButton();

		// The QR-code row is shown only when the feature flag is on.
		if (FeatureFlags.enabled) {
			qrcodeLayout.setVisibility(View.VISIBLE);
		} else {
			qrcodeLayout.setVisibility(View.GONE);
		}

		String room = getIntent().getStringExtra("room");
		roomJid = BareJid.parse(room);
		roomNameView = (NameTextView) findViewById(R.id.room_name);
		memberGrid = (GridView) findViewById(R.id.gridView);
		verifyText = (NameTextView) findViewById(R.id.room_sf_text);
		memberCountView = (NameTextView) findViewById(R.id.edit_room_member_text);
		remakerText = (TextView) findViewById(R.id.room_data_remaker_text);
		myNameText = (NameTextView) findViewById(R.id.room_myname_text);
		scrollView = (ScrollView)findViewById(R.id.room_data_pages_scrollview);
		role = peerInfoCenter.getRole(roomJid);

		// A fully transparent selector (color 0) hides the grid's press highlight.
		memberGrid.setSelector(new ColorDrawable(0));
		memberGrid.setOnItemClickListener(this);
		emptyView = (TextView) findViewById(R.id.empty);
		// The empty view's text is later swapped between loading, empty and error messages by
		// fetchParticipants and onFetchParticipantResult.
		memberGrid.setEmptyView(emptyView);

		// set up onclick listeners
		findViewById(R.id.room_file).setOnClickListener(this);
		// Employee role shows only leave, disables renaming and strips the edit arrow. Moderator
		// shows only destroy. Any other role shows only leave. updateRoomUI later refines the
		// moderator case by canManage.
		if (role == MemberRole.employee) {
			findViewById(R.id.leave).setVisibility(View.VISIBLE);
			findViewById(R.id.destory).setVisibility(View.GONE);
			findViewById(R.id.leave).setOnClickListener(this);
			findViewById(R.id.edit_room_name).setEnabled(false);
			roomNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			roomNameView.setCompoundDrawables(null, null, null, null);
		} else if (role == MemberRole.moderator) {
			findViewById(R.id.leave).setVisibility(View.GONE);
			findViewById(R.id.destory).setVisibility(View.VISIBLE);
			findViewById(R.id.destory).setOnClickListener(this);
		} else {
			findViewById(R.id.destory).setVisibility(View.GONE);
			findViewById(R.id.leave).setVisibility(View.VISIBLE);
			findViewById(R.id.leave).setOnClickListener(this);
		}

		// Loader 0 feeds the member preview, loader 1 the member count and loader 3 the full JID
		// list.
		getSupportLoaderManager().initLoader(0, null, this);
		getSupportLoaderManager().initLoader(1, null, this);
		getSupportLoaderManager().initLoader(3, null, this);

		((CheckBox) findViewById(R.id.top_dialog_checkbox)).setChecked(configManager
				.isTopDialog(roomJid));
		((CheckBox) findViewById(R.id.message_notify_checkbox))
				.setChecked(configManager.isNotifyEnabled(roomJid));
		// With no cached room info, the permanent checkbox starts unchecked.
		RoomInfo roomInfo = peerInfoCenter.getRoomInfo(roomJid);
		((CheckBox) findViewById(R.id.set_room_permanent_checkbox)).setChecked(roomInfo != null
				&& roomInfo.isPermanent());

		if (!peerInfoCenter.getRole(roomJid).canModify()) {
			findViewById(R.id.edit_room_name).setEnabled(false);
			roomNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			roomNameView.setCompoundDrawables(null, null, null, null);
			findViewById(R.id.room_data_remaker).setEnabled(false);
			findViewById(R.id.room_sf).setEnabled(false);
		}
		roomNameView.setBareJID(roomJid, true, this);
		// The permanent row is hidden whatever the role, so its click branch is not reachable from
		// this layout.
		findViewById(R.id.set_room_permanent).setVisibility(View.GONE);
		// Room info is requested only when the network is up; otherwise a no-network message is
		// shown, and onEnter tries again later.
		if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			loadRoomInfo();
		}else{
			DialogUtils.showMessage(this, "","当前无网络连接，请检查网络设置");
		}
	}

	/**
	 * A failure while showing the dialog is swallowed so the load is still queued. The result
	 * returns as a LoadRoomEvent, and updateRoomUI dismisses the dialog.
	 */
	private void loadRoomInfo() {
		try {
			if (loadingDialog == null) {
				loadingDialog = DialogUtils.createProgressDialog(this, "正在加载群信息");
			}
			loadingDialog.show();
		} catch (Exception e) {
		}

		XmppApplication.executor.execute(loadRoomTask);
	}

	/**
	 * Null and empty cursors are treated alike, so an empty result leaves the current views as
	 * they are.
	 */
	private boolean hasRows(Cursor cursor) {
		return cursor != null && cursor.getCount() > 0;
	}

	MemberCursorAdapter memberAdapter;
	GridView memberGrid;

	TextView emptyView;
	private NameTextView verifyText;

	/**
	 * The first cursor creates the adapter and binds it to the grid; later cursors replace the
	 * adapter's cursor in place.
	 */
	private void showMembers(Cursor data) {
		if (memberAdapter == null) {
			memberAdapter = new MemberCursorAdapter(this, data, peerInfoCenter);
			memberGrid.setAdapter(memberAdapter);
		} else {
			memberAdapter.swapCursor(data);
		}
	}

	/**
	 * Every loader queries the same per-room member URI with a different projection. Loader 0
	 * appends "LIMIT 3" to the sort order, so at most three rows come back. Loader 1 returns one
	 * row with the COUNT_TABLE total. Loader 2 returns full rows. Loader 3 returns only
	 * member_jid. Any other id yields null.
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
		Uri uri;
		if (id == 0) {
			uri = Uri.withAppendedPath(
					MucMemberJidsUri.CONTENT_URI,
					roomJid.toString());
			return new ContactCursorLoader(this, uri, new String[] {
					"member_jid",
					"member_card" }, null, null,
					"_id LIMIT 3");
		} else if (id == 1) {
			uri = Uri.withAppendedPath(
					MucMemberJidsUri.CONTENT_URI,
					roomJid.toString());
			return new ContactCursorLoader(this, uri, new String[] { "COUNT(*) AS COUNT_TABLE" },
					null, null, null);
		} else if (id == 2) {
			uri = Uri.withAppendedPath(
					MucMemberJidsUri.CONTENT_URI,
					roomJid.toString());
			return new ContactCursorLoader(this, uri, null, null, null, null);
		} else if (id == 3) {
			uri = Uri.withAppendedPath(
					MucMemberJidsUri.CONTENT_URI,
					roomJid.toString());
			return new ContactCursorLoader(this, uri, new String[] { "member_jid" },
					null, null, null);

		}
		return null;
	}

	/**
	 * Rewinding to -1 makes the loop start at the first row even if the cursor was read before.
	 * The list is replaced, not appended to.
	 */
	public void loadMemberJids(Cursor data) {
		memberJids.clear();
		if (data != null) {
			data.moveToPosition(-1);
			while (data.moveToNext()) {
				String jid = data.getString(data
						.getColumnIndex("member_jid"));
				memberJids.add(jid);
			}
		} else {
			memberJids.clear();
		}

	}

	/**
	 * 踢人操作的处理结果
	 *
	 * @param kickParticipantEvent
	 */
	@Subscribe
	public void onKickParticipantResult(final KickParticipantEvent kickParticipantEvent) {
		if (!kickParticipantEvent.jid.equals(roomJid)) {
			return;
		}
		if (kickParticipantEvent.status != KickStatus.SUCCESS) {
			if (kickParticipantEvent.error == ErrorCode.not_allowed) {
				ToastUtils.showText(this, "您不能执行该移除操作…", Toast.LENGTH_SHORT);
			} else {
				ToastUtils.showText(this, "移除失败…", Toast.LENGTH_SHORT);
			}
		}
	}

	/**
	 * 解散群组的处理结果
	 *
	 * @param destoryRoomResult
	 */
	@Subscribe
	public void onDestoryRoomResult(final DestroyRoomEvent destoryRoomResult) {
		switch (destoryRoomResult.status) {
			case SUCCESS:
				setResult(RESULT_OK);
				finish();
				break;
			case ERROR:
				ToastUtils.showResource(this, R.string.request_failed, Toast.LENGTH_SHORT);
				break;
			case TIMEOUT:
				ToastUtils.showResource(this, R.string.request_timeout, Toast.LENGTH_SHORT);
				break;
		}
	}

	/**
	 * With no network, a SUCCESS event is built locally so cached members and the own card are
	 * shown at once with the empty-list text, rather than a loading text that would never end.
	 */
	private void fetchParticipants() {
		if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			RoomInfoRequest request = new RoomInfoRequest();
			request.jid = roomJid;
			backgroundBus.post(request);
			emptyView.setText(R.string.loading);
		} else {
			onFetchParticipantResult(new FetchParticipantEvent(roomJid, FetchStatus.SUCCESS));
		}
	}

	@Subscribe
	public void onStateChanged(ConnectionState connectionState) {
		this.connectionState = connectionState;
	}

	/**
	 * 加载群成员列表的处理结果
	 *
	 * @param fetchParticipantResult
	 *            事件对象，表示获取群成员的处理结果
	 */
	@Subscribe
	public void onFetchParticipantResult(FetchParticipantEvent fetchParticipantResult) {
		if (!fetchParticipantResult.jid.equals(roomJid)) {
			return;
		}

		Uri uri = Uri.withAppendedPath(Uri.withAppendedPath(MucMemberJidsUri.CONTENT_URI, roomJid.toString()), peerInfoCenter.getMyJid().toString());

		Cursor cursor = null;
		try {
			cursor = getContentResolver().query(uri, new String[] { "member_card" }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				myNickName  = cursor.getString(cursor.getColumnIndex("member_card"));
			}

		} catch (Exception e) {
			LogUtils.logException("MUCDetailActivity", "查询群名片错误", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if (TextUtils.isEmpty(myNickName)) {
			myNameText.setText("请填写你的名片");
		} else {
			myNameText.setText(myNickName);
		}


		if (memberAdapter != null) {
			memberAdapter.notifyDataSetChanged();
		} else {
			getSupportLoaderManager().initLoader(0, null, this);
			getSupportLoaderManager().initLoader(1, null, this);
		}
		findViewById(R.id.forbidtext).setVisibility(View.GONE);
		switch (fetchParticipantResult.status) {
			case SUCCESS:
				emptyView.setText(R.string.loading_empty);
				break;
			case ERROR:
				if (connectionState != ConnectionState.ONLINE) {
					emptyView.setText(R.string.tips_network_unavailable);
				} else {
					if (fetchParticipantResult.error != null) {
						// Codes above 500 count as service errors. Example: 503 shows the
						// service-error text, while 500 falls through to the later checks.
						if (fetchParticipantResult.error.getCode() > 500) {
							emptyView.setText(R.string.tips_service_error);
						} else if (fetchParticipantResult.error == ErrorCode.forbidden) {
							emptyView.setText(R.string.tips_forbidden);
							findViewById(R.id.edit_room_name).setEnabled(false);
							findViewById(R.id.edit_room_myname).setEnabled(false);
							findViewById(R.id.room_qrcode).setEnabled(false);
							findViewById(R.id.room_data_remaker).setEnabled(false);
							findViewById(R.id.edit_room_member).setEnabled(false);
							findViewById(R.id.room_sf).setEnabled(false);
							findViewById(R.id.room_notice).setEnabled(false);
							findViewById(R.id.room_file).setEnabled(false);

							findViewById(R.id.message_notify).setEnabled(false);
							findViewById(R.id.top_dialog).setEnabled(false);
							findViewById(R.id.set_room_permanent).setEnabled(false);

							findViewById(R.id.forbidtext).setVisibility(
									View.VISIBLE);
							emptyView.setVisibility(View.GONE);
							memberGrid.setVisibility(View.GONE);

							findViewById(R.id.leave).setVisibility(View.GONE);
							findViewById(R.id.destory).setVisibility(View.GONE);
							accessAllowed = false;
						} else if (fetchParticipantResult.error == ErrorCode.item_not_found) {
							emptyView.setText(R.string.tips_content_not_found);
						} else {
							emptyView.setText(R.string.loading_failed);
						}
					} else {
						emptyView.setText(R.string.loading_failed);
					}
				}

				break;
			case TIMEOUT:
				// A timeout while online is reported as the service being unavailable rather than
				// the network.
				if (connectionState != ConnectionState.ONLINE) {
					emptyView.setText(R.string.tips_network_unavailable);
				} else {
					emptyView.setText(R.string.tips_service_unavailable);
				}
				break;
		}
	}

	/**
	 * One task instance is reused for every room-info load.
	 */
	Runnable loadRoomTask = new LoadRoomTask(this);

	/**
	 * The user's card name in this room. It is read from the member table or returned by the card
	 * editor, and passed back to that editor.
	 */
	private String myNickName;

	/**
	 * 1 means anyone may join, 2 means nobody may, and any other value (0 by default) means
	 * verification is needed.
	 */
	private int roomValid;

	private String introduction;

	public Handler uiHandler3 = new MucDetailHandler(this);

	/**
	 * Dismisses both progress dialogs, re-reads the introduction, verification mode and own card
	 * from the content provider, then reapplies the permission-dependent UI.
	 */
	@Subscribe
	public void updateRoomUI(LoadRoomEvent event) {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		if (processingDialog != null && processingDialog.isShowing()) {
			processingDialog.dismiss();
		}

		Uri uri = Uri.withAppendedPath(RoomContract.ROOM_URI, roomJid.toString());

		Cursor cursor = null;
		try {
			cursor = getContentResolver().query(uri,
					new String[] { "introduction", "room_valid" }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				introduction = cursor.getString(cursor.getColumnIndex("introduction"));
				roomValid = cursor.getInt(cursor.getColumnIndex("room_valid"));
			}

		} catch (Exception e) {
			LogUtils.logException("MUCDetailActivity", "查询群介绍错误", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if (TextUtils.isEmpty(introduction)) {
			remakerText.setText("");
		} else {
			remakerText.setText(introduction);
		}
		if (roomValid == 1) {
			verifyText.setText("允许任何人加入");
		} else if (roomValid == 2) {
			verifyText.setText("不允许任何人加入");
		} else {
			verifyText.setText("需要身份验证");
		}

		uri = Uri.withAppendedPath(
				Uri.withAppendedPath(MucMemberJidsUri.CONTENT_URI, roomJid.toString()), peerInfoCenter.getMyJid().toString());

		cursor = null;
		try {
			cursor = getContentResolver().query(uri, new String[] { "member_card" }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				myNickName  = cursor.getString(cursor.getColumnIndex("member_card"));
			}

		} catch (Exception e) {
			LogUtils.logException("MUCDetailActivity", "查询群名片错误", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if (TextUtils.isEmpty(myNickName)) {
			myNameText.setText("请填写你的名片");
		} else {
			myNameText.setText(myNickName);
		}

		// Lacking either the role's modify right or canManage disables renaming, the introduction
		// and verification, and hides their edit markers.
		if (!peerInfoCenter.getRole(roomJid).canModify() || !canManage) {
			((TextView) findViewById(R.id.room_name)).setCompoundDrawables(null,
					null, null, null);
			findViewById(R.id.room_data_remaker_img).setVisibility(View.INVISIBLE);
			((NameTextView) findViewById(R.id.room_sf_text)).setCompoundDrawables(
					null, null, null, null);
			findViewById(R.id.edit_room_name).setEnabled(false);
			findViewById(R.id.room_data_remaker).setEnabled(false);
			findViewById(R.id.room_sf).setEnabled(false);
		}
		if (role == MemberRole.employee) {
			findViewById(R.id.leave).setVisibility(View.VISIBLE);
			findViewById(R.id.destory).setVisibility(View.GONE);
			findViewById(R.id.leave).setOnClickListener(this);
			findViewById(R.id.edit_room_name).setEnabled(false);
			roomNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			roomNameView.setCompoundDrawables(null, null, null, null);
		} else if (role == MemberRole.moderator) {
			if (canManage) {
				findViewById(R.id.leave).setVisibility(View.GONE);
				findViewById(R.id.destory).setVisibility(View.VISIBLE);
				findViewById(R.id.destory).setOnClickListener(this);
			} else {
				findViewById(R.id.destory).setVisibility(View.GONE);
				findViewById(R.id.leave).setVisibility(View.VISIBLE);
				findViewById(R.id.leave).setOnClickListener(this);
			}
		} else {
			findViewById(R.id.destory).setVisibility(View.GONE);
			findViewById(R.id.leave).setVisibility(View.VISIBLE);
			findViewById(R.id.leave).setOnClickListener(this);
		}
		// Runs after the role block so a forbidden fetch overrides whatever exit button that block
		// just showed.
		if (!accessAllowed) {
			findViewById(R.id.forbidtext).setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			memberGrid.setVisibility(View.GONE);

			findViewById(R.id.leave).setVisibility(View.GONE);
			findViewById(R.id.destory).setVisibility(View.GONE);
		}
		// Runs last, so canManage re-enables the introduction and verification rows even when the
		// role alone would have disabled them above.
		if (canManage) {
			findViewById(R.id.room_data_remaker).setEnabled(true);
			findViewById(R.id.room_sf).setEnabled(true);
		}
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		dispatchLoaderResult(loader, (Cursor) data);
	}

	public void dispatchLoaderResult(Loader<Cursor> loader, Cursor data) {
		int id = loader.getId();
		if (id == 0) {
			if (hasRows(data)) {
				showMembers(data);
			}
		} else if (id == 1) {
			if (hasRows(data)) {
				// A fresh loader cursor sits before the first row. Example: a count of 12 is shown
				// as "(12人)".
				data.moveToFirst();
				int count = data.getInt(data.getColumnIndex("COUNT_TABLE"));
				memberCountView.setText("(" + count + "人)");
			}
		} else if (id == 3) {
			if (hasRows(data)) {
				loadMemberJids(data);
			}
		}
	}

	@Override
	public void onLoaderReset(Loader loader) {
		if (memberAdapter != null) {
			memberAdapter.swapCursor(null);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Shows the peer name, or 未命名 when it is missing or empty.
		PeerInfo peerInfo = peerInfoCenter.getPeerInfo(roomJid, true);
		((TextView) findViewById(R.id.room_name)).setText(peerInfo != null && !TextUtils.isEmpty(peerInfo.name) ? peerInfo.name
				: "未命名");
		roomName = peerInfo != null && !TextUtils.isEmpty(peerInfo.name) ? peerInfo.name : "";
		// Runs on every start, so returning from a child screen refreshes the participant data.
		fetchParticipants();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Adapter items are strings. "add_group_chat" opens the add-member screen, "remove_group_chat"
	 * does nothing here, and any other item is a member JID whose profile is opened.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String item = (String) memberAdapter.getItem(position);
		if (TextUtils.equals(item, "add_group_chat")) {
			// Local string that shadows the roomJid field; it is the raw "room" extra passed on to
			// the next screen.
			String roomJid = getIntent().getStringExtra("room");
			HashSet<String> exceptJids = new HashSet<String>();
			// Current members are copied while holding the adapter's lock and sent as except_list,
			// so they are excluded from the picker.
			synchronized (memberAdapter) {
				for (String jid : memberJids) {
					exceptJids.add(jid);
				}
			}
			Intent intent = new Intent(this, AddGroupMemberActivity.class);
			intent.putExtra("from", 2);
			intent.putExtra("jid", roomJid);
			intent.putExtra("except_list", exceptJids);
			startActivityForResult(intent, 0);
			overridePendingTransition(R.anim.push_up_in, android.R.anim.fade_out);
		} else if (!TextUtils.equals(item, "remove_group_chat")) {
			if (view != null && view instanceof PeerInfoLayout) {
				PeerInfoLayout personInfoLayout = (PeerInfoLayout) view;
				// Stores the name the cell currently shows in the layout's customName.
				personInfoLayout.customName = personInfoLayout.getName().getText()
						.toString();
			}

			Intent intent = new Intent(this, ProfileActivity.class);
			intent.putExtra("bareJID", item);
			profileClicked = true;
			intent.putExtra("CLICK", profileClicked);
			startActivity(intent);
		}
	}

	private void showOrganizationTips() {
		DialogUtils.showMessage(this, "", getString(R.string.muc_organization_group_tips));
	}

	/**
	 * The leave listeners receive this activity so they can act on it once the user chooses.
	 */
	private void showLeaveConfirm() {
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
		builder.setMessage(getString(R.string.muc_leave_confirm_text));
		builder.setPositiveButton("退出", new LeaveConfirmListener(this));
		builder.setNegativeButton("取消", new LeaveCancelListener(this));
		builder.create().show();
	}

	/**
	 * Same confirm pattern as leaving, with destroy listeners; the outcome arrives later as a
	 * DestroyRoomEvent.
	 */
	private void showDestroyConfirm() {
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
		builder.setMessage(getString(R.string.muc_destory_confirm_text));
		builder.setPositiveButton("确定", new DestroyConfirmListener(this));
		builder.setNegativeButton("取消", new DestroyCancelListener(this));
		builder.create().show();
	}

	/**
	 * A new dialog replaces the field each time, and processTask runs on the shared executor. A
	 * failure while starting is only logged.
	 */
	final void startProcessing() {
		try {
			processingDialog = DialogUtils.createProgressDialog(this, "处理中");
			processingDialog.show();
			XmppApplication.executor.execute(processTask);
		} catch (Exception e) {
			LogUtils.logError("MUCDetailActivity", "操作失败");
		}
	}

	/**
	 * One task instance is reused for every processing run.
	 */
	Runnable processTask = new ProcessRoomTask(this);

	Handler resultHandler = new ResultHandler(this);

	PopupWindow popupWindow;

	/**
	 * The popup is built on first use and reused. The three choice buttons and cancel each get a
	 * listener that holds this activity. It is focusable, spans the full width and is shown at the
	 * bottom of the screen over a translucent black background.
	 */
	private void showRoomValidPopup(View v) {
		if (popupWindow == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			final View view = layoutInflater.inflate(R.layout.popupwindow_room_valid,
					null);
			popupWindow = new PopupWindow(view);
			Button btnYes = (Button) view.findViewById(R.id.btn_room_sf_yes);
			Button btnNone = (Button) view.findViewById(R.id.btn_room_sf_none);
			Button btnNo = (Button) view.findViewById(R.id.btn_room_sf_no);
			Button btnCancel = (Button) view.findViewById(R.id.btn_room_cancel_edit);
			btnCancel.setOnClickListener(new CancelEditClickListener(this));
			btnYes.setOnClickListener(new SfYesClickListener(this));
			btnNone.setOnClickListener(new SfNoneClickListener(this));
			btnNo.setOnClickListener(new SfNoClickListener(this));
			popupWindow.setContentView(view);
			popupWindow.setWidth(LayoutParams.MATCH_PARENT);
			popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
			popupWindow.setFocusable(true);
			popupWindow.setAnimationStyle(R.style.AnimBottom);
			ColorDrawable dw = new ColorDrawable(0xb0000000);
			popupWindow.setBackgroundDrawable(dw);
			view.setOnTouchListener(new PopupTouchListener(this, view));
		}
		popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
