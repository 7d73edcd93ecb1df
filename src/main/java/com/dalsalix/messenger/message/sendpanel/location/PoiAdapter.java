/*
 * Feeds a list of Baidu PoiInfo entries into a ListView, one row per entry showing its name and
 * address. An icon appears only on the row at selectedIndex. The adapter holds the caller's list
 * reference, so updateData and setSelectedIndex both end with notifyDataSetChanged to redraw.
 */
package com.dalsalix.messenger.message.sendpanel.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.dalsalix.xmpp.R;

import java.util.List;

/**
 * POI检索适配
 * 
 */
public class PoiAdapter extends BaseAdapter {
	/**
	 * Starts at 0, so the first row is marked; an index outside 0..size-1 marks no row.
	 */
	private int selectedIndex = 0;
	private Context context;
	private List<PoiInfo> poiList;

	public PoiAdapter(final Context context, final List<PoiInfo> poiList) {
		this.context = context;
		this.poiList = poiList;
	}

	public void setSelectedIndex(int index) {
		selectedIndex = index;
		notifyDataSetChanged();
	}

	public void updateData(List<PoiInfo> l, int position) {
		poiList = l;
		selectedIndex = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return poiList.size();
	}

	@Override
	public Object getItem(int position) {
		return poiList == null ? null : poiList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View v, ViewGroup vg) {
		// 复用ConvertView
		ViewHolder vh;
		// A recycled row carries its ViewHolder as its tag, so the four findViewById lookups run
		// only when a row is first inflated.
		if (v == null) {
			vh = new ViewHolder();
			v = LayoutInflater.from(context).inflate(
					R.layout.mapview_location_poi_lv_item, null);
			vh.selectedIcon = ((ImageView) v.findViewById(R.id.ivMLISelected));
			vh.nameText = ((TextView) v.findViewById(R.id.tvMLIPoiName));
			vh.addressText = ((TextView) v.findViewById(R.id.tvMLIPoiAddress));
			vh.itemLayout = ((RelativeLayout) v.findViewById(R.id.rlMLPIItem));
			v.setTag(vh);
		} else {
			vh = (ViewHolder) v.getTag();
		}
		// 设置数据
		vh.nameText.setText(poiList.get(pos).name);
		vh.addressText.setText(poiList.get(pos).address);
		if (selectedIndex == pos) {
			vh.selectedIcon.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the icon's space, so unselected rows keep the same
			// layout as the selected one.
			vh.selectedIcon.setVisibility(View.INVISIBLE);
		}
		return v;
	}

	public class ViewHolder {
		public RelativeLayout itemLayout;
		public ImageView selectedIcon;
		public TextView nameText;
		public TextView addressText;
	}
}
