/*
 * Searches the server for a user by typed account and sends friend requests. Typing toggles the
 * clear button and a search row that echoes the text. The keyboard's search key or a tap on that
 * row sends searchRequestCode to the main-looper handler, which starts SearchUserTask, and its
 * SearchUserResultEvent refills userList, the list the adapter shows. A row's add button sends
 * addRequestCode, which opens Message4AddFriendAct under request 2002. Its 2003 result goes to
 * ActivityResultTask on the executor, and AddUserResponse shows a toast.
 */
package com.dalsalix.messenger.ui.addfriend;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.search.SearchResultAdapter;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import com.squareup.otto.Subscribe;

import unnamed.AddUserResponse;
import unnamed.FriendItem;
import unnamed.SearchUserResultEvent;
import unnamed.SearchUserTask;

public class AddFriendAct extends BaseAct {

	/**
	 * Message codes for the handler; every sender and SearchResultHandler compare against these
	 * same fields.
	 */
	private final int searchRequestCode = 1000;
	private final int addRequestCode = 1001;
	TextView copyUserSearchText;

	LinearLayout searchLayout;

	EditText searchInput;
	ImageView clearButton;
	ListView resultList;
	/**
	 * The adapter's results are this very list, so it has to be cleared and refilled in place, not
	 * replaced, or the adapter would keep showing the old one.
	 */
	List<FriendItem> userList = new ArrayList<FriendItem>();
	FriendSearchAdapter adapter;

	/**
	 * Bound to the main looper, so messages and posts sent to it from any thread run on the main
	 * thread.
	 */
	Handler handler = new SearchResultHandler(this);

	@Subscribe
	public void AddUserRequestSuccess(AddUserResponse event) {
		ToastAlone.showToast(this, "好友请求已成功发送！");
	}

	@Subscribe
	public void SearchUserSuccess(SearchUserResultEvent event) {
		// Posting through the main-looper handler keeps the list and adapter changes on the main
		// thread, whatever thread the event is delivered on.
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
		// Clearing the text fires SearchTextWatcher, which hides the clear button and the search
		// row again.
		searchInput.setText("");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only Message4AddFriendAct's confirm answer (2003 for request 2002) with data goes on;
		// backing out gives another result code and nothing is sent.
		if (requestCode == 2002 && resultCode == 2003 && data != null) {
			ApplicationC.executor.execute(new ActivityResultTask(this,data));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_addfriend);
		initViews();
		// The adapter needs the handler for its add buttons and is set only after initViews has
		// found the list.
		adapter = new FriendSearchAdapter(this, handler);
		resultList.setAdapter(adapter);
		bindListeners();
	}


	/**
	 * On the main thread: searchRequestCode looks up the account in obj on the server
	 * (SearchUserTask, answered by SearchUserResultEvent), addRequestCode asks for the request's
	 * message for the user in obj (Message4AddFriendAct, answered under 2002).
	 */
	static class SearchResultHandler extends Handler {
		private final AddFriendAct act;

		SearchResultHandler(AddFriendAct act) {
			super(Looper.getMainLooper());
			this.act = act;
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == act.searchRequestCode) {
				// Trimmed, so text of only spaces starts no search.
				String key = ((String) msg.obj).trim();
				if (!TextUtils.isEmpty(key)) {
					// The search row is hidden while the result is pending; the next edit shows it
					// again.
					act.searchLayout.setVisibility(View.GONE);
					ApplicationC.executor.execute(new SearchUserTask(null, key));
				}
			} else if (msg.what == act.addRequestCode) {
				// Only the jid is passed, and it comes back in the result; 2002 is the request
				// code onActivityResult waits for.
				act.startActivityForResult(new Intent(act, Message4AddFriendAct.class).putExtra("jid", ((FriendItem) msg.obj).jid), 2002);
			}
		}
	}

	/** The users found, shown in place of the last ones; none found is said. */
	static class SearchUserResultTask implements Runnable {
		private final AddFriendAct act;
		private final SearchUserResultEvent event;

		SearchUserResultTask(AddFriendAct act, SearchUserResultEvent event) {
			this.act = act;
			this.event = event;
		}

		@Override
		public void run() {
			act.userList.clear();
			act.userList.addAll(event.users);
			act.adapter.notifyDataSetChanged();
			if (act.userList.isEmpty()) {
				ToastAlone.showToast(act, "该用户不存在");
			}
		}
	}

	/** The search's rows; a user's add button asks the handler for the request's message. */
	static class FriendSearchAdapter extends SearchResultAdapter {
		private final AddFriendAct act;
		private final Handler handler;

		FriendSearchAdapter(AddFriendAct act, Handler handler) {
			super(act);
			this.act = act;
			this.handler = handler;
			results = act.userList;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = super.getView(position, convertView, parent);
			final FriendItem item = (FriendItem) getItem(position);
			// Only users whose relation is not 1 get a listener on the add button.
			if (item.relation != 1) {
				row.findViewById(R.id.isearch_addfriend).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						handler.obtainMessage(act.addRequestCode, item).sendToTarget();
					}
				});
			}
			return row;
		}
	}

	/** The typed account is offered for a search (the search row) while there is one. */
	static class SearchTextWatcher implements TextWatcher {
		private final AddFriendAct act;

		SearchTextWatcher(AddFriendAct act) {
			this.act = act;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			String key = s.toString().trim();
			// Both follow the trimmed text: "  ab " shows them and the row reads "ab", while "   "
			// hides them.
			act.clearButton.setVisibility(key.length() == 0 ? View.GONE : View.VISIBLE);
			act.searchLayout.setVisibility(key.length() == 0 ? View.GONE : View.VISIBLE);
			act.copyUserSearchText.setText(key);
		}
	}

	/** The keyboard's search key searches the typed account. */
	static class SearchEditorActionListener implements TextView.OnEditorActionListener {
		private final AddFriendAct act;

		SearchEditorActionListener(AddFriendAct act) {
			this.act = act;
		}

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Other editor actions return false so that the view's default handling still runs.
			if (actionId != EditorInfo.IME_ACTION_SEARCH) {
				return false;
			}
			// The raw text is sent; the handler trims it and ignores it if it is empty.
			act.handler.obtainMessage(act.searchRequestCode, v.getText().toString()).sendToTarget();
			return true;
		}
	}

	/** A tap on the search row searches the typed account. */
	static class SearchLayoutClickListener implements View.OnClickListener {
		private final AddFriendAct act;

		SearchLayoutClickListener(AddFriendAct act) {
			this.act = act;
		}

		@Override
		public void onClick(View v) {
			// Sends the same message as the search key, with the field's current text rather than
			// the row's copy.
			act.handler.obtainMessage(act.searchRequestCode, act.searchInput.getText().toString()).sendToTarget();
		}
	}
}
