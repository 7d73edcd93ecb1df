/*
 * Uses NoSignListAdapter's data and handler but its own row layout. Each row shows the signer's
 * picture through Picasso, with a head placeholder, plus name, class and sign time from a
 * NoSignListInfo.
 */
package com.dalsalix.cq.schooldynamic.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.cq.schooldynamic.CQ_Dtails_Activity;
import com.dalsalix.cq.schooldynamic.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/** Those who signed a homework or notice: picture, name, class and when they signed. */
public class SignListAdapter extends NoSignListAdapter {
	/**
	 * Used here for inflating rows and loading the placeholder drawable.
	 */
	private final CQ_Dtails_Activity activity;

	public SignListAdapter(CQ_Dtails_Activity activity, ArrayList<NoSignListInfo> data, Handler handler) {
		super(activity, data, handler);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.cq_dynamic_sign, parent, false);
		}
		// The list returned by getData is the same one passed to the constructor, and it is
		// indexed by row position.
		NoSignListInfo info = getData().get(position);
		Picasso.with(activity).load(info.avatarUrl).placeholder(activity.getResources().getDrawable(R.drawable.ic_head))
				.resize(200, 200).centerCrop().into((ImageView) convertView.findViewById(R.id.s_img));
		((TextView) convertView.findViewById(R.id.s_name)).setText(info.userName);
		((TextView) convertView.findViewById(R.id.s_class)).setText(info.className);
		((TextView) convertView.findViewById(R.id.s_time)).setText(info.signTime);
		return convertView;
	}
}
