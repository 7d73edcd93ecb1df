/*
 * Shows the local files named in "urls" as swipeable pages. Each page is a plain ImageView that
 * Picasso fills from a File, and a counter shows "n/total". Both the back view and the system back
 * key set RESULT_OK without data, so the opener gets the same result either way.
 */
package com.dalsalix.cq.schooldynamic;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ryg.dynamicload.DLBasePluginActivity;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * The pictures of the device picked or being picked ("urls": their paths), one a page, from
 * "nowSel"; back returns to the screen that opened it, which then shows the picking again.
 */
public class ViewImgActivity extends DLBasePluginActivity {
	private String[] urls;
	private TextView selected;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		that.requestWindowFeature(Window.FEATURE_NO_TITLE);
		that.setContentView(R.layout.view_img);
		// A string array of file paths. getCount and the counter read its length.
		urls = getIntent().getStringArrayExtra("urls");
		selected = (TextView) that.findViewById(R.id.tv_selected);
		that.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// RESULT_OK carries no intent, so the opener learns nothing about which page was
				// showing.
				that.setResult(Activity.RESULT_OK);
				that.finish();
			}
		});
		ViewPager pager = (ViewPager) that.findViewById(R.id.pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return urls.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// Pages are built in code with no layout, and Picasso loads each one from the file
				// at that path.
				ImageView image = new ImageView(that);
				Picasso.with(that).load(new File(urls[position])).into(image);
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showSelected(position);
			}
		});
		String now = getIntent().getStringExtra("nowSel");
		// nowSel is a decimal index given as a string; when absent, viewing starts at the first
		// page. For example, "2" opens the third picture.
		int index = now == null ? 0 : Integer.parseInt(now);
		pager.setCurrentItem(index);
		showSelected(index);
	}

	private void showSelected(int position) {
		// Position 2 of 5 paths shows "3/5".
		selected.setText((position + 1) + "/" + urls.length);
	}

	@Override
	public boolean onPluginBackPressed() {
		// Sets the same OK result as the back view when the back key is pressed.
		that.setResult(Activity.RESULT_OK);
		return true;
	}
}
