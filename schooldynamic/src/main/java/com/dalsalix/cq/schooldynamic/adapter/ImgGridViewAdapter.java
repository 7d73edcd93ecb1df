/*
 * Each grid cell loads the small picture from its map's "murl", cropped to a 200 by 200 square,
 * with a placeholder while loading. getUrls maps the same list to the "url" values in the same
 * order, so cell n matches picture n in the viewer. setData swaps the list without notifying.
 */
package com.dalsalix.cq.schooldynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.dalsalix.cq.schooldynamic.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The pictures of a homework or notice on its page: each cell shows the small picture ("murl");
 * getUrls gives the big ones ("url") for the picture viewer.
 */
public class ImgGridViewAdapter extends BaseAdapter {
	private final Context context;
	private final LayoutInflater inflater;
	/**
	 * Values are turned into text with String.valueOf, so any object type works, and a missing key
	 * gives the text "null".
	 */
	private ArrayList<HashMap<String, ?>> data;

	public ImgGridViewAdapter(Context context, ArrayList<HashMap<String, ?>> data, GridView grid) {
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.data = data;
	}

	public void setData(ArrayList<HashMap<String, ?>> data) {
		this.data = data;
	}

	public ArrayList<String> getUrls() {
		ArrayList<String> urls = new ArrayList<String>();
		// List order is kept, so indexes match grid positions.
		for (HashMap<String, ?> image : data) {
			urls.add(String.valueOf(image.get("url")));
		}
		return urls;
	}

	@Override
	public int getCount() {
		// A null list gives an empty grid.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cq_imgs_item, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.img_item);
		// Resizes to 200 by 200, then centerCrop fills that square by cropping, without
		// stretching.
		Picasso.with(context).load(String.valueOf(data.get(position).get("murl"))).placeholder(context.getResources().getDrawable(R.drawable.ic_subview))
				.resize(200, 200).centerCrop().into(image);
		return convertView;
	}
}
