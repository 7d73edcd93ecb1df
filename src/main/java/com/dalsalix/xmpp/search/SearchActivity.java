/*
 * Runs a type-ahead search screen over local contacts, chat rooms and message history, and also
 * handles server search responses delivered to a subscribed method. On creation three loaders
 * collect the known contact, room and room-member JIDs into matchedJids, which then filters both
 * local and server hits. Each edit is debounced through SearchHandler, which after 1.5 seconds
 * calls restartSearchLoaders; handleLoadResult then turns loader rows into adapter results. Intent
 * extras pick what a tap does: open a profile, return the picked JID as the activity result, or
 * open a chat.
 */
package com.dalsalix.xmpp.search;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.ChatActivity;
import com.dalsalix.xmpp.MUCProfileActivity;
import com.dalsalix.xmpp.MUChatActivity;
import com.dalsalix.xmpp.ProfileActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.SearchIndexTask;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.contact.DealAddRequestAct;
import com.dalsalix.xmpp.providers.ContactJidsUri;
import com.dalsalix.xmpp.providers.ContactSearchUri;
import com.dalsalix.xmpp.providers.MessageContract;
import com.dalsalix.xmpp.providers.MucMemberJidsUri;
import com.dalsalix.xmpp.providers.RoomContract;
import com.dalsalix.xmpp.utils.ActivityUtils;
import com.dalsalix.xmpp.utils.LogUtils;
import com.dalsalix.xmpp.utils.StringJoiner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import roboguice.util.Ln;

import unnamed.ContactCursorLoader;
import unnamed.PeerInfoCenter;
import unnamed.SearchItem;
import unnamed.SearchMember;
import unnamed.SearchResponse;
import com.squareup.otto.Subscribe;
import com.google.inject.Inject;
import unnamed.BareJid;
import unnamed.ErrorCode;

public class SearchActivity extends BaseFragmentActivity implements LoaderManager.LoaderCallbacks, TextWatcher,
		View.OnClickListener, AdapterView.OnItemClickListener {

	// 联系人
	private static final int LOADER_CONTACT_COMMON_ID = 0;
	// 会话
	private static final int LOADER_CONTACT_SESSION_ID = 1;
	// 房间
	private static final int LOADER_CONTACT_ROOM_ID = 2;
	// 房间联系人
	private static final int LOADER_CONTACT_ROOM_MEMBER_ID = 3;
	// 联系人账号
	private static final int LOADER_CONTACT_JID_ID = 4;

	/**
	 * Message code used with SearchHandler; queued messages with this code are removed on each
	 * edit so only the latest keyword is searched.
	 */
	private static final int MSG_SEARCH = 0;

	private EditText searchEditText;
	private View clearButton;
	/**
	 * SearchHandler holds this activity only through a WeakReference, so a queued delayed message
	 * does not itself keep the activity reachable.
	 */
	Handler searchHandler = new SearchHandler(this);

	private ListView resultListView;
	private SearchResultAdapter resultAdapter;

	@Inject
	PeerInfoCenter peerInfoCenter;
	@Inject
	SearchIndexTask buildSearchIndexTask;

	/**
	 * Set from the "go_profile" extra: contact and room taps open profile screens instead of
	 * chats, and message search is not started.
	 */
	private boolean goProfileMode = false;
	/**
	 * Set from the "select_peers" extra: a contact tap returns its JID as the result, rooms are
	 * dropped from results and message search is skipped.
	 */
	private boolean selectPeersMode;

	/**
	 * From the "except_list" extra and may be null; passed to the adapter, and a tapped JID in it
	 * is never returned as a result.
	 */
	private HashSet<String> exceptJids;

	/**
	 * Latest search text, used for highlighting message hits and for choosing between hiding the
	 * empty view and showing "not found".
	 */
	private String keyword = "";

	/**
	 * Union of the JIDs read by the three JID loaders; contact and server hits whose JID is absent
	 * are skipped. It is only ever added to, so the JID loaders are restarted only while it is
	 * empty.
	 */
	private HashSet<String> matchedJids = new HashSet<String>();

	@Override
	public void afterTextChanged(Editable editable) {
		// Old hits are cleared at once, so the list never shows results for an earlier keyword
		// while the new search waits.
		resultAdapter.clear();

		String keyword = editable.toString();
		this.keyword = keyword;
		if (keyword.length() > 0) {
			LogUtils.log("tag====搜索结果====" + keyword + "======搜索中");
			showEmptyText(R.string.searching);
			clearButton.setVisibility(View.VISIBLE);

			// Removing queued MSG_SEARCH before sending debounces typing: typing "abc" quickly
			// leaves one message, for "abc", handled 1500 ms after the last key.
			Message msg = searchHandler.obtainMessage(MSG_SEARCH, keyword);
			try {
				searchHandler.removeMessages(MSG_SEARCH);
				searchHandler.sendMessageDelayed(msg, 1500);
			} catch (Exception e) {
				e.printStackTrace();
				searchHandler.sendMessageDelayed(msg, 1500);
			}
		} else {
			// Clearing the text cancels any pending search; the adapter was already emptied above.
			searchHandler.removeMessages(MSG_SEARCH);
			View empty = resultListView.getEmptyView();
			if (null != empty) {
				empty.setVisibility(View.GONE);
			}
			clearButton.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onBackPressed() {
		// Closes with a fade instead of the default transition; the cancel button reuses this.
		finish();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.search_clear) {
			// Setting null text fires afterTextChanged with an empty string, which cancels the
			// search and hides this button.
			searchEditText.setText(null);
		} else if (view.getId() == R.id.cancel) {
			onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_search);

		goProfileMode = getIntent().getBooleanExtra("go_profile", false);
		selectPeersMode = getIntent().getBooleanExtra("select_peers", false);
		// At creation the set is empty, so the JID loaders start with a Bundle that has no "key";
		// onCreateLoader does not read the key for these ids.
		if (matchedJids.size() == 0) {
			getSupportLoaderManager().restartLoader(LOADER_CONTACT_ROOM_ID, new Bundle(), this);
			getSupportLoaderManager().restartLoader(LOADER_CONTACT_ROOM_MEMBER_ID, new Bundle(), this);
			getSupportLoaderManager().restartLoader(LOADER_CONTACT_JID_ID, new Bundle(), this);
		}

		findViewById(R.id.cancel).setOnClickListener(this);

		searchEditText = (EditText) findViewById(R.id.search_text);
		searchEditText.setHint(R.string.search_hint);
		searchEditText.addTextChangedListener(this);
		clearButton = findViewById(R.id.search_clear);
		clearButton.setVisibility(View.INVISIBLE);
		clearButton.setOnClickListener(this);

		// Null when the caller passed no exclusion list; code reading it checks for null.
		exceptJids = (HashSet<String>) getIntent().getSerializableExtra("except_list");

		resultListView = (ListView) findViewById(android.R.id.list);
		resultAdapter = new SearchResultAdapter(peerInfoCenter, exceptJids);
		resultListView.setAdapter(resultAdapter);

		resultListView.setOnItemClickListener(this);

		// Hands the index-building task to the shared application executor each time the screen is
		// created.
		XmppApplication.executor.execute(buildSearchIndexTask);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Loader<Cursor> loader = null;
		// Null for the start-up JID loaders; only the contact and message queries below use it.
		String key = args.getString("key");
		LogUtils.log("tag====搜索结果==onCreateLoader=key" + key + "====id==" + id);
		if (id == LOADER_CONTACT_JID_ID) {
			loader = new ContactCursorLoader(this, ContactJidsUri.CONTENT_URI, new String[] { "bare_jid" }, null,
					null, null);
		} else if (id == LOADER_CONTACT_ROOM_MEMBER_ID) {
			loader = new ContactCursorLoader(this, MucMemberJidsUri.CONTENT_URI, new String[] { "member_jid" },
					null, null, null);
		} else if (id == LOADER_CONTACT_ROOM_ID) {
			loader = new ContactCursorLoader(this, RoomContract.CONTENT_URI, new String[] { "bare_jid" }, null, null,
					null);
		} else if (id == LOADER_CONTACT_COMMON_ID) {
			// 转义 LIKE 通配符
			if (key.contains("\\")) {
				// Backslash is escaped first so the backslashes added for % and _ are not doubled.
				// Example: "50%_a" becomes "50\%\_a", and with ESCAPE '\' the pattern "50\%\_a%"
				// matches rows starting with the literal "50%_a".
				key = key.replace("\\", "\\\\");
			}
			if (key.contains("%")) {
				key = key.replace("%", "\\%");
			}
			if (key.contains("_")) {
				key = key.replace("_", "\\_");
			}
			StringBuffer sbWhere = new StringBuffer();
			// The same prefix pattern is bound four times, so a contact matches when its name,
			// JID, pinyin name or jianpin name starts with the key.
			sbWhere.append(" ").append("name").append(" like ? ESCAPE '\\' or ").append("bare_jid")
					.append(" like ? ESCAPE '\\' or ").append("name_pinyin").append(" like ? ESCAPE '\\' or ")
					.append("name_jianpin").append(" like ? ESCAPE '\\'");
			loader = new ContactCursorLoader(this, ContactSearchUri.CONTENT_URI, null, sbWhere.toString(), new String[] {
					key + "%", key + "%", key + "%", key + "%" }, null);
		} else {
			if (key.contains("\\")) {
				key = key.replace("\\", "\\\\");
			}
			if (key.contains("%")) {
				key = key.replace("%", "\\%");
			}
			String key1 = key;
			if (key.contains("_")) {
				key1 = key.replace("_", "\\_");
			}
			// Any other id (the session loader) searches message text: only the listed body types,
			// prefix match on text1, newest first.
			loader = new ContactCursorLoader(this, MessageContract.CONTENT_URI, null,
					"body_type IN ( 'text/markup' , 'text/plain' , 'card/multi' , 'text/calendar' , 'richtext/simple' ) AND text1 LIKE ? ESCAPE '\\'",
					new String[] { key1 + "%" }, "timestamp DESC");
		}
		return loader;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
		// Rows the adapter reports no JID for do nothing when tapped.
		final BareJid jid = resultAdapter.getJidAt(position);
		if (null == jid) {
			return;
		}
		// Copies the launching intent so its action and extras carry over to the next screen; a
		// share (ACTION_SEND) later also gets FLAG_ACTIVITY_NO_HISTORY.
		final Intent intent = new Intent(getIntent());

		int viewType = resultAdapter.getItemViewType(position);
		// 0: 联系人, 2: 聊天室, 4: 消息记录
		if (viewType == 0) {
			if (goProfileMode) {
				intent.setClass(this, ProfileActivity.class);
			} else if (selectPeersMode) {
				// An excluded JID still finishes the screen, but without setResult being called.
				if (null == exceptJids || !exceptJids.contains(jid.toString())) {
					Intent data = new Intent();
					data.putExtra("jid", jid.toString());
					setResult(RESULT_OK, data);
				}
				ActivityUtils.beforeFinish(this);
				finish();
				overridePendingTransition(0, 0);
				return;
			} else {
				// Tapping the current user's own JID does nothing in chat mode.
				if (jid.equals(peerInfoCenter.getCurrentJid())) {
					return;
				}
				intent.setClass(this, ChatActivity.class);
			}
		} else if (viewType == 2) {
			if (goProfileMode) {
				intent.setClass(this, MUCProfileActivity.class);
			} else {
				intent.setClass(this, MUChatActivity.class);
			}
		} else if (viewType == 4) {
			if (goProfileMode || selectPeersMode) {
				return;
			}
			// 搜索到好友请求账号，直接跳转到“加好友请求”
			if (jid.toString().equals("request@chat.example")) {
				Intent i = new Intent(this, DealAddRequestAct.class);
				startActivity(i);
				return;
			} else {
				// The row's tag is read as a SearchResult to supply the message id and group-chat
				// flag for the message screen.
				SearchResult item = (SearchResult) view.getTag();
				intent.setClass(this, ShowSearchedMessageActivity.class);
				intent.putExtra("bareJID", jid.toString());
				intent.putExtra("id", item.getId());
				intent.putExtra("isGroupChat", item.isGroupChat());
				startActivity(intent);
			}
			return;
		} else {
			return;
		}

		intent.putExtra("bareJID", jid.toString());
		if (Intent.ACTION_SEND.equals(intent.getAction())) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
		startActivity(intent);
	}

	@Override
	public void onLoaderReset(Loader loader) {
		// Clears all four kinds of results when a loader's data is reset.
		resultAdapter.setResults(null, null, null, null);
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		handleLoadResult(loader, (Cursor) data);
	}

	// 处理本地搜索结果
	public void handleLoadResult(Loader<Cursor> loader, Cursor cursor) {
		if (cursor != null) {
			LogUtils.log("tag====搜索结果==" + cursor.getCount() + "=====id==" + loader.getId());
		} else {
			LogUtils.log("tag====搜索结果==data null==id==" + loader.getId());
		}

		// A null or empty cursor from any loader, the JID loaders included, sets the "not found"
		// text; the ListView shows it only while the adapter is empty.
		if (cursor == null || cursor.getCount() == 0) {
			showEmptyText(R.string.search_not_found);
		} else {
			// The three JID loaders only extend matchedJids and do not touch the adapter.
			if (loader.getId() == LOADER_CONTACT_ROOM_ID) {
				try {
					// Rewinds before the loop so every row is read regardless of where the cursor
					// was left.
					cursor.moveToPosition(-1);
					while (cursor.moveToNext()) {
						String bareJidString = cursor
								.getString(cursor.getColumnIndex("bare_jid"));
						matchedJids.add(bareJidString);
					}
				} catch (Exception e) {
					e.printStackTrace();
					LogUtils.log("tag====搜索结果==id=" + LOADER_CONTACT_ROOM_ID + "===" + e.getMessage());
				}
			} else if (loader.getId() == LOADER_CONTACT_ROOM_MEMBER_ID) {
				try {
					cursor.moveToPosition(-1);
					while (cursor.moveToNext()) {
						String bareJidString = cursor.getString(cursor
								.getColumnIndex("member_jid"));
						matchedJids.add(bareJidString);
					}
				} catch (Exception e) {
					LogUtils.log("tag====搜索结果==id=" + LOADER_CONTACT_ROOM_MEMBER_ID + "===" + e.getMessage());
					e.printStackTrace();
				}
			} else if (loader.getId() == LOADER_CONTACT_JID_ID) {
				try {
					cursor.moveToPosition(-1);
					while (cursor.moveToNext()) {
						String bareJidString = cursor.getString(cursor
								.getColumnIndex("bare_jid"));
						matchedJids.add(bareJidString);
					}
				} catch (Exception e) {
					LogUtils.log("tag====搜索结果==id=" + LOADER_CONTACT_JID_ID + "===" + e.getMessage());
					e.printStackTrace();
				}
			} else if (loader.getId() == LOADER_CONTACT_COMMON_ID) {
				List<BareJid> contacts = new ArrayList<BareJid>();
				List<BareJid> chatrooms = new ArrayList<BareJid>();
				Map<BareJid, String> roommembers = new HashMap<BareJid, String>();
				try {
					cursor.moveToPosition(-1);
					while (cursor.moveToNext()) {
						String bareJidstring = cursor.getString(cursor
								.getColumnIndex("bare_jid"));
						String parentString = cursor.getString(cursor
								.getColumnIndex("parent"));

						// Returning here skips the adapter update below. The cursor belongs to the
						// loader, which closes it.
						if (matchedJids == null) {
							return;
						}
						// Contacts whose JID was not collected by the JID loaders are skipped.
						if (!matchedJids.contains(bareJidstring)) {
							continue;
						}

						BareJid bareJid = null;
						String category = null;
						String roomName = "";
						// A row with a parent is a room-member match and is credited to the parent
						// room as a conference, with the row's name shown as the member text.
						// Example: a member row under room r1 adds r1 to chatrooms and maps r1 to
						// that name.
						if (TextUtils.isEmpty(parentString)) {
							bareJid = BareJid.parse(bareJidstring);
							category = cursor.getString(cursor.getColumnIndex("category"));
						} else {
							bareJid = BareJid.parse(parentString);
							category = "conference";
							roomName = cursor.getString(cursor.getColumnIndex("name"));
						}

						// The first row per JID wins, so a room matched through two members keeps
						// the first member's name.
						if (chatrooms.contains(bareJid) || contacts.contains(bareJid)) {
							continue;
						}

						if (TextUtils.equals(category, "conference")) {
							// Rooms are left out entirely in select-peers mode.
							if (!selectPeersMode) {
								chatrooms.add(bareJid);
								roommembers.put(bareJid, roomName);
							}
						} else {
							contacts.add(bareJid);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					LogUtils.log("tag====搜索结果==id=" + LOADER_CONTACT_COMMON_ID + "===" + e.getMessage());
				}

				// addResults appends, so local and server hits for the same keyword accumulate
				// until the next edit clears the adapter.
				resultAdapter.addResults(contacts, chatrooms, roommembers, null);

			} else if (loader.getId() == LOADER_CONTACT_SESSION_ID) {
				List<SearchResult> searchResults = new ArrayList<SearchResult>();
				try {
					// moveToFirst with do/while is valid here because the cursor was checked above
					// to hold at least one row.
					cursor.moveToFirst();
					do {

						BareJid bareJid;
						String bareJidString = cursor.getString(cursor
								.getColumnIndex("session_bare_jid"));

						bareJid = BareJid.parse(bareJidString);
						String text = cursor.getString(cursor.getColumnIndex("text1"));

						boolean isGroupChat = TextUtils.equals(
								cursor.getString(cursor.getColumnIndex("message_type")), "groupchat");

						int direction = cursor.getInt(cursor.getColumnIndex("direction"));

						long timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));

						long id = cursor.getLong(cursor.getColumnIndex("_id"));

						String fromResource = cursor.getString(cursor
								.getColumnIndex("from_resource"));
						BareJid fromJid = null;
						// Messages without a from_resource get a null sender JID.
						if (!TextUtils.isEmpty(fromResource)) {
							fromJid = BareJid.parse(fromResource);
						}

						SearchResult result = new SearchResult();
						result.setJid(bareJid);
						result.setFromJid(fromJid);
						// Highlights using the activity's latest keyword, which can be newer than
						// the key this query ran with.
						result.setText(SearchResultAdapter.highlight(text, keyword));
						result.setGroupChat(isGroupChat);

						result.setDirection(direction);
						result.setTimestamp(timestamp);
						result.setId(id);

						searchResults.add(result);
					} while (cursor.moveToNext());
				} catch (Exception e) {
					e.printStackTrace();
					LogUtils.log("tag====搜索结果==id=" + LOADER_CONTACT_SESSION_ID + "===" + e.getMessage());
				}

				resultAdapter.addResults(null, null, null, searchResults);
			} else {
				showEmptyText(R.string.search_not_found);
			}

			LogUtils.log("tag====搜索结果==Adapter===" + resultAdapter.getCount());
			// After a non-empty load leaves the adapter empty: an empty keyword hides the empty
			// view, otherwise "not found" is shown.
			if (resultAdapter.getCount() <= 0) {
				if (TextUtils.isEmpty(keyword)) {
					View empty = resultListView.getEmptyView();
					if (null != empty) {
						empty.setVisibility(View.GONE);
					}
				} else {
					showEmptyText(R.string.search_not_found);
				}
			}
		}
	}

	// 处理服务器搜索结果
	@Subscribe
	public void onSearchResult(SearchResponse event) {
		// Responses for an older query are dropped: a response for "ab" is ignored once the field
		// reads "abc".
		if (!event.query.equals(searchEditText.getText().toString())) {
			return;
		}
		List<BareJid> contacts;
		List<BareJid> chatrooms;
		Map<BareJid, String> roomMembers;
		switch (event.status) {
			case SUCCESS:
				contacts = new ArrayList<BareJid>();
				chatrooms = new ArrayList<BareJid>();
				roomMembers = new HashMap<BareJid, String>();
				for (SearchItem item : event.items) {
					BareJid bareJid = BareJid.parse(item.getJid());
					if (null == matchedJids) {
						return;
					}
					if (!matchedJids.contains(bareJid.toString())) {
						continue;
					}
					// Server conferences are shown only outside select-peers mode; otherwise they
					// fall through to the contacts list.
					if (TextUtils.equals(item.getType(), "conference") && !selectPeersMode) {
						chatrooms.add(bareJid);

						List<SearchMember> members = item.getMembers();
						String roomMemberString = null;
						if (members != null) {
							// The HashSet removes duplicate member JIDs, and the join order
							// follows set iteration: members a, a, b give "a、b" or "b、a".
							HashSet<String> names = new HashSet<String>();
							for (SearchMember member : members) {
								names.add(member.jid);
							}
							roomMemberString = StringJoiner.on("、").join(names).toString();
						}
						if (null != roomMemberString) {
							roomMembers.put(bareJid, roomMemberString);
						}
					} else {
						contacts.add(bareJid);
					}
				}
				resultAdapter.addResults(contacts, chatrooms, roomMembers, null);
				// Sets the "not found" text, which the ListView shows only if the adapter is still
				// empty.
				showEmptyText(R.string.search_not_found);
				break;
			case ERROR:
				// item_not_found is shown as no results; any other error as a failed search.
				if (event.error == ErrorCode.item_not_found) {
					showEmptyText(R.string.search_not_found);
					Ln.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>error:item_not_found");
				} else {
					showEmptyText(R.string.search_failed);
					Ln.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>error:search_failed");
				}
				break;
			case TIMEOUT:
				showEmptyText(R.string.search_timeout);
				Ln.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>timeout:search_timeout");
				break;
			default:
				break;
		}
	}

	private void restartSearchLoaders(String key) {
		// Each existing loader is stopped before new ones start with the new key.
		if (getSupportLoaderManager().getLoader(LOADER_CONTACT_JID_ID) != null) {
			getSupportLoaderManager().getLoader(LOADER_CONTACT_JID_ID).stopLoading();
		}

		if (getSupportLoaderManager().getLoader(LOADER_CONTACT_ROOM_MEMBER_ID) != null) {
			getSupportLoaderManager().getLoader(LOADER_CONTACT_ROOM_MEMBER_ID).stopLoading();
		}

		if (getSupportLoaderManager().getLoader(LOADER_CONTACT_ROOM_ID) != null) {
			getSupportLoaderManager().getLoader(LOADER_CONTACT_ROOM_ID).stopLoading();
		}

		if (getSupportLoaderManager().getLoader(LOADER_CONTACT_COMMON_ID) != null) {
			getSupportLoaderManager().getLoader(LOADER_CONTACT_COMMON_ID).stopLoading();
		}

		if (getSupportLoaderManager().getLoader(LOADER_CONTACT_SESSION_ID) != null) {
			getSupportLoaderManager().getLoader(LOADER_CONTACT_SESSION_ID).stopLoading();
		}

		// An empty key clears every result and starts no loaders.
		if (TextUtils.isEmpty(key)) {
			resultAdapter.setResults(null, null, null, null);
		} else {
			LogUtils.log("tag====搜索结果====" + key + "======restartLoader搜索中");
			Bundle b = new Bundle();
			b.putString("key", key);
			// The JID sources are reloaded only while matchedJids is still empty.
			if (matchedJids.size() == 0) {
				getSupportLoaderManager().restartLoader(LOADER_CONTACT_ROOM_ID, b, this);
				getSupportLoaderManager().restartLoader(LOADER_CONTACT_ROOM_MEMBER_ID, b, this);
				getSupportLoaderManager().restartLoader(LOADER_CONTACT_JID_ID, b, this);
			}
			getSupportLoaderManager().restartLoader(LOADER_CONTACT_COMMON_ID, b, this);

			// Message history is searched only when neither profile nor select-peers mode is
			// active.
			if (!goProfileMode && !selectPeersMode) {
				getSupportLoaderManager().restartLoader(LOADER_CONTACT_SESSION_ID, b, this);
			}
		}
	}

	private void showEmptyText(int resId) {
		// The layout must contain a TextView with id android.R.id.empty; it is reattached as the
		// list's empty view on every call.
		TextView emptyView = (TextView) findViewById(android.R.id.empty);
		emptyView.setText(resId);
		resultListView.setEmptyView(emptyView);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	private static class SearchHandler extends Handler {
		private WeakReference<SearchActivity> activityReference;

		public SearchHandler(SearchActivity fragment) {
			activityReference = new WeakReference<SearchActivity>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			SearchActivity activity = activityReference.get();
			// If the activity has been collected, or the message is not a search, it is dropped; a
			// null keyword is ignored too.
			if (null != activity && null != msg && msg.what == MSG_SEARCH) {
				String keyword = (String) msg.obj;
				if (null != keyword) {
					activity.restartSearchLoaders(keyword);
				}
			}
		}
	}

}
