/*
 * Feeds an adapter view with protobuf Group entries: setGroups replaces the held copy and
 * notifies, and getView shows each group's JID in a PeerInfoLayout row with its arrow made
 * visible, reusing the recycled row when one is passed in.
 */
package com.dalsalix.messenger.ui.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup.Group;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends BaseAdapter {

	private Context context = null;
	private LayoutInflater inflater = null;
	/**
	 * Owned list; setGroups copies the caller's elements into it instead of keeping the caller's
	 * list.
	 */
	private List<Group> groups = new ArrayList<Group>();

	public GroupListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public Group getGroup(int position) {
		return groups.get(position);
	}

	public void setGroups(List<Group> groups) {
		this.groups.clear();
		if (groups != null && groups.size() > 0) {
			this.groups.addAll(groups);
		}

		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return getGroup(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Group group = groups.get(position);
		View view;;
		if (convertView != null) {
			view = convertView;
		} else {
			// A fresh row is inflated with attachToRoot false because the list view attaches it
			// itself.
			view = inflater.inflate(R.layout.item_simple_peerinfo, parent, false);
		}
		String groupJid = group.getGroupJid();

		// Uses the row itself when the recycled view is a PeerInfoLayout; otherwise it looks the
		// layout up inside the row by id.
		PeerInfoLayout peerinfolayout = (convertView instanceof PeerInfoLayout) ? (PeerInfoLayout) view
				: (PeerInfoLayout) view.findViewById(R.id.peerinfolayout);
		view.findViewById(R.id.arrow).setVisibility(View.VISIBLE);
		peerinfolayout.setBareJID(groupJid, true);

		return view;
	}
}
