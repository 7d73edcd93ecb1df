/*
 * Turns a list of strings into list rows, each a centered TextView with size-18 text. A row is
 * built only when the list has none to reuse, and every built row is also remembered in itemViews.
 */
package com.dalsalix.messenger.ui.whell;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a WheelView: one text each; the row views it made are kept (getItemViews) so that
 * the current one can be highlighted.
 */
public class ArrayWheelAdapter extends BaseAdapter {
	private final Context context;
	private final List<String> items;
	private final ArrayList<View> itemViews = new ArrayList<View>();

	public ArrayWheelAdapter(Context context, List<String> items, int current) {
		this.context = context;
		this.items = items;
	}

	public ArrayList<View> getItemViews() {
		return itemViews;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because every row this adapter builds is a TextView; a reused row just
		// gets the new item's text below.
		TextView view = (TextView) convertView;
		if (view == null) {
			view = new TextView(context);
			view.setGravity(Gravity.CENTER);
			view.setTextSize(18);
			view.setPadding(0, 16, 0, 16);
			// Only newly built rows are added here, so itemViews grows with the number of views
			// ever created, not with the number of items, and a reused row keeps its place in it.
			itemViews.add(view);
		}
		view.setText(items.get(position));
		return view;
	}
}
