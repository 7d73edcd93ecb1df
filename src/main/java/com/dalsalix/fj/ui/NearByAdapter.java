/*
 * Binds rows of a nearby-users cursor to list items. newView inflates fragment_nearby_item and
 * tags it with a NearByAdapterCachView, and bindView reads that tag to fill in name, role, school,
 * distance and avatar. The role text is grey for strangers, and for users already in the roster it
 * is blue and carries the student name. Avatars load through the Picasso instance held by the
 * RoboGuice injector.
 */
package com.dalsalix.fj.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.fj.utils.StringUtils;
import com.dalsalix.fj.utils.SystemParams;
import com.dalsalix.xmpp.R;

import roboguice.RoboGuice;

import com.squareup.picasso.Picasso;

public class NearByAdapter extends CursorAdapter {
	public NearByAdapter(Context context, Cursor c, boolean autoRequery) {
		super(context, c, autoRequery);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		NearByAdapterCachView cachView = (NearByAdapterCachView) view.getTag();
		cachView.tvUser.setText(cursor.getString(cursor
				.getColumnIndex("userName")));
		String headUrl = cursor.getString(cursor.getColumnIndex("userHeadUrl"));
		String role = cursor.getString(cursor.getColumnIndex("userRole"));
		// Column 0 is taken as the user's jid and checked against the roster table, so each bind
		// runs one count query.
		if (SystemParams.getInstance().isFreind(context, cursor.getString(0))) {
			cachView.tvRole.setTextColor(Color.parseColor("#ff6a90db"));
			if (StringUtils.isNotBlank(role)) {
				// The student name and role are joined with no separator: studentName "Li" and
				// role "Mum" give "  (LiMum)".
				role = "  (" + cursor.getString(cursor.getColumnIndex("studentName")) + role + ")";
			}
		} else {
			cachView.tvRole.setTextColor(Color.parseColor("#ff999999"));
			if (StringUtils.isNotBlank(role)) {
				role = "  (" + role + ")";
			}
		}
		cachView.tvRole.setText(role);
		cachView.tvSchool.setText(cursor.getString(cursor
				.getColumnIndex("schoolName")));
		// The distance is in meters; formatLocation turns it into text in meters or kilometers.
		float nearInfo = cursor.getFloat(cursor.getColumnIndex("nearInfo"));
		String localInfo = SystemParams.getInstance().formatLocation(nearInfo);
		cachView.tvLocation.setText(localInfo);
		if (cachView.ivImg != null && StringUtils.isNotBlank(headUrl)) {
			RoboGuice
					.getInjector(context)
					.getInstance(Picasso.class)
					.load(headUrl).placeholder(R.drawable.ic_contact_used)
					.error(R.drawable.ic_contact_used).resize(120, 120)
					.into(cachView.ivImg);
		} else {
			// Cancelling stops an earlier row's pending load into this recycled view from
			// replacing the placeholder later.
			RoboGuice.getInjector(context).getInstance(Picasso.class)
					.cancelRequest(cachView.ivImg);
			cachView.ivImg.setImageResource(R.drawable.ic_contact_used);
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		NearByAdapterCachView cachView = new NearByAdapterCachView();
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.fragment_nearby_item, null);
		cachView = new NearByAdapterCachView();
		cachView.ivImg = (ImageView) view.findViewById(R.id.ivImg);
		cachView.tvUser = (TextView) view.findViewById(R.id.tvUser);
		cachView.tvRole = (TextView) view.findViewById(R.id.tvRole);
		cachView.tvSchool = (TextView) view.findViewById(R.id.tvSchool);
		cachView.tvLocation = (TextView) view.findViewById(R.id.tvLocation);
		// The tag lets bindView reach the child views without calling findViewById on every bind.
		view.setTag(cachView);
		return view;
	}
}
