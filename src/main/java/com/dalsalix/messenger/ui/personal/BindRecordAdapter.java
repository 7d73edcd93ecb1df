/*
 * Adapts a list of ScoreRecord entries for a list view, rendering each one from the
 * item_bind_record layout into three text fields: an amount formatted through a string resource, a
 * description and a charge time. The list passed in is kept by reference and getItems returns that
 * same list, so callers who change it must call notifyDataSetChanged before the rows refresh. Row
 * views are recycled, and each one carries a ViewHolder in its tag.
 */
package com.dalsalix.messenger.ui.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScoreRecord;

public class BindRecordAdapter extends BaseAdapter {

	private Context context;

	private LayoutInflater inflater;
	
    private List<ScoreRecord> items;

    public BindRecordAdapter(Context context, List<ScoreRecord> initItems) {
    	this.context = context;
    	this.inflater = LayoutInflater.from(context);
    	this.items = initItems;
    	
    	// A null list is replaced with an empty ArrayList, so getCount returns 0 instead of
    	// throwing.
    	if(items == null) {
    		items = new ArrayList<ScoreRecord>();
    	}
    }
	
	public List<ScoreRecord> getItems() {
		return items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int index) {
		return items.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.item_bind_record, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// A recycled view already carries the holder it was given when first inflated, so the
			// findViewById lookups run once per row view, not once per bind.
			holder = (ViewHolder)convertView.getTag();
		}
		
		ScoreRecord item = items.get(index);
		
		holder.amountView.setText(context.getString(R.string.banlance_bind_mount, String.valueOf(item.amount)));
		holder.descriptionView.setText(item.description);
		holder.chargeTimeView.setText(item.chargeTime);
		
		return convertView;
	}
	
	static class ViewHolder {
		
		TextView amountView;
		
		TextView descriptionView;
		
		TextView chargeTimeView;
		
		public ViewHolder(View targetView) {
			amountView = (TextView) targetView.findViewById(R.id.tv_recharge_amount);
			descriptionView = (TextView) targetView.findViewById(R.id.tv_record_description);
			chargeTimeView = (TextView) targetView.findViewById(R.id.tv_record_chargetime);
		}
	}
}
