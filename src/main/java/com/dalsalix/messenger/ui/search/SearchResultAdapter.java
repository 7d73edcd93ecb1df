/*
 * Turns a list of found peers into rows of a list view, reusing each row's holder from its view
 * tag. Each row shows the peer's info and either an add button, which opens the add-friend message
 * screen for that jid, or a grey label for a peer already added. Tapping a row opens that peer's
 * profile without operations, or the user's own vCard editor when the row is the user's account.
 * Callers fill the public `results` list directly, and every count and row read it fresh.
 */
package com.dalsalix.messenger.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.ui.group.EditTextContextAct;
import com.dalsalix.messenger.ui.personal.VCardEditorAct;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClientRequestManager;
import unnamed.FriendItem;

/**
 * Result rows for mode 3, each with an add button or an "added" label.
 */
public class SearchResultAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	public List<FriendItem> results = new ArrayList<FriendItem>();
	private Activity activity;

	public SearchResultAdapter(Activity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	private static final class ResultHolder {
		PeerInfoLayout peerInfo;
		TextView addButton;
	}

	private void openProfile(String jid){
		Intent intent = new Intent(activity,
				ProfileAct.class);
		intent.putExtra("self_jid", jid);
		intent.putExtra("canOperate", false);
		activity.startActivity(intent);
	}

	@Override
	public int getCount() {
		// A null `results` counts as zero rows.
		return results != null ? results.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return results.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids follow the order of `results` rather than the peers.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ResultHolder holder;
		// Rows are recycled, so both relation branches set the text, colours and listener every
		// time.
		if (convertView == null) {
			holder = new ResultHolder();
			convertView = inflater.inflate(R.layout.item_searchlist, null);
			holder.peerInfo = (PeerInfoLayout) convertView
					.findViewById(R.id.peerinfolayout);
			holder.addButton = (TextView) convertView
					.findViewById(R.id.isearch_addfriend);
			convertView.setTag(holder);
		} else {
			// The holder set at inflation lets a recycled row skip the `findViewById` lookups.
			holder = (ResultHolder) convertView.getTag();
		}

		final FriendItem item = (FriendItem) getItem(position);
		holder.peerInfo.setBareJID(item.jid, false);
		/**peers already added as friends show a plain label with no click action*/
		if (item.relation == 1) {
			holder.addButton.setTextColor(activity.getResources()
					.getColor(R.color.color_9194A6));
			holder.addButton.setBackgroundResource(R.color.transparent);
			holder.addButton.setText("已添加");
			holder.addButton.setOnClickListener(null);

		} else {

			// Any relation value other than 1 gets the active add button.
			holder.addButton.setTextColor(activity.getResources().getColor(
					R.color.color_white));
			holder.addButton.setBackgroundResource(R.drawable.btn_submit_radius_selectors);

			holder.addButton.setText("添加");
			holder.addButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// `item` is final, so each listener keeps the peer bound at that time;
					// rebinding a recycled row replaces it.
					EditTextContextAct.startAddFriendMessage(activity, item.jid);
				}
			});
		}

		// The user's own account gets no add button, and tapping the row opens their own vCard
		// editor instead of a profile.
		if (ClientRequestManager.clientContext.loginInfo.account.getJid().equals(item.jid)) {
			holder.addButton.setVisibility(View.GONE);
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					SearchResultAdapter.this.activity
					.startActivity(new Intent(
							SearchResultAdapter.this.activity,
							VCardEditorAct.class));
				}
			});
		}else{
			// Visibility is set back explicitly because a recycled row may have shown the user's
			// own account, which hid the button.
			holder.addButton.setVisibility(View.VISIBLE);
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openProfile(item.jid);
				}
			});
		}
		return convertView;
	}
}
