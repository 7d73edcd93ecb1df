/*
 * Searches for users to add, starting a search only on the keyboard's search key and not on every
 * keystroke. searchUser shows a loading dialog, hides the list and hands a SearchUserTask, holding
 * the handler, to ApplicationC.executor. SearchResultHandler then dismisses the dialog, puts the
 * users into SearchResultAdapter and shows either the list or the no-result text. Add-request
 * messages coming back from the rows' add buttons arrive in onActivityResult and are sent by
 * ActivityResultTask off the main thread. The text watcher only manages the clear button and hides
 * the results once the field is emptied.
 */
package com.dalsalix.messenger.ui.invites;

import android.app.Dialog;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.addfriend.ActivityResultTask;
import com.dalsalix.messenger.ui.search.SearchResultAdapter;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.util.List;

import unnamed.FriendItem;
import unnamed.LoadingDialogHelper;
import unnamed.SearchUserTask;

public class SearchToAddAct extends BaseAct implements View.OnClickListener {
	private EditText searchInput;
	TextView emptyText;
	ImageView clearButton;
	ListView resultList;

	Dialog loadingDialog;

	private void initViews() {
		// Created once; each search shows it, and the handler or the failure branch in searchUser
		// dismisses it.
		loadingDialog = LoadingDialogHelper.createLoadingDialog(this, "正在拼命加载中");
		findViewById(R.id.tv_cancel).setOnClickListener(this);
		this.resultList = (ListView) findViewById(R.id.list_search_res);
		// The rows' add buttons ask for the request's message (EditTextContextAct) for a result
		// here, so the adapter takes this screen rather than the application.
		this.resultList.setAdapter(new SearchResultAdapter(this));
		this.emptyText = ((TextView) findViewById(R.id.tv_empty));
		// Blank until a search has answered.
		this.emptyText.setText("");
		this.searchInput = ((EditText) findViewById(R.id.et_search_text));
		this.clearButton = ((ImageView) findViewById(R.id.iv_search_clear));
		// INVISIBLE rather than GONE, so the field keeps its width while the button is hidden.
		this.clearButton.setVisibility(View.INVISIBLE);
		this.clearButton.setOnClickListener(this);
		this.searchInput.setHint(getString(R.string.hint_search_user));
		// The watcher field is set when the activity is constructed, before onCreate, so it is not
		// null here.
		this.searchInput.addTextChangedListener(this.textWatcher);
		this.searchInput
				.setOnEditorActionListener(new SearchEditorActionListener(this));
	}

	private TextWatcher textWatcher = new SearchInputWatcher(this);

	Handler handler = new SearchResultHandler(this);

	final void searchUser(String name) {
		// Text made only of spaces is ignored. Otherwise the untrimmed name is what gets searched;
		// for example, " bob " is sent with its spaces.
		if (!TextUtils.isEmpty(name.trim())) {
			loadingDialog.show();
			this.resultList.setVisibility(View.GONE);
			// If handing off the task throws, the dialog is closed and the no-result text is
			// shown, so the screen is not left loading.
			try {
				ApplicationC.executor.execute(new SearchUserTask(
						this.handler, name));
			} catch (Exception e) {
				e.printStackTrace();
				loadingDialog.dismiss();
				this.emptyText.setVisibility(View.VISIBLE);
				this.emptyText.setText("无结果");
			}
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel:
			finish();
			break;
		case R.id.iv_search_clear:
			// Clearing runs SearchInputWatcher, which hides both the list and the empty text.
			this.searchInput.setText(null);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// An add button's message (EditTextContextAct.startAddFriendMessage) comes back as 2003
		// under 2004; the request is sent off the main thread.
		if (requestCode == 2004 && resultCode == 2003 && data != null) {
			ApplicationC.executor.execute(new ActivityResultTask(this, data));
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LeftBackRightImageTitleBar closeBar = new LeftBackRightImageTitleBar(
				this);
		// Each title-bar screen wraps setContentView this way: onRreActivityLayout before it and
		// onPostActivityLayout after it.
		closeBar.onRreActivityLayout();
		setContentView(R.layout.act_searchtoadd);
		closeBar.onPostActivityLayout();
		closeBar.hideImageButton();
		closeBar.setTitle("搜索添加");
		closeBar
				.setOnBackClickListener(new BackClickListener(this));
		initViews();
	}

	/** SearchUserTask's answer (what 0, obj the users found), on the main thread. */
	static class SearchResultHandler extends Handler {
		private final SearchToAddAct act;

		SearchResultHandler(SearchToAddAct act) {
			super(Looper.getMainLooper());
			this.act = act;
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			// Dismissed before anything else, whatever the answer holds.
			act.loadingDialog.dismiss();
			List<FriendItem> users = (List<FriendItem>) msg.obj;
			((SearchResultAdapter) act.resultList.getAdapter()).results = users;
			((SearchResultAdapter) act.resultList.getAdapter()).notifyDataSetChanged();
			act.resultList.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
			act.emptyText.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
			act.emptyText.setText(users.isEmpty() ? "无结果" : "");
		}
	}

	/** The keyboard's search key searches the typed account. */
	static class SearchEditorActionListener implements TextView.OnEditorActionListener {
		private final SearchToAddAct act;

		SearchEditorActionListener(SearchToAddAct act) {
			this.act = act;
		}

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Other editor actions are not consumed, so the field handles them as usual.
			if (actionId != EditorInfo.IME_ACTION_SEARCH) {
				return false;
			}
			act.searchUser(v.getText().toString());
			return true;
		}
	}

	/** The clear button shows while there is text; clearing it clears the results. */
	static class SearchInputWatcher implements TextWatcher {
		private final SearchToAddAct act;

		SearchInputWatcher(SearchToAddAct act) {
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
			act.clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
			// Emptying the field does not stop a search already running; its answer will still
			// fill and show the list when it arrives.
			if (s.length() == 0) {
				act.resultList.setVisibility(View.GONE);
				act.emptyText.setVisibility(View.GONE);
			}
		}
	}

	/** The title bar's back: closes the screen. */
	static class BackClickListener implements View.OnClickListener {
		private final SearchToAddAct act;

		BackClickListener(SearchToAddAct act) {
			this.act = act;
		}

		@Override
		public void onClick(View v) {
			act.finish();
		}
	}
}
