package com.dalsalix.messenger.ui.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.messenger.views.VCardViewI;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.ChatCache;
import unnamed.ConfigManager2;
import unnamed.ContactEvents;
import unnamed.GroupMember;
import com.squareup.otto.Subscribe;
import unnamed.ContactInfo;

public class GroupMemberAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<GroupMember> members = new ArrayList<GroupMember>();
	
	/**
	 * Cap on rows with placeholders included; edit mode keeps at most maxShownCount minus two real
	 * members.
	 */
	private int maxShownCount = 6;
	private boolean editable = false;
	
	public GroupMemberAdapter(Context context, boolean editable){
		this.context = context;
		this.editable = editable;
		inflater = LayoutInflater.from(context);
		
		// Registers this instance with the provider so that the @Subscribe method onUpdateIMEVCard
		// receives ContactEvent posts.
		ConfigManager2.getProvider().register(GroupMemberAdapter.this);
	}
	
	public GroupMember getMember(int position){
		return members.get(position);
	}
	
	/**
	 * Renames only the first member with that JID, yet redraws even when none matches; getView
	 * still prefers a cached nickname over this name.
	 */
	public void updateNickname(String jid, String nickname){
		if(!TextUtils.isEmpty(jid)){
			if(members != null){
				for(int i=0; i<members.size(); i++){
					if(members.get(i).jid.equals(jid)){
						members.get(i).name = nickname;
						break;
					}
				}
				notifyDataSetChanged();
			}
		}
	}
	
	public void setMembers(ArrayList<GroupMember> members){
		this.members.clear();
		if(members != null && members.size() > 0){
			ArrayList<String> jids = new ArrayList<String>();

			int maxCount = maxShownCount;
			// The bound is recomputed on each pass, and every skipped duplicate raises maxCount by
			// one so the scan reaches further. With eight members where the third repeats the
			// first, seven entries are read and six unique members are kept.
			for(int i=0; i<(members.size() > maxCount ? maxCount : members.size()); i++){
				GroupMember gm = members.get(i);
				//去重
				if(!jids.contains(gm.jid)){
					jids.add(gm.jid);
					this.members.add(gm);
				} else {
					maxCount += 1;
				}
			}
			
			setEditable(editable, false);
		}
		notifyDataSetChanged();
	}
	
	public void setEditable(boolean editable, boolean refresh){
		this.editable = editable;
		if(members.size() > 0){
			GroupMember last = members.get(members.size()-1);
			if(editable){
				// Placeholders are already present here: a three-entry list drops its trailing
				// del, and the method returns without trimming or notifying.
				if(last.jid.equals("del@group.example")){
					if(members.size() == 3){
						members.remove(members.size()-1);
					}
					
					return;
				}
				
				// Trims real members so that they and both placeholders fit maxShownCount; six
				// members become four, then add and del bring the count back to six.
				while((maxShownCount-2-members.size()) < 0){
					members.remove(members.size()-1);
				}
				
				GroupMember add = new GroupMember();
				add.jid = "add@group.example";
				members.add(add);
				// del is appended only when more than two entries exist after add, so a single
				// member gets add alone.
				if(members.size() > 2){
					GroupMember del = new GroupMember();
					del.jid = "del@group.example";
					members.add(del);
				}
			} else {
				// When the list ends with del: removes del and then the entry before it,
				// which edit mode placed as add. When it ends with add alone, removes add.
				if(last.jid.equals("del@group.example")){
					members.remove(last);
					members.remove(members.size()-1);
				} else if(last.jid.equals("add@group.example")){
					members.remove(last);
				}
			}
			
			if(refresh){
				notifyDataSetChanged();
			}
		}
	}

	@Override
	public int getCount() {
		return members.size();
	}

	@Override
	public Object getItem(int position) {
		return getMember(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		MemberViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_groupmember, parent, false);
			viewHolder = new MemberViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MemberViewHolder) convertView.getTag();
		}

		GroupMember member = members.get(position);
		String jid = member.jid;
		if(jid.equals("add@group.example")){
			viewHolder.nameView.setText("邀请");
			// Placeholder rows clear the avatar's JID and show a fixed drawable instead.
			viewHolder.avatarView.setJid(null);
			viewHolder.avatarView.setImageResource(R.drawable.ic_add_groupuser);
		} else if(jid.equals("del@group.example")){
			viewHolder.nameView.setText("删除");
			viewHolder.avatarView.setJid(null);
			viewHolder.avatarView.setImageResource(R.drawable.ic_del_groupuser);
		} else {
			// Name order is the cached nickname, then the member's own name, then the cached
			// contact's displayName, and otherwise the member's empty name.
			String cachedName = ChatCache.getInstance().findNickname(jid);
			if(!TextUtils.isEmpty(cachedName)){
				viewHolder.nameView.setText(cachedName);
			} else {
				if(!TextUtils.isEmpty(member.name)){
					viewHolder.nameView.setText(member.name);
				} else {
					ContactInfo contact = ChatCache.getInstance().getChat(jid);
					if(contact != null){
						viewHolder.nameView.setText(contact.displayName);
					} else {
						viewHolder.nameView.setText(member.name);
					}
				}
			}
			
			viewHolder.avatarView.setJid(jid);
		}
		
		return convertView;
	}

	
	private class MemberViewHolder {
		private VCardViewI avatarView;
		private TextView nameView;

		public MemberViewHolder(View convertView) {
			avatarView=(VCardViewI) convertView.findViewById(R.id.iv_avatar);
			nameView=(TextView) convertView.findViewById(R.id.tv_UserName);
		}
	}
	
	@Subscribe
	public void onUpdateIMEVCard(ContactEvents.ContactEvent event) {
		ContactInfo profile = event.contact;
		boolean changed = false;
		for(int i=0; i<members.size(); i++){
			GroupMember gm = members.get(i);
			// Fills only the first matching member whose name is still empty, so names already set
			// are kept.
			if(TextUtils.isEmpty(gm.name) && gm.jid.equals(profile.jid)){
				members.get(i).name = profile.name;
				changed = true;
				break;
			}
		}
		
		if(changed){
			notifyDataSetChanged();
		}
	}
}
