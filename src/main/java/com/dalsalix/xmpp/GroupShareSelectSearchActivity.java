/*
 * Lists a group room's members in a moderator section and alphabetical sections, with a box to
 * search them by user name. Two paths fill the list, and both end in fillMembers. Loader 0 reads
 * the room's member rows through a content URI, and searchMembers queries the local room_member
 * table directly. onCreate also starts LoadMembersTask, and onGroupMembers saves the members of
 * this room through LoadMembersTask.save. An admin-list event stores the admins and restarts the
 * loader, and for an admin it turns the right title button into a manage button.
 */
package com.dalsalix.xmpp;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.dalsalix.xmpp.providers.MemberDbHelper;
import com.dalsalix.xmpp.providers.MucMemberJidsUri;
import com.dalsalix.xmpp.utils.PinyinUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import unnamed.CacheCleaner;
import unnamed.ActionBarHelper;
import unnamed.BareJid;
import unnamed.ContactCursorLoader;
import unnamed.ErrorCode;
import unnamed.GroupEvents;
import unnamed.KickParticipantEvent;
import unnamed.OperationResult;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.ToastUtil;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;
import com.dalsalix.messenger.ApplicationC;
import unnamed.ClientRequestManager;

public class GroupShareSelectSearchActivity extends BaseFragmentActivity 
	implements android.support.v4.app.LoaderManager.LoaderCallbacks, View.OnClickListener{
	final String tag = "GroupShareSelectSearchActivity";
	private ListView userList;
	ActionBarHelper titleBar;
	@Inject
	protected PeerInfoCenter peerInfoCenter;
	private PeerInfo accountInfo;
	private ArrayList<MemberItem> items;
	MemberAdapter adapter;
	private String roomJid;
	BareJid room;
	String showOp = "1";//显示类型，为2的时候为群分享选择群员
	private EditText searchText;
	View clearButton;
	private Boolean inSearch = false, inLoad = false;
	boolean unusedFlag;
	private boolean isAdmin = false;
	boolean readOnly  = false;
	/**
	 * Position 0 is the label of the moderator section, but fillMembers stores that section under
	 * the key "管", not under this label. From position 1 on, the order here is the section order,
	 * with "#" first.
	 */
	private String[] indexLetters = new String[] { "管理员", "#", "A", "B", "C",
			"D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
			"Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
	Handler handler = new MembersHandler(this);
	
	/**
	 * Builds the member database helper with the current account name as owner; searchMembers
	 * closes it after each query.
	 */
	private static SQLiteOpenHelper createHelper(Context context, String owner) {

		return new MemberDbHelper(context, owner);
	}

	private void initMemberLoader() {
		getSupportLoaderManager().initLoader(0, null, this);
	}
	
	public static void start(Context context, String roomJid,String showOp) {
		Intent intent = new Intent(context, GroupShareSelectSearchActivity.class);
		intent.putExtra("room_jid", roomJid);
		intent.putExtra("show_op", showOp);
		context.startActivity(intent);
	}

	/**
	 * Sorts each row's JID into a bucket keyed by section, then walks indexLetters to add
	 * MemberItems in section order. Only the first item of each section gets sectionStart. Within
	 * a section, rows keep the cursor's order. The cursor is moved back before the first row, so a
	 * cursor that was read before is walked again from the start.
	 */
	private void fillMembers(Cursor cursor) {
		HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
		ArrayList<String> list = null;
		items.clear();
		cursor.moveToPosition(-1);
		while (cursor.moveToNext()) {
			Character letter = null;
			String jid = cursor.getString(cursor.getColumnIndex("member_jid"));
			String uName = cursor.getString(cursor.getColumnIndex("username"));
			String role = cursor.getString(cursor.getColumnIndex("role"));
			// Moderators go to the '管' bucket whatever their name. Other members use the first
			// pinyin letter of their user name, or the first character of the JID when the name is
			// empty.
			if ("moderator".equals(role)) {
				letter = '管';
			} else {
				if (!TextUtils.isEmpty(uName)) {
					String[] pinyin = PinyinUtil.toPinyin(uName.substring(0, 1));
					if (pinyin.length > 0 && !TextUtils.isEmpty(pinyin[0])) {
						letter = pinyin[0].charAt(0);
					}

				} else {
					letter = jid.charAt(0);
				}
			}
			// '管' marks moderators; anything else outside a-z goes under '#'
			if (letter == null || ((letter < 'a' || letter > 'z') && letter != '管'))
				letter = '#';

			// The a-z check runs before upper-casing. So a JID starting with 'B' lands in '#',
			// while one starting with 'b' gets the key "B".
			String key = letter.toString().toUpperCase();

			ArrayList<String> letterArray = map.get(key);
			if (letterArray == null) {
				letterArray = new ArrayList<String>();
				map.put(key, letterArray);
			}
			letterArray.add(jid);
		}

		// first entry holds the moderators, the rest follow the index letters
		for (int i = 0; i < indexLetters.length; i++) {
			list = map.get(i == 0 ? "管" : indexLetters[i]);
			if (list == null || list.size() == 0)
				continue;

			for (int j = 0; j < list.size(); j++) {
				MemberItem item = new MemberItem();
				// item.letter comes from indexLetters, so moderator items carry "管理员" rather than
				// the bucket key "管".
				item.letter = indexLetters[i];
				item.jid = list.get(j);
				item.sectionLabel = item.letter;
				if (j == 0) {
					item.sectionStart = true;
					if (i == 0) {
						item.sectionLabel = "管理员";
					} else {
						item.sectionLabel = item.letter;
					}
				}
				items.add(item);
			}
		}
		// Refreshes the adapter that is current now; searchMembers sets its new adapter only after
		// this call.
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Does nothing for blank text, which the watcher handles by reloading the full list. The
	 * untrimmed text goes between LIKE wildcards, so "li" matches any user name that contains li.
	 * The query runs on the calling thread, and a new adapter is then set over the refilled items,
	 * with its flag set when showOp is "2".
	 */
	void searchMembers(String text){
		boolean searchAll = TextUtils.isEmpty(text.trim());
		try {
			if (!searchAll) {
			  String userName = peerInfoCenter.getAccount().toString();

			  SQLiteOpenHelper helper = createHelper(this, userName);
			  SQLiteDatabase db = helper.getWritableDatabase();

			  String sql = "select * from room_member where room_jid=? and username like ?";
			  
			  Cursor cursor = db.rawQuery(sql, new String[] { room.toString(), "%" + text + "%" });
			  fillMembers(cursor);
			 
			  if(showOp.equals("2")){
				  adapter = new MemberAdapter(this, this, room, items, true, readOnly);
			  }else{
				  adapter = new MemberAdapter(this, this, room, items, false, readOnly);
			   }
			  userList.setAdapter(adapter);
			  
			  cursor.close();
			  db.close();
			  helper.close();
			}
		 }catch (Exception e) {
			 e.printStackTrace();
		 }
	}

	/**
	 * Reacts only when the box becomes blank: the adapter goes back to show-all and loader 0
	 * restarts, so the full list is read again. Non-blank text only shows the clear button; no
	 * search starts from here.
	 */
	private final TextWatcher searchWatcher = new TextWatcher() {

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			String sStr = s.toString().trim();

			clearButton.setVisibility(TextUtils.isEmpty(sStr) ? View.INVISIBLE
					: View.VISIBLE);

			if (TextUtils.isEmpty(sStr)) {
				inSearch = false;
				adapter.setShowAll(true);
				getSupportLoaderManager().restartLoader(0, null,
						GroupShareSelectSearchActivity.this);
				return;
			}
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void afterTextChanged(Editable s) {

		}
	};
    
	/**
	 * room and showOp must already be read from the intent, because the adapter is built from
	 * them. fillMembers refills items in place for this adapter.
	 */
	private void initViews() {
		userList = (ListView) findViewById(R.id.group_user_list);
		items = new ArrayList<MemberItem>();
		if(showOp.equals("2")){
			adapter = new MemberAdapter(this, this, room, items, true, readOnly);
		}else{
			adapter = new MemberAdapter(this, this, room, items, false, readOnly);
		}
        
		userList.setAdapter(adapter);
		userList.setOnItemClickListener(new MemberItemClickListener(this));

		searchText = (EditText) findViewById(R.id.search_text);
		searchText.setHint("查询群用户");
		searchText.addTextChangedListener(searchWatcher);
		searchText.setOnEditorActionListener(new SearchEditorActionListener(this));
		clearButton = findViewById(R.id.search_clear);
		clearButton.setVisibility(View.INVISIBLE);
		clearButton.setOnClickListener(this);
		loadPeerInfo();
	}
	
	
	private void loadPeerInfo() {
		accountInfo = peerInfoCenter.getPeerInfo(peerInfoCenter.getAccount());
	}
	
	private void loadMembersAsync(){
		ApplicationC.executor.execute(loadMembersTask);	
	}
	
	Runnable loadMembersTask = new LoadMembersTask(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// setText(null) already triggers the watcher's blank-text branch; initLoader then reuses
		// the existing loader 0 and does not create a new one.
		case R.id.search_clear: {
			searchText.setText(null);

			adapter.setShowAll(true);
			getSupportLoaderManager().initLoader(0, null, this);
		}
		
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleBar = new ActionBarHelper(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.group_share_select);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("群成员");
		titleBar.setOnBackClickListener(titleRightClickListener);
		titleBar.showBackButton();
		titleBar.hideRightButton();
		Intent intent = getIntent();
		roomJid = intent.getStringExtra("room_jid");
		room = BareJid.fromString(roomJid);
		showOp = intent.getStringExtra("show_op");
		// With show_op "2", the screen is retitled for choosing members who published files, and
		// the right button is shown with a filter label.
		if(showOp.equals("2")){
			titleBar.showRightButton();
			titleBar.setTitle("发布文件的群成员");
			titleBar.setRightText("筛选");
		}
		
	    // Order matters: the adapter and items must exist before loader 0 delivers rows to
	    // fillMembers.
	    initViews();
		initMemberLoader();
        loadMembersAsync();
		
	}
	 
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Selects this room's member rows by appending the room JID to the content URI, sorted by
		// username.
		return new ContactCursorLoader(this, Uri.withAppendedPath(
				MucMemberJidsUri.CONTENT_URI, room.toString()),
				null, null, null, "username");
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		
		onMembersLoaded(loader, (Cursor) data);
	}

	/**
	 * Empties the adapter when the loader's cursor is released.
	 */
	@Override
	public void onLoaderReset(Loader loader) {
		if (adapter != null)
			adapter.clear();
	}
	
	/**
	 * A null cursor leaves the current list as it is.
	 */
	public void onMembersLoaded(Loader<Cursor> loader, Cursor cursor) {
		if (cursor != null) {
			fillMembers(cursor);
		}
		
	}
	
	View.OnClickListener titleRightClickListener = new RightClickListener(this);
	View.OnClickListener manageClickListener = new ManageClickListener(this);
	
	
	/**
	 * Stores the room's admin list and offers the manage button to admins.
	 */
	@Subscribe
	public void updateUserAdmin(AdminEvent event) {
       try {
        // Blank entries are skipped. If data is not a JSONArray, the exception is printed and
        // isAdmin keeps its earlier value.
        JSONArray admins = (JSONArray) event.data;
	    ArrayList<String> admin = new ArrayList<String>();
	    for(int i = 0;i < admins.length();i++){
	    	String adminJid = admins.optString(i);
	    	if(!TextUtils.isEmpty(adminJid)) admin.add(adminJid);
	    }
	    
	    CacheCleaner.getInstance(getApplicationContext()).saveRoomAdmins(admin, room);
	    
	    // Admin status comes from whether ClientRequestManager.clientContext.loginInfo.account.getJid() appears in the list.
	    if(admin.contains(ClientRequestManager.clientContext.loginInfo.account.getJid())){
	    	isAdmin = true;
	    }else{
	    	isAdmin = false;
	    }
        } catch (Exception e) {
			e.printStackTrace();
		}
       // The loader restarts whether or not parsing worked. The manage button is only ever shown
       // here and is not hidden again when isAdmin turns false.
       getSupportLoaderManager().restartLoader(0, null, this);
       if(isAdmin){
    	   titleBar.showRightButton();
    	   titleBar.setRightText("管理");
    	   titleBar.setRightClickListener(manageClickListener);
       }
    	  
    }
	
	
	/** The group's members as the app loaded them (LoadMembersTask). */
	@Subscribe
	public void onGroupMembers(GroupEvents.GroupMembersEvent event) {
		// Events for other rooms are ignored; the room is matched by comparing JID strings.
		if (room.toString().equals(event.groupJid)) {
			LoadMembersTask.save(this, event.members);
		}
	}

	@Subscribe
	public void onKickParticipantResult(KickParticipantEvent event) {
		if (event.room.equals(room)) {
			// A successful kick shows nothing here; only failures are reported.
			if (event.result != OperationResult.SUCCESS) {
				if (event.error == ErrorCode.not_allowed) {
					ToastUtil.show(this, "您不能执行该移除操作…");
				} else {
					ToastUtil.show(this, "移除失败…");
				}
			}
		}
	}
}
