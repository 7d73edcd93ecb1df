/*
 * Binds a cursor of greeting requests to list items. newView inflates near_hello_item and tags it
 * with a NearHelloAdapterCachView. bindView fills in a bold name, role, school and avatar, and
 * sets the action view's text and style from the row's state column. The row's gid and hello_jid
 * are stored as a String[] tag on the action view, so a click handler can tell which request was
 * tapped.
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
import com.dalsalix.xmpp.R;

import roboguice.RoboGuice;

import com.squareup.picasso.Picasso;

public class NearHelloAdapter extends CursorAdapter {
	public NearHelloAdapter(Context context, Cursor c, boolean autoRequery) {
		super(context, c, autoRequery);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		final NearHelloAdapterCachView cachView = (NearHelloAdapterCachView) view
				.getTag();
		cachView.tvUser.setText(cursor.getString(cursor
				.getColumnIndex("userName")));
		// 文字加粗
		cachView.tvUser.getPaint().setFakeBoldText(true);
		String role = cursor.getString(cursor.getColumnIndex("userRole"));
		// Role "teacher" gives "  (teacher)"; a blank role sets empty text, so a recycled view
		// does not keep the previous row's role.
		cachView.tvRole.setText(StringUtils.isNotBlank(role) ? "  (" + role
				+ ")" : "");
		cachView.tvSchool.setText(cursor.getString(cursor
				.getColumnIndex("schoolName")));
		int state = cursor.getInt(cursor.getColumnIndex("state"));
		// Only -1 and 0 show the white accept button, and 1 shows "added"; any other value, 2 or
		// not, falls to the "rejected" branch.
		if (state == 0 || state == -1) {//投递状态:-1-默认，0-投递，1-接受，2-拒绝
			cachView.btnJs.setBackgroundResource(R.drawable.near_btn_js);
			cachView.btnJs.setText("接受");
			cachView.btnJs.setTextColor(Color.WHITE);
		} else {
			if (state == 1) {
				// Every branch sets the background, text and color, since a recycled view still
				// holds the last row's style.
				cachView.btnJs.setBackgroundColor(Color.TRANSPARENT);
				cachView.btnJs.setText("已添加");
				cachView.btnJs.setTextColor(Color.parseColor("#ff999999"));
			} else {
				cachView.btnJs.setBackgroundColor(Color.TRANSPARENT);
				cachView.btnJs.setText("已拒绝");
				cachView.btnJs.setTextColor(Color.parseColor("#ff999999"));
			}
		}
		// Index 0 is gid and index 1 is hello_jid; code that reads the tag depends on this order.
		String[] param = { cursor.getString(cursor.getColumnIndex("gid")),
				cursor.getString(cursor.getColumnIndex("hello_jid")) };
		cachView.btnJs.setTag(param);
		String headUrl = cursor.getString(cursor.getColumnIndex("userHeadUrl"));
		if (cachView.ivImg != null && StringUtils.isNotBlank(headUrl)) {
			RoboGuice
					.getInjector(context)
					.getInstance(Picasso.class)
					.load(headUrl).placeholder(R.drawable.ic_contact_used)
					.error(R.drawable.ic_contact_used).resize(120, 120)
					.into(cachView.ivImg);
		} else {
			// Cancelling stops an earlier row's pending avatar load from landing in this recycled
			// view.
			RoboGuice.getInjector(context).getInstance(Picasso.class)
					.cancelRequest(cachView.ivImg);
			cachView.ivImg.setImageResource(R.drawable.ic_contact_used);
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		NearHelloAdapterCachView cachView = new NearHelloAdapterCachView();
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.near_hello_item, null);
		cachView = new NearHelloAdapterCachView();
		cachView.ivImg = (ImageView) view.findViewById(R.id.ivImg);
		cachView.tvUser = (TextView) view.findViewById(R.id.tvUser);
		cachView.tvRole = (TextView) view.findViewById(R.id.tvRole);
		cachView.tvSchool = (TextView) view.findViewById(R.id.tvSchool);
		// btn_js is cast to TextView, so the layout may declare it as a Button or as any TextView
		// subclass.
		cachView.btnJs = (TextView) view.findViewById(R.id.btn_js);
		view.setTag(cachView);
		return view;
	}
}
