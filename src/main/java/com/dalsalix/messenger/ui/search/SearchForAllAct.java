/*
 * Runs a contact and group search screen: typed text goes to FriendListPresenter.loadFriends,
 * which reports back through showFriends, and the results land in one of two adapters picked at
 * creation by the mode extra. Mode 3 uses SearchResultAdapter and searches only on the keyboard's
 * search action; other modes use SectionedSearchAdapter and search on every edit. When results are
 * trimmed, the adapter's "more" rows open another instance of this screen with request code 3076,
 * and a result from that nested screen is passed back up. A friend-request result (request 2004,
 * result 2003) is sent from the app thread pool.
 */
package com.dalsalix.messenger.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddUserResponse;
import unnamed.FriendItem;
import unnamed.FriendListContract;
import unnamed.FriendListPresenter;
import com.squareup.otto.Subscribe;
import unnamed.UserSyncer;

public class SearchForAllAct extends BaseFragmentAct implements
		View.OnClickListener, FriendListContract.FriendListView {
	private ImageView clearButton;
	private EditText searchInput;
	private ListView resultList;

	/**
	 * Both are read from the intent in onCreate, stay fixed for the screen's life, and are passed
	 * to the presenter on every search.
	 */
	private int searchMode = 0;
	private int moreType = 0 ;

	private FriendListPresenter searchHelper;

	/**
	 * Launches without the "more" extra, so onCreate falls back to TYPE_GROUPS and hides the back
	 * button.
	 */
	public static void startForResult(Activity act, int mode, int requestCode) {
		Intent intent = new Intent(act, SearchForAllAct.class);
		intent.putExtra("search_modle", mode);
		act.startActivityForResult(intent, requestCode);
	}

	/**
	 * Always uses request code 3076, which onActivityResult treats as a nested search; a null or
	 * empty keyword is left out so the new screen opens with an empty box.
	 */
	public static void startWithKeyword(Activity act,int mode,int more ,
			String keyword) {
		Intent intent = new Intent(act, SearchForAllAct.class);
		intent.putExtra("search_modle", mode);
		intent.putExtra("more",more);
		if (!TextUtils.isEmpty(keyword)) {
			intent.putExtra("key", keyword);
		}
		act.startActivityForResult(intent, 3076);
	}



	/**
	 * Modes outside 0 to 3 keep the layout's own hint.
	 */
	private void updateHint() {
		switch (searchMode) {
		case 0:
		case 1:
		case 2:
			searchInput.setHint(R.string.hint_search_all);
			break;
		case 3:
			// mode 3 searches by mobile number or account
			searchInput.setHint(R.string.hint_search_mobile_account);
			break;
		default:
			break;
		}
	}

	/**
	 * Blank or whitespace-only input never reaches the presenter, so the previous results stay on
	 * screen.
	 */
	private void performSearch() {
		String key = searchInput.getText().toString().trim();
		if (!TextUtils.isEmpty(key)) {
			searchHelper.loadFriends(key, searchMode,moreType);
		}
	}

	/**
	 * Called through the Otto event bus when an AddUserResponse is posted; it only shows a success
	 * toast.
	 */
	@Subscribe
	public void AddUserRequestSuccess(AddUserResponse res) {
		ToastAlone.showToast(this, "好友请求已成功发送！");
	}


	@Override
	public void showFriends(List<FriendItem> friends) {
		if (resultList.getAdapter() != null) {
			if (resultList.getAdapter() instanceof SectionedSearchAdapter) {
				SectionedSearchAdapter sectionedAdapter = (SectionedSearchAdapter) resultList
						.getAdapter();
				// Trimming happens only on a TYPE_GROUPS screen and only when the last result is a
				// group. Each kind keeps its first four items in order; the fifth of a kind is
				// replaced by a "more" placeholder, and later ones are dropped because the size is
				// then 5. For example, 2 users and 7 groups give 2 users, 4 groups and
				// "more_group", 7 rows in all.
				if(friends!=null&&friends.size()>0 && friends.get(friends.size()-1).isGroup
						&& moreType == FriendListPresenter.TYPE_GROUPS){
					List<FriendItem> users = new ArrayList<>();
					List<FriendItem> groups = new ArrayList<>();
					for(FriendItem item:friends){
						if(item.isGroup){
							if(groups.size()==4){
								FriendItem moreItem = new FriendItem();
								moreItem.isGroup = true ;
								moreItem.jid = "more_group";
								moreItem.name= "更多群聊";
								groups.add(moreItem);
							}else if(groups.size()<=4){
								groups.add(item);
							}
						}else{
							if(users.size()==4){
								FriendItem moreItem = new FriendItem();
								moreItem.isGroup = false;
								moreItem.jid = "more_user";
								moreItem.name = "更多联系人";
								users.add(moreItem);
							}else if(users.size()<=4){
								users.add(item);
							}
						}
					}
					// Users go before groups, which SectionedSearchAdapter.isSectionHeader relies
					// on to place headers at position 0 and at the first group.
					List<FriendItem> searchResult = new ArrayList<>();
					searchResult.addAll(users);
					searchResult.addAll(groups);
					sectionedAdapter.items = searchResult;
				}else{
					sectionedAdapter.items = friends;
				}
				// The trimmed query is stored so the adapter's "more" rows can pass it on as the
				// nested search's keyword.
				sectionedAdapter.setFilter(searchInput.getText().toString().trim());
				sectionedAdapter.notifyDataSetChanged();
			} else if (resultList.getAdapter() instanceof SearchResultAdapter) {
				SearchResultAdapter adapter = (SearchResultAdapter) resultList
						.getAdapter();
				adapter.results = friends;
				adapter.notifyDataSetChanged();
			}
		}
		// A null list, as sent when the box is cleared, hides the empty label; only a non-null
		// empty list shows it.
		if(friends!=null&&friends.size()==0){
			findViewById(R.id.tv_search_empty).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.tv_search_empty).setVisibility(View.GONE);
		}
	}

	public void clearInput() {
		searchInput.setText("");
	}

	void bindListeners() {
		clearButton.setOnClickListener(this);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
		searchInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Clearing the box empties the list through showFriends(null); the sectioned
				// adapter's getCount treats a null list as zero rows.
				if (null == s || s.length() == 0) {
					if (clearButton.getVisibility() != View.INVISIBLE) {
						clearButton.setVisibility(View.INVISIBLE);
					}
					showFriends(null);
				} else {
					if (clearButton.getVisibility() != View.VISIBLE) {
						clearButton.setVisibility(View.VISIBLE);
					}
					/** if not select number mode,will auto search; */
					if (searchMode != 3) {
						performSearch();
					}
				}
			}
		});
		searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Every editor action returns true, so the keyboard's default handling is consumed
				// even when no search runs.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					performSearch();
				}
				return true;
			}
		});
	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2004
				&& resultCode == 2003) {
			if (data != null) {
				// UserSyncer.sendFriendRequest runs off the main thread with the "jid" and
				// "msg4send" extras of the returned intent.
				ApplicationC.threadPool.execute(new Runnable() {

					@Override
					public void run() {
						new UserSyncer().sendFriendRequest(
								data.getStringExtra("jid"),
								data.getStringExtra("msg4send"));

					}
				});

			}
		} else if(requestCode == 3076 && resultCode != RESULT_CANCELED){
			// A nested search's result, unless cancelled, is returned as RESULT_OK, and this
			// screen closes, so a selection unwinds to the first caller.
			setResult(RESULT_OK, data);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_search_clear:
			clearInput();
			break;
		case R.id.tv_cancel:
			finish();
			break;
		case R.id.include_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_all_search);
		// The extra key must be spelled "search_modle" exactly as the launchers write it.
		searchMode = getIntent().getIntExtra("search_modle", 0);
		moreType = getIntent().getIntExtra("more", FriendListPresenter.TYPE_GROUPS);
		// The back button appears only on screens opened with a moreType other than TYPE_GROUPS,
		// such as those opened from the sectioned adapter's "more" rows.
		if(moreType != FriendListPresenter.TYPE_GROUPS){
			findViewById(R.id.include_back).setVisibility(View.VISIBLE);
			findViewById(R.id.include_back).setOnClickListener(this);
		}else{
			findViewById(R.id.include_back).setVisibility(View.GONE);
		}
		searchHelper = new FriendListPresenter(this);
		searchInput = (EditText) findViewById(R.id.et_search_text);
		resultList = (ListView) findViewById(R.id.list_search_roster_result);
		BaseAdapter adapter = null;
		// showFriends checks the adapter's class to decide how to pass it results.
		if (searchMode == 3) {
			adapter = new SearchResultAdapter(this);
		} else {
			adapter = new SectionedSearchAdapter(this, searchMode,moreType);
		}
		resultList.setAdapter(adapter);
		clearButton = (ImageView) findViewById(R.id.iv_search_clear);
		updateHint();
		// Listeners are bound before the keyword is set, so setText fires afterTextChanged and a
		// prefilled keyword is searched at once, except in mode 3.
		bindListeners();
		if (getIntent().hasExtra("key")) {
			String key = getIntent().getStringExtra("key");
			if (!TextUtils.isEmpty(key)) {
				searchInput.setText(key);
				searchInput.setSelection(key.length());
			}
		}
	}

	@Override
	protected void onDestroy() {
		if(searchHelper!=null){
			// The presenter is released before the superclass tears the activity down.
			searchHelper.release();
		}
		super.onDestroy();
	}


}
