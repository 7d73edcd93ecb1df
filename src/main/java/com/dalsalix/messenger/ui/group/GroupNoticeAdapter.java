/*
 * Holds group notices as a map keyed by noticeId plus a list giving display order; each add,
 * update and remove touches both so that positions in noticeOrder resolve in the map. addNotices
 * merges a page at either end depending on the refresh direction, updateNotice moves an edited
 * notice to the top, and getView renders the title, content, and author with time.
 */
package com.dalsalix.messenger.ui.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.messenger.widget.refreshs.SwipyRefreshLayoutDirection;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.GroupNotice;

public class GroupNoticeAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	
	private Map<String, GroupNotice> noticesById = new HashMap<String, GroupNotice>();
	private ArrayList<String> noticeOrder = new ArrayList<String>();
	
	public GroupNoticeAdapter(Context context){
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Returns null when empty, otherwise the notice at the head of noticeOrder.
	 */
	public GroupNotice getFirstNotice(){
		if(noticesById != null && noticesById.size() > 0){
			return noticesById.get(noticeOrder.get(0));
		}
		
		return null;
	}
	
	public GroupNotice getNotice(int position){
		return noticesById.get(noticeOrder.get(position));
	}
	
	/**
	 * A notice whose noticeId is already held is skipped, not replaced. BOTTOM appends in the
	 * given order; any other direction walks the batch backwards inserting at index 0, so existing
	 * [c] plus [a, b] gives [a, b, c].
	 */
	public void addNotices(ArrayList<GroupNotice> notices, SwipyRefreshLayoutDirection direction){
		if(notices != null){
			if(SwipyRefreshLayoutDirection.BOTTOM == direction){
				for(int i=0; i<notices.size(); i++){
					GroupNotice notice = notices.get(i);
					if(!noticeOrder.contains(notice.noticeId)){
						noticesById.put(notice.noticeId, notice);
						noticeOrder.add(notice.noticeId);
					}
				}
			} else {
				for(int i=notices.size()-1; i>=0; i--){
					GroupNotice notice = notices.get(i);
					if(!noticeOrder.contains(notice.noticeId)){
						noticesById.put(notice.noticeId, notice);
						noticeOrder.add(0, notice.noticeId);
					}
				}
			}
			
			notifyDataSetChanged();
		}
	}
	
	public void updateNotice(GroupNotice notice){
		// Replaces only a notice that is already held, then moves its id to the front.
		if(notice != null && noticesById.get(notice.noticeId) != null){
			noticesById.put(notice.noticeId, notice);
			
			noticeOrder.remove(notice.noticeId);
			noticeOrder.add(0, notice.noticeId);
			notifyDataSetChanged();
		}
	}
	
	public GroupNotice getLastNotice(){
		if(noticesById != null && noticesById.size() > 0){
			return noticesById.get(noticeOrder.get(noticeOrder.size()-1));
		}
		
		return null;
	}
	
	public void removeNotice(GroupNotice notice) {
		if (notice != null) {
			noticesById.remove(notice.noticeId);
			noticeOrder.remove(notice.noticeId);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// Counts map entries, which match noticeOrder entries while ids stay unique.
		return noticesById.size();
	}

	@Override
	public Object getItem(int position) {
		return getNotice(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NoticeViewHolder viewHolder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_group_notice, parent, false);
			viewHolder = new NoticeViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (NoticeViewHolder) convertView.getTag();
		}
		
		String noticeId = noticeOrder.get(position);
		GroupNotice notice = noticesById.get(noticeId);
		viewHolder.titleView.setText(notice.title);
		viewHolder.contentView.setText(notice.content);
		// Author and time share one view, separated by a tab.
		viewHolder.authorView.setText(notice.author + "\t" + notice.time);
		return convertView;
	}
	
	private class NoticeViewHolder {
        private TextView titleView;
        private TextView contentView;
        private TextView authorView;
        
        private NoticeViewHolder(View v){
        	titleView = (TextView) v.findViewById(R.id.tv_notice_title);
        	contentView = (TextView) v.findViewById(R.id.tv_notice_content);
        	authorView = (TextView) v.findViewById(R.id.tv_notice_author);
        }
	}
}
