package com.dalsalix.messenger.ui.addfriend;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddUserRequestSuccessEvent;
import unnamed.SearchUserResultEvent;
import unnamed.SearchedUser;
import com.squareup.otto.Subscribe;

/**
 * Screen for searching users to add as friends. Search results arrive as events and are applied to
 * the list through the handler.
 */
public class AddFriendAct extends BaseAct {

	private final int searchRequestCode = 1000;
	private final int addRequestCode = 1001;
	TextView copyUserSearchText;

	LinearLayout searchLayout;

	EditText searchInput;
	ImageView clearButton;
	ListView resultList;
	List<SearchedUser> userList = new ArrayList<SearchedUser>();
	FriendSearchAdapter adapter;

	Handler handler = new SearchResultHandler(this);

	@Subscribe
	public void AddUserRequestSuccess(AddUserRequestSuccessEvent event) {
		ToastAlone.showToast(this, "好友请求已成功发送！");
	}

	@Subscribe
	public void SearchUserSuccess(SearchUserResultEvent event) {
		// The result is posted to the handler instead of being applied here, so the list update
		// runs on the handler's thread and not on the thread that delivered the event.
		handler.post(new SearchUserResultTask(this,event));
	}


	void initViews() {
		searchInput = (EditText) findViewById(R.id.text_search);
		resultList = (ListView) findViewById(R.id.list_add_friend);
		clearButton = (ImageView) findViewById(R.id.clear_input);
		searchLayout = (LinearLayout) findViewById(R.id.linearSearch);
		copyUserSearchText = (TextView) findViewById(R.id.copy4UserSearch);
	}

	void bindListeners() {
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

		searchLayout.setOnClickListener(new SearchLayoutClickListener(this));
	}

	public void cancelClick(View v) {
		this.finish();
	}

	public void clearInput(View v) {
		searchInput.setText("");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 2003 is the result code Message4AddFriendAct returns, together with "jid" and "msg4send"
		// extras. A null intent carries neither extra, so it is ignored.
		if (requestCode == 2002 && resultCode == 2003 && data != null) {
			// The follow-up work runs on the shared executor, not on the UI thread.
			ApplicationC.executor.execute(new ActivityResultTask(this,data));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_addfriend);
		initViews();
		// This must come after initViews(), because resultList is only assigned there.
		adapter = new FriendSearchAdapter(this, handler);
		resultList.setAdapter(adapter);
		bindListeners();
	}

}
