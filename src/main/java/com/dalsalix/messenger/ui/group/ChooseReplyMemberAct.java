/*
 * Lets the user pick one member of a group, other than the logged-in user, and returns that member
 * to the calling screen. The group JID comes from the launching intent. Members are read from the
 * local database on a pool thread, or requested from the server when too few are stored. Either
 * source reaches the UI through the same handler message, which fills the list adapter. The title
 * bar switches between a plain title and a search field, and back first closes the search field
 * before closing the screen.
 */
package com.dalsalix.messenger.ui.group;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClientRequestManager;
import unnamed.DatabaseManager;
import unnamed.LoadingDialogHelper;
import unnamed.GroupEvents;
import unnamed.GroupMember;
import com.squareup.otto.Subscribe;

public class ChooseReplyMemberAct extends BaseAct implements TextWatcher, View.OnClickListener{

	private LinearLayout backLayout;
	private ImageButton searchButton;
	private Button titleButton;
	private EditText searchEdit;
	private RelativeLayout searchTitleLayout;
	private ImageButton clearSearchButton;
	private ListView memberList;
	private MemberSelectAdapter memberAdapter;
	private Dialog loadingDialog;
	/**
	 * Message code used by both the database path and the bus event path, so both end in the same
	 * handler branch.
	 */
	private static final int membersLoadedWhat = 1000;
	private String groupJid;
	private String lastSearchText;

	/**
	 * Both load paths post here, so the adapter is changed only on the thread that owns this
	 * handler. The loading dialog is dismissed for every message, whatever its code.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			handler.removeMessages(30000);
			switch (msg.what) {
			case membersLoadedWhat:
				List<GroupMember> members = (List<GroupMember>) msg.obj;
				// A null list leaves the adapter as it was. The empty check below still runs.
				if (members != null) {
					List<GroupMember> otherMembers = new ArrayList<GroupMember>();
					// Leave out the logged-in user
					for (GroupMember item : members) {
						// Members are matched on JID. For example, stored members [self, B, C]
						// become [B, C].
						if (!ClientRequestManager.clientContext.loginInfo.account.getJid().equals(item.jid)) {
							otherMembers.add(item);
						}
					}
					memberAdapter.setMembers(otherMembers);
				}
				// The check runs after filtering, so a group holding only the logged-in user also
				// shows the empty toast.
				if (memberAdapter.getCount() == 0) {
					ToastAlone.showToast(getApplicationContext(), "暂无成员");
				}
				break;
			default:
				break;
			}
		}
	};

	private void setupViews() {
		backLayout = (LinearLayout) findViewById(R.id.ll_back);
		searchButton = (ImageButton) findViewById(R.id.search_btn);
		titleButton = (Button) findViewById(R.id.btn_title);
		searchEdit = (EditText) findViewById(R.id.edit_search);
		searchTitleLayout = (RelativeLayout) findViewById(R.id.title_rl_search);
		clearSearchButton = (ImageButton) findViewById(R.id.clear_search_btn);

		backLayout.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		clearSearchButton.setOnClickListener(this);

		searchEdit.addTextChangedListener(this);
		searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning true consumes the send action and the Enter key, so neither does
				// anything further.
				if (actionId == EditorInfo.IME_ACTION_SEND
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					return true;
				} else {
					return false;
				}
			}
		});

		// The same JID selects the database rows and filters incoming member events.
		groupJid = getIntent().getStringExtra("groupJID");
		memberAdapter = new MemberSelectAdapter(getApplicationContext(),false);
		memberList = (ListView)findViewById(R.id.listview_members);
		memberList.setAdapter(memberAdapter);
		memberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The chosen member is returned under the "groupUser" extra with RESULT_OK, and
				// the screen closes.
				GroupMember groupMember = (GroupMember)parent.getItemAtPosition(position);
				Intent intent = new Intent();
				intent.putExtra("groupUser",groupMember);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		// The dialog is built once and reused.
		if (loadingDialog == null) {
			loadingDialog = LoadingDialogHelper.createLoadingDialog(this,
					getString(R.string.loading));
		}
		loadingDialog.show();
		ApplicationC.threadPool.execute(new Runnable() {

			@Override
			public void run() {
				// Use the stored members if there are any, otherwise ask the server
				List<GroupMember> members = DatabaseManager.groupDao.getMembers(groupJid);
				// The stored list is used only when it has two or more entries. A null, empty or
				// one-entry result sends a detail request instead, and the dialog stays up until
				// showGroupMembers posts a matching list.
				if (members != null && members.size() > 1) {
					Message msg = new Message();
					msg.what = membersLoadedWhat;
					msg.obj = members;
					handler.sendMessage(msg);
				} else {
					ClientRequestManager.clientContext.groupManager.requestGroupDetail(groupJid);
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_choose_replay_groupmember);
		// Runs after setContentView because setupViews looks up views in the inflated layout.
		setupViews();
	}

	private void hideSoftInput() {
		// The decor view may not exist yet. In that case there is no window token to hide the
		// keyboard from.
		View view = getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	private void showSoftInput() {
		// The field must be focusable and focused before the input method will attach the keyboard
		// to it.
		searchEdit.setFocusableInTouchMode(true);
		searchEdit.requestFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(searchEdit, 0);
	}

	/**
	 * Back works in two stages: an open search bar is closed first, and only a second back
	 * finishes the screen.
	 */
	void exitSearch() {
		if (searchTitleLayout.getVisibility() == View.VISIBLE) {
			searchTitleLayout.setVisibility(View.GONE);
			titleButton.setVisibility(View.VISIBLE);
			searchButton.setVisibility(View.VISIBLE);
			hideSoftInput();
		} else {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		exitSearch();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_back:
			exitSearch();
			break;
		case R.id.search_btn :
			showSoftInput();
			searchTitleLayout.setVisibility(View.VISIBLE);
			titleButton.setVisibility(View.GONE);
			searchButton.setVisibility(View.GONE);
			break;
		case R.id.clear_search_btn :
			// Clearing the text runs afterTextChanged, which hides this button again.
			searchEdit.setText("");
			break;
		default :
			break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Stores the text before each edit so afterTextChanged can tell whether it really changed.
		lastSearchText = searchEdit.getText().toString();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

		String searchText = s.toString();
		// The clear button shows only while the field holds at least one character.
		if (searchText.length() > 0) {
			clearSearchButton.setVisibility(View.VISIBLE);
		} else {
			clearSearchButton.setVisibility(View.GONE);
		}

		if (!searchText.equals(lastSearchText)) {
		}
	}

	@Subscribe
	public void showGroupMembers(GroupEvents.GroupMembersEvent members) {
		// Events for any other group are ignored.
		if (members != null && members.groupJid.equals(groupJid)) {
			// The list is passed through the handler, so the adapter is updated on its thread
			// whatever thread posted the event.
			Message msg = new Message();
			msg.what = membersLoadedWhat;
			msg.obj = members.members;
			handler.sendMessage(msg);
		}
	}
}
