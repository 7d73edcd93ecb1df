/*
 * Lets the user search for people by typed text. Each text change either clears the results or
 * queues a message for SearchHandler, which runs on the main looper. SearchHandler reads the
 * current input, fills SearchUserAdapter with matching roster contacts, then sends the same key to
 * the server on ApplicationC.executor. The server's reply comes back as an OrgMatchResultEvent.
 * Its users are added to the adapter by jid, but only while the input still equals that key.
 * Tapping a row opens ProfileAct for that jid.
 */
package com.dalsalix.messenger.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiEndpoints;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.ContactItem;
import unnamed.HttpClient2;
import unnamed.OrgMatchResultEvent;
import unnamed.StringUtils;
import unnamed.UserInfo;

public class LocalSearchUserAct extends BaseAct {

	private EditText searchInput;
	private ListView resultList;
	SearchUserAdapter adapter;
	ImageView clearButton;


	/**
	 * Case-sensitive substring match on username, remark name or jid, then on the nickname if it
	 * has one; users with an empty username are skipped whatever else matches. The key "li" keeps
	 * a user named "alice". Each user is added at most once, in input order.
	 */
	final ArrayList<ContactItem> filterUsers(List<ContactItem> users, String searchContent) {
		ArrayList<ContactItem> result = new ArrayList<>();
		for(ContactItem user: users){
			if(TextUtils.isEmpty(user.user.getUsername())){
				continue;
			}
			if(user.user.getUsername().contains(searchContent)
					|| user.remarkName.contains(searchContent) || user.user.getJid().contains(searchContent)){
				result.add(user);
			}else if(!TextUtils.isEmpty(user.user.getNickname()) && user.user.getNickname().contains(searchContent)){
				result.add(user);
			}
		}
		return result;
	}


    void setupListeners() {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = searchInput.getText().toString();
                // Empty input clears the list at once and drops any queued search, so a queued
                // search cannot refill the list.
                if (TextUtils.isEmpty(key)) {
                    adapter.users.clear();
                    adapter.notifyDataSetChanged();
                    clearButton.setVisibility(View.GONE);
                    handler.removeMessages(searchWhatFirst);
                    handler.removeMessages(searchWhatSecond);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    if(handler != null) {
                        // The new message takes the code not currently queued, and both codes are
                        // removed before it is sent, so only this newest search stays queued;
                        // SearchHandler does not read the string object.
                        String msgKey = handler.hasMessages(searchWhatFirst)?"second":"first";
                        Message msg = Message.obtain(handler, handler.hasMessages(searchWhatFirst)?searchWhatSecond:searchWhatFirst, msgKey);
                        handler.removeMessages(searchWhatFirst);
                        handler.removeMessages(searchWhatSecond);
                        // A zero delay still goes through the queue, so the search runs after the
                        // current text-change callback returns.
                        handler.sendMessageDelayed(msg, 0);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            //instruct to hide the keyboard
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search key with text present, the keyboard is hidden and the
                // action consumed; the search itself already ran from the text watcher. Otherwise
                // false lets the default handling proceed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = v.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
    }

	public void cancelClick(View v){
		finish();
	}
	/**
	 * The empty text goes through onTextChanged, which clears the list and hides the clear button.
	 */
	public void clearInput(View v){
		searchInput.setText("");
	}


	private ArrayList<ContactItem> matchedUsers = new ArrayList<>();

	@Subscribe
	public void getOrgMatchResultFromServerEvent(OrgMatchResultEvent event){
		// Server matches are appended to the shown list unless a contact with the same jid is
		// already there. Users added in this loop count too, so duplicates within one event are
		// dropped. Replies for text other than the current input are ignored.
		if(!event.key.equals(searchInput.getText().toString())){
			return;
		}
		if(event.users != null && event.users.size() > 0){
			for(ContactItem newUser: event.users){
				Boolean found = false;
				for(ContactItem oldUser: adapter.users){
					if(oldUser.user.getJid().equals(newUser.user.getJid())){
						found = true;
						break;
					}
				}
				if(!found){
					adapter.users.add(newUser);
				}
			}
			adapter.notifyDataSetChanged();
		}
	}

	private final int searchWhatFirst = 1000;
	private final int searchWhatSecond = 1001;
	/**
	 * Created with the activity instance, so it exists before setupListeners uses it.
	 */
	Handler handler = new SearchHandler(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_addfriend);
		searchInput = (EditText) findViewById(R.id.text_search);
		resultList = (ListView) findViewById(R.id.list_add_friend);
		adapter = new SearchUserAdapter(this);
		resultList.setAdapter(adapter);
		clearButton = (ImageView) findViewById(R.id.clear_input);
		setupListeners();
	}

	/**
	 * Searches the typed text: the roster's matches are shown at once (filterUsers), then the
	 * school's organisation is asked for its users that match (iq/searchOrgUser.php), which come
	 * back as an OrgMatchResultEvent.
	 */
	static class SearchHandler extends Handler {
		private final LocalSearchUserAct act;

		SearchHandler(LocalSearchUserAct act) {
			super(Looper.getMainLooper());
			this.act = act;
		}

		@Override
		public void handleMessage(Message msg) {
			// Uses the text at handling time, not the message object, so a message that waited
			// still searches the latest input.
			final String key = act.searchInput.getText().toString();
			if (TextUtils.isEmpty(key)) {
				return;
			}
			List<ContactItem> roster = new ArrayList<>();
			// Iterates a copy of the contact list; each contact is wrapped with its nickname as
			// the remark name.
			for (UserInfo info : new ArrayList<UserInfo>(ClientRequestManager.clientContext.getContactManager().contacts)) {
				roster.add(new ContactItem(info.user, info.user.getNickname()));
			}
			// The local matches replace the list, which also drops server results for an earlier
			// key.
			act.adapter.users.clear();
			act.adapter.users.addAll(act.filterUsers(roster, key));
			act.adapter.notifyDataSetChanged();
			// key is captured as final, so the server request and its event carry exactly the text
			// that was searched locally.
			ApplicationC.executor.execute(new Runnable() {
				@Override
				public void run() {
					searchOrganisation(key);
				}
			});
		}

		private static void searchOrganisation(String key) {
			try {
				Map<String, String> params = new HashMap<String, String>();
				String xsid = ClientRequestManager.clientContext.loginInfo.xsid;
				params.put("xsid", xsid);
				// token is the SHA-1 hex digest of xsid followed by a fixed string.
				params.put("token", StringUtils.digestHex(xsid + "YOUR_TOKEN_SALT", "SHA-1"));
				params.put("key", key);
				JSONObject reply = new JSONObject(HttpClient2.post(ApiEndpoints.getInstance().searchOrgUserUrl(), params));
				JSONArray data = reply.optJSONArray("data");
				// A non-zero errorCode, a missing data array or any exception below ends the
				// search with no event, leaving only the roster matches; a missing errorCode reads
				// as 0.
				if (reply.optInt("errorCode") != 0 || data == null) {
					return;
				}
				OrgMatchResultEvent event = new OrgMatchResultEvent();
				for (int i = 0; i < data.length(); i++) {
					JSONObject user = data.getJSONObject(i);
					UserInfo info = new UserInfo();
					// Missing fields become empty strings through optString.
					info.user.setJid(user.optString("jid")).setUsername(user.optString("username")).setNickname(user.optString("nickname"));
					event.users.add(new ContactItem(info.user, ""));
				}
				// The key lets the subscriber drop replies that arrive after the input has
				// changed.
				event.key = key;
				ConfigManager2.getProvider().post(event);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** The users found; a tap opens the user's profile, from which a friend request can be sent. */
	static class SearchUserAdapter extends BaseAdapter {
		final List<ContactItem> users = new ArrayList<>();
		private final Context context;

		SearchUserAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return users.size();
		}

		@Override
		public Object getItem(int position) {
			return users.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids shift whenever the list changes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_simple_peerinfo, parent, false);
			}
			// The row is rebound and given a fresh listener on every call, so a recycled view
			// opens the profile for its current position.
			final String jid = users.get(position).user.getJid();
			((PeerInfoLayout) convertView.findViewById(R.id.peerinfolayout)).setBareJID(jid, false);
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					context.startActivity(new Intent(context, ProfileAct.class).putExtra("self_jid", jid));
				}
			});
			return convertView;
		}
	}
}
