/*
 * Lists search results for SearchForAllAct as one run of contacts followed by groups, with a
 * section label above the first row and above the first group. Rows whose jid is "more_user" or
 * "more_group" are placeholders that show their name and an arrow; clicking one opens a nested
 * SearchForAllAct for that kind, with the current filter as the keyword. Clicking a real row
 * either returns its jid to the caller in modes 1 and 2, or opens the group conversation or the
 * contact's profile. The activity sets items and the filter directly, then calls
 * notifyDataSetChanged.
 */
package com.dalsalix.messenger.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
import com.dalsalix.messenger.ui.group.PeerItemHolder;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FriendItem;
import unnamed.FriendListPresenter;

public class SectionedSearchAdapter extends BaseAdapter {
	/**
	 * Replaced wholesale by SearchForAllAct.showFriends and may be set to null, which getCount
	 * reports as zero rows.
	 */
	public List<FriendItem> items = new ArrayList<FriendItem>();
	private final LayoutInflater inflater;
	private Context context;

	/**
	 * Used only as the keyword for nested searches; rows are not filtered here.
	 */
	private String filterText;

	private int mode;
	private int moreType = FriendListPresenter.TYPE_GROUPS;
	public SectionedSearchAdapter(Context context, int mode,int moreType) {
		this.context = context;
		filterText = null;
		this.mode = mode;
		this.moreType = moreType;
		inflater = LayoutInflater.from(context);
	}

	public void setFilter(String filter) {
		filterText = filter;
	}

	public boolean isSectionHeader(int position) {
		// Assumes contacts come before groups, so for [user, user, group, group] headers fall at 0
		// and 2. Position 0 is tested first, so items.get(-1) is never reached.
		return position ==0 || (items.get(position).isGroup && !items.get(position-1).isGroup);
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PeerItemHolder holder;
		// Recycled rows keep their earlier visibility, so each branch below sets every view's
		// visibility explicitly.
		if (convertView == null) {
			holder = new PeerItemHolder();
			convertView = inflater.inflate(R.layout.item_simple_peerinfo, null);
			holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
			holder.catalogSub = (TextView) convertView.findViewById(R.id.catalog_sub);
			holder.peerInfo = (PeerInfoLayout) convertView
					.findViewById(R.id.peerinfolayout);
			holder.lineSub = convertView.findViewById(R.id.view_line_sub);
			holder.lineSubMatch = convertView.findViewById(R.id.view_line_sub_match);
			holder.arrow = (ImageView) convertView.findViewById(R.id.arrow);
			convertView.setTag(holder);
		} else {
			holder = (PeerItemHolder) convertView.getTag();
		}
		
		final FriendItem item = (FriendItem) getItem(position);
		final String jid = item.jid;
		final boolean isGroup = item.isGroup;
		if (isSectionHeader(position)) {
			holder.catalogSub.setVisibility(View.VISIBLE);
			holder.catalog.setVisibility(View.GONE);
			if (item.isGroup) {
				
				// On a screen opened from the "more_group" row (TYPE_FRIENDS), the label reads as
				// more group chats; otherwise a group label below the contacts also shows the
				// catalog view to separate the sections.
				if(moreType == FriendListPresenter.TYPE_FRIENDS){
					holder.catalogSub.setText("更多群聊");
				}else{
					if(position!=0){
						holder.catalog.setVisibility(View.VISIBLE);
					}
					holder.catalogSub.setText("群聊");
				}
			} else {
				// On a screen opened from the "more_user" row (TYPE_ALL_FRIENDS), the contacts
				// label reads as more contacts.
				if(moreType == FriendListPresenter.TYPE_ALL_FRIENDS){
					holder.catalogSub.setText("更多联系人");
				}else{
					holder.catalogSub.setText("联系人");
				}
			}
					
					
					
		} else {
			holder.catalogSub.setVisibility(View.GONE);
			holder.catalog.setVisibility(View.GONE);
		}
		
		// Placeholders carry no real jid, so only their name is shown and no avatar is loaded;
		// real rows load through setBareJID.
		if(jid.equals("more_group") || jid.equals("more_user")){
			holder.peerInfo.getName().setText(item.name);
			holder.peerInfo.getAvatar().setVisibility(View.GONE);
			holder.lineSubMatch.setVisibility(View.VISIBLE);
			holder.arrow.setVisibility(View.VISIBLE);
		}else{
			holder.lineSubMatch.setVisibility(View.GONE);
			holder.peerInfo.getAvatar().setVisibility(View.VISIBLE);
			holder.peerInfo.setBareJID(jid, item.isGroup);	
			holder.arrow.setVisibility(View.GONE);
		}
		
		// The listener is replaced on every bind so a recycled row acts on its current item.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				handleItemClick(jid, isGroup);
			}
		});
		return convertView;
	}

	/**
	 * Every branch casts the context to Activity, so the adapter must be built with an Activity.
	 */
	private void handleItemClick(String jid,boolean isGroup) {
		if (jid.equals("more_user")) {
			
			// "more_user" opens TYPE_ALL_FRIENDS and "more_group" opens TYPE_FRIENDS, matching the
			// header text chosen in getView.
			SearchForAllAct.startWithKeyword((Activity) context,mode,
					FriendListPresenter.TYPE_ALL_FRIENDS, filterText);
		} else if(jid.equals("more_group")){
			SearchForAllAct.startWithKeyword((Activity) context,mode,
					FriendListPresenter.TYPE_FRIENDS, filterText);
		} else {
			// selection modes hand the picked jid back to the caller
			if (mode == 1
					|| mode == 2) {
				// When this screen is itself a nested search, the parent's onActivityResult
				// forwards this RESULT_OK intent under request 3076, so the jid reaches the first
				// caller.
				Intent intent = new Intent();
				intent.putExtra("jid", jid);
				((Activity) context).setResult(Activity.RESULT_OK, intent);
				((Activity) context).finish();
			} else {
				// Opening a group also closes the search, while opening a profile leaves it open
				// underneath, with canOperate set to false.
				if (isGroup) {
					context.startActivity(new Intent(context,
							IMEConversationMUDetailController.class).putExtra(
							"toJid", jid));
					((Activity) context).finish();
				} else {
					Intent intent = new Intent(context, ProfileAct.class);
					intent.putExtra("self_jid", jid);
					intent.putExtra("canOperate", false);
					context.startActivity(intent);
				}
			}
		}
	}

}
