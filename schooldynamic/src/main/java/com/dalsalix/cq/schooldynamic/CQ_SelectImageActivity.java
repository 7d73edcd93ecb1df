/*
 * Shows a grid of local images, whose paths arrive as JSON in the launching intent's "urls" extra,
 * and lets the user tick up to nine of them. The selection lives in the shared static string
 * CqUtil.selectImgs as comma-terminated paths such as "a.jpg,b.jpg,". The adapter reads it to draw
 * checkboxes, rewrites it on each tap, and the title bar shows the count. Tapping a thumbnail
 * opens ViewImgActivity; on return onRestart rebuilds the list and adapter. The done button
 * finishes with RESULT_OK only when something is selected.
 */
package com.dalsalix.cq.schooldynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalix.cq.schooldynamic.http.JsonUtils;
import unnamed.StringUtils;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.cq.schooldynamic.util.BitmapCache;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.cq.schooldynamic.util.MessageBox;
import com.ryg.dynamicload.DLBasePluginActivity;
import com.ryg.dynamicload.internal.DLIntent;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择图片
 */
public class CQ_SelectImageActivity extends DLBasePluginActivity implements
		OnClickListener {
	/**
	 * Holds one cell's views in the cell's tag, so a recycled cell skips the findViewById lookups.
	 */
	static class ViewCache {
		private ImageView image;
		private ImageView checkBox;
		private LinearLayout lin;
	}

	public class selectImageAdapter extends BaseAdapter {
		private List<HashMap<String, String>> mData;
		private Activity me;
		private LayoutInflater mInflater;
		private ListView listView;

		/**
		 * Only swaps the list; the grid is not told to redraw here.
		 */
		public void setData(List<HashMap<String, String>> mData) {
			this.mData = mData;
		}

		/**
		 * The context must be an Activity, because it is cast and later used for Picasso loads and
		 * toasts.
		 */
		public selectImageAdapter(Context context,
				List<HashMap<String, String>> mData) {
			this.mData = mData;
			mInflater = (LayoutInflater) context
					.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
			this.me = (Activity) context;
			this.listView = listView;
		}

		@Override
		public int getCount() {
			// A null list shows as an empty grid instead of throwing.
			return mData == null ? 0 : mData.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewCache holder;

			// A fresh cell is inflated and its holder stored as the tag; a recycled cell reuses
			// that holder.
			if (convertView == null) {
				holder = new ViewCache();
				convertView = mInflater.inflate(
						R.layout.cq_select_image_item, null);
				holder.image = (ImageView) convertView.findViewById(R.id.image);
				holder.checkBox = (ImageView) convertView
						.findViewById(R.id.checkBox);
				holder.lin = (LinearLayout) convertView.findViewById(R.id.lin);

				convertView.setTag(holder);
			} else {
				holder = (ViewCache) convertView.getTag();
			}
			final HashMap<String, String> data = mData.get(position);
			// The "data" value is a file path, decoded by Picasso into a 200x200 centre-cropped
			// thumbnail.
			Picasso.with(me).load(new File(data.get("data"))).resize(200, 200)
					.centerCrop().into(holder.image);
			// The leading comma makes every entry read ",path,", so a path that only ends another
			// never matches. With "x/b.jpg,c.jpg,", ",c.jpg," is found but ",b.jpg," is not.
			if (("," + CqUtil.selectImgs).contains("," + data.get("data") + ",")) {
				holder.checkBox.setImageResource(R.drawable.checkbox_select);
			} else {
				holder.checkBox.setImageResource(R.drawable.checkbox);
			}

			final ImageView check = holder.checkBox;
			holder.lin.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// selectType blocks re-entry while the selection is updated; every exit path
					// sets it back to 0.
					if (selectType == 0) {
						selectType = 1;
						String url = data.get("data");
						if (("," + CqUtil.selectImgs).contains("," + url + ",")) {
							// Removal wraps the string in a leading comma, collapses ",url," to
							// ",", then drops that comma: "x,y," becomes ",x,", then "x,".
							CqUtil.selectImgs = ("," + CqUtil.selectImgs).replace(
									"," + url + ",", ",").substring(1);
							check.setImageResource(R.drawable.checkbox);
						} else {
							// split drops the trailing empty piece, so "a,b," counts as 2; at
							// nine, a tenth pick is refused with a toast.
							if (CqUtil.selectImgs.split(",").length >= 9) {
								MessageBox.toast(me, "最多选择9张图片");
								selectType = 0;
								return;
							}
							// Appending with a trailing comma keeps the format that the membership
							// test expects.
							CqUtil.selectImgs = CqUtil.selectImgs + url + ",";
							check.setImageResource(R.drawable.checkbox_select);
						}
						// An empty string is special-cased because "".split(",") yields one
						// element and would show 1/9.
						if (CqUtil.selectImgs.equals("")) {
							titleBar.setRightText("0/9 完成");
						} else {
							titleBar.setRightText(CqUtil.selectImgs.split(",").length
									+ "/9 完成");
						}
						selectType = 0;
					}
				}
			});
			holder.image.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// showImgType stops repeated taps from launching the viewer twice; onRestart
					// resets it.
					if (showImgType == 0) {
						showImgType = 1;
						// The viewer gets every path in the grid, built in init, plus the tapped
						// index as a string.
						String[] sel = urls.split(",");
						DLIntent intent = new DLIntent(
								"com.dalsalix.cq.schooldynamic",
								"com.dalsalix.cq.schooldynamic.ViewImgActivity");
						intent.putExtra("urls", sel);
						intent.putExtra("nowSel", position + "");
						startPluginActivityForResult(intent, 1);
					}
				}
			});
			return convertView;
		}

	}

	private CQ_SelectImageActivity me = this;
	private List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
	private selectImageAdapter adapter;
	private GridView listView;
	/**
	 * All grid paths, each followed by a comma, rebuilt by init.
	 */
	private String urls = "";
	private int showImgType = 0;
	private int selectType = 0;
	private PopupWindow sfPopWindow;
	private LeftBackRightTextTitleBar titleBar;
	private Intent intent;

	/**
	 * Starts the picker with request code 3000; the intent should carry the "title" and "urls"
	 * extras that onCreate and init read.
	 */
	public static void showActivity(Activity context, Intent intent) {
		intent.setClass(context, CQ_SelectImageActivity.class);
		context.startActivityForResult(intent, 3000);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 强制为竖屏
		setContentView(com.dalsalix.cq.schooldynamic.R.layout.cq_dynamic_main);
		titleBar.onPostActivityLayout();
		titleBar.setTitle(getIntent().getStringExtra("title"));
		titleBar.setOnBackClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Back returns result code 1 and empties the bitmap cache.
				that.setResult(1, null);
				BitmapCache.getInstance().clearAllCache();
				that.finish();
			}
		});
		titleBar.setRightText("0/9 " + "完成");
		titleBar.setOnRightClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// An empty selection makes this tap do nothing; the result intent has no extras,
				// so callers read CqUtil.selectImgs.
				if (StringUtils.isNotEmpty(CqUtil.selectImgs)) {
					that.setResult(Activity.RESULT_OK, intent);
					BitmapCache.getInstance().clearAllCache();
					that.finish();
				}
			}
		});
		titleBar.showBackButton();

		// This later layout holds the grid that init looks up.
		that.setContentView(com.dalsalix.cq.schooldynamic.R.layout.cq_select_image);
		init();
	}

	@Override
	public void onRestart() {
		// Re-arms thumbnail taps after the viewer closes, then reloads the grid.
		showImgType = 0;
		init();
		super.onRestart();
	}

	public void init() {
		intent = getIntent();
		// The selection survives in the static field, so the count is restored from it.
		if (StringUtils.isNotEmpty(CqUtil.selectImgs)) {
			titleBar.setRightText(CqUtil.selectImgs.split(",").length + "/9 完成");
		}
		this.list = JsonUtils.mJsonToList(getIntent().getStringExtra("urls"));
		urls = "";
		// For paths p1 and p2, urls becomes "p1,p2,".
		for (int i = 0; i < list.size(); i++) {
			urls += list.get(i).get("data") + ",";
		}
		listView = (GridView) that
				.findViewById(com.dalsalix.cq.schooldynamic.R.id.listView);
		adapter = new selectImageAdapter(that, list);
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Shows the nine-image limit in a full-screen bottom popup whose only button dismisses it and
	 * clears the field.
	 */
	public void showDialogs() {
		LayoutInflater inflater = (LayoutInflater) that
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View sexSelectView = inflater.inflate(
				com.dalsalix.cq.schooldynamic.R.layout.send_dialog, null);
		sfPopWindow = new PopupWindow(sexSelectView);
		sfPopWindow = new PopupWindow(sexSelectView);
		String text = "";
		text = "最多选择9张图片";
		sexSelectView.findViewById(
				com.dalsalix.cq.schooldynamic.R.id.no_btn).setVisibility(View.GONE);
		sexSelectView.findViewById(com.dalsalix.cq.schooldynamic.R.id.yes_btn)
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						sfPopWindow.dismiss();
						sfPopWindow = null;
					}
				});

		sfPopWindow.setContentView(sexSelectView);
		sfPopWindow.setWidth(LayoutParams.MATCH_PARENT);
		sfPopWindow.setHeight(LayoutParams.MATCH_PARENT);
		sfPopWindow.setFocusable(true);
		sfPopWindow.setAnimationStyle(com.dalsalix.cq.schooldynamic.R.style.AnimBottom);
		// A translucent black backdrop dims the screen behind the popup.
		ColorDrawable dw = new ColorDrawable(0x60000000);
		sfPopWindow.setBackgroundDrawable(dw);
		((TextView) sexSelectView
				.findViewById(com.dalsalix.cq.schooldynamic.R.id.show_content))
				.setText(text);
		sfPopWindow.showAtLocation(listView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Checkboxes are redrawn only when the viewer reports RESULT_OK.
		if (resultCode == Activity.RESULT_OK) {
			adapter.notifyDataSetChanged();
		}
	}

}
