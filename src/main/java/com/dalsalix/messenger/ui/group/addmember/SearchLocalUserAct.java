/*
 * Searches the locally stored groups and roster contacts as the user types, and lists what
 * matches. Each edit of the search field makes SearchTextWatcher run a query on
 * ApplicationC.executor. The query posts both result lists, tagged with the searched key, to
 * SearchLocalHandler on the main looper. The handler passes them on only while the field's trimmed
 * text still equals that key. showResults then fills LocalUserAdapter with groups ahead of
 * contacts, or shows a message when nothing matched. Tapping a row opens a group's conversation or
 * a contact's profile.
 */
package com.dalsalix.messenger.ui.group.addmember;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FriendItem;
import unnamed.FriendRepository;

public class SearchLocalUserAct extends BaseAct implements View.OnClickListener {
	/**
	 * The message code used when posting search answers; the handler does not look at it.
	 */
	private final int defaultState = 0;
	private EditText searchEditText;
	private ImageView clearImage;
	private TextView tvCancel, emptyView;
	private ListView localListView;

	/**
	 * Created with the activity and bound to the main looper, so answers posted from executor
	 * threads touch views on the UI thread.
	 */
	Handler handler = new SearchLocalHandler(this);

	private void initViews() {
		tvCancel = (TextView) findViewById(R.id.tv_cancel);
		searchEditText = (EditText) findViewById(R.id.et_search_text);
		clearImage = (ImageView) findViewById(R.id.iv_search_clear);
		localListView = (ListView) findViewById(R.id.listview_local);
		emptyView = (TextView) findViewById(R.id.tv_empty);
		tvCancel.setOnClickListener(this);
		clearImage.setOnClickListener(this);
		LocalUserAdapter adapter = new LocalUserAdapter(getApplicationContext());
		// This screen only lists and opens results, so the adapter neither tracks selection nor
		// shows check boxes.
		adapter.setSelectable(false);
		adapter.setShowCheckBox(false);
		localListView.setAdapter(adapter);
		localListView.setOnItemClickListener(new LocalUserItemClickListener(this));
		searchEditText.addTextChangedListener(new SearchTextWatcher(this));
	}

	/**
	 * Hides the list and shows the text in its place; used for the no-result case.
	 */
	public void showMessage(String message) {
		localListView.setVisibility(View.GONE);
		emptyView.setText(message);
		emptyView.setVisibility(View.VISIBLE);
	}

	public void showResults(ArrayList<FriendItem> groupList,
			ArrayList<FriendItem> contactList) {
		// Since && binds tighter than ||, the list is shown when either list is non-null and
		// non-empty; for example, no groups and one contact still shows the list.
		if (groupList != null && groupList.size() > 0 || contactList != null
				&& contactList.size() > 0) {
			localListView.setVisibility(View.VISIBLE);
			((LocalUserAdapter) localListView
					.getAdapter()).setData(groupList, contactList);
			emptyView.setVisibility(View.GONE);
		} else {
			// Reached when both lists are null or empty.
			showMessage("无结果");
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back, and the cancel button through onClick, both close the screen with a fade rather
		// than the default transition.
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_cancel:
			onBackPressed();
			break;
		case R.id.iv_search_clear:
			// Clearing the text runs the watcher with an empty key, which hides the list, the
			// message and this button.
			searchEditText.setText("");
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Must come before setContentView, or requesting the window feature fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_search_local);
		initViews();
	}

	/** The groups, then the contacts, that match; a row shows a check box only when asked to. */
	static class LocalUserAdapter extends BaseSelectAdapter {
		/**
		 * The one list behind getCount, getItem and getView: groups first, then contacts.
		 */
		private final List<FriendItem> items = new ArrayList<FriendItem>();
		private final Context context;
		/**
		 * Both default to true; this screen turns them off in initViews.
		 */
		private boolean selectable = true;
		private boolean showCheckBox = true;

		LocalUserAdapter(Context context) {
			this.context = context;
		}

		void setSelectable(boolean selectable) {
			this.selectable = selectable;
		}

		void setShowCheckBox(boolean showCheckBox) {
			this.showCheckBox = showCheckBox;
		}

		/**
		 * Replaces the contents and skips null lists. For example, 2 groups and 3 contacts give a
		 * count of 5, with groups at positions 0–1 and contacts at 2–4.
		 */
		void setData(List<FriendItem> groups, List<FriendItem> contacts) {
			items.clear();
			if (groups != null) {
				items.addAll(groups);
			}
			if (contacts != null) {
				items.addAll(contacts);
			}
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position serves as the id, so ids change whenever setData reorders the list.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused, and every row field is set again below, so nothing carries
			// over from an earlier item.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_simple_peerinfo, parent, false);
			}
			FriendItem item = items.get(position);
			((PeerInfoLayout) convertView.findViewById(R.id.peerinfolayout)).setBareJID(item.jid, item.isGroup);
			CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
			checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
			// This reads as (selectable and selected) or disabled, so a disabled jid shows checked
			// even when selection is off.
			checkBox.setChecked(selectable && selectedJids.contains(item.jid) || disabledJids.contains(item.jid));
			return convertView;
		}
	}

	/** A group found opens its conversation (and closes the search); a contact its profile. */
	static class LocalUserItemClickListener implements AdapterView.OnItemClickListener {
		private final SearchLocalUserAct act;

		LocalUserItemClickListener(SearchLocalUserAct act) {
			this.act = act;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			FriendItem item = (FriendItem) parent.getItemAtPosition(position);
			if (item.isGroup) {
				act.startActivity(new Intent(act, IMEConversationMUDetailController.class).putExtra("toJid", item.jid));
				// Only a group closes the search; returning from a contact's profile lands back on
				// the results.
				act.finish();
			} else {
				act.startActivity(new Intent(act, ProfileAct.class).putExtra("self_jid", item.jid));
			}
		}
	}

	/** The search's answer (obj: the groups and the contacts found), on the main thread. */
	static class SearchLocalHandler extends Handler {
		private final SearchLocalUserAct act;

		SearchLocalHandler(SearchLocalUserAct act) {
			super(Looper.getMainLooper());
			this.act = act;
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			// an answer to a text since changed is dropped
			if (act.searchEditText.getText().toString().trim().equals(msg.getData().getString("key"))) {
				// A two-element array, built by the watcher: index 0 holds the groups and index 1
				// the contacts.
				ArrayList<FriendItem>[] found = (ArrayList<FriendItem>[]) msg.obj;
				act.showResults(found[0], found[1]);
			}
		}
	}

	/** Each change of the text searches the stored groups and the roster for it, off the main thread. */
	static class SearchTextWatcher implements TextWatcher {
		private final SearchLocalUserAct act;

		SearchTextWatcher(SearchLocalUserAct act) {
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
			// The key is trimmed, so text made only of spaces counts as empty and starts no
			// search.
			final String key = s.toString().trim();
			act.clearImage.setVisibility(key.length() == 0 ? View.GONE : View.VISIBLE);
			if (key.length() == 0) {
				act.localListView.setVisibility(View.GONE);
				act.emptyView.setVisibility(View.GONE);
				// No query runs for an empty key, and an answer still pending for an older key is
				// dropped by the handler, since "" no longer equals it.
				return;
			}
			ApplicationC.executor.execute(new Runnable() {
				@Override
				public void run() {
					FriendRepository repository = new FriendRepository();
					Message msg = act.handler.obtainMessage(act.defaultState,
							new ArrayList[] {new ArrayList<FriendItem>(repository.getGroups(key)), new ArrayList<FriendItem>(repository.getOldFriends(key))});
					// The key travels with the answer so the handler can tell whether the text has
					// changed since.
					msg.getData().putString("key", key);
					msg.sendToTarget();
				}
			});
		}
	}
}
