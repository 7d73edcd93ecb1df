/*
 * Opens a full-screen pager over the list of image locations passed in the intent. Each page
 * inflates a layout and has Picasso load its location, and a tap on any page closes the screen.
 * The "n/total" indicator is updated when a page is selected, and once directly for the start
 * page.
 */
package com.dalsalix.cq.schooldynamic;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ryg.dynamicload.DLBasePluginActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The pictures of a homework, notice or shared item, one a page ("image_urls": addresses, or
 * "file://" paths while it is being sent), from the one tapped ("image_index"), with "n/count".
 */
public class ImagePagerActivity extends DLBasePluginActivity {
	private ArrayList<String> urls;
	private TextView indicator;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView adds content.
		that.requestWindowFeature(Window.FEATURE_NO_TITLE);
		that.setContentView(R.layout.image_detail_pager);
		// getCount and the indicator both use this list's size.
		urls = (ArrayList<String>) getIntent().getSerializableExtra("image_urls");
		indicator = (TextView) that.findViewById(R.id.indicator);
		ViewPager pager = (ViewPager) that.findViewById(R.id.pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return urls.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page object is the view that instantiateItem returned, so comparing
				// identity is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// Inflated with attachToRoot false and then added explicitly, so the view can be
				// returned as the page object.
				View page = LayoutInflater.from(that).inflate(R.layout.image_detail_fragment, container, false);
				Picasso.with(that).load(urls.get(position)).into((ImageView) page.findViewById(R.id.image));
				page.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						that.finish();
					}
				});
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// Removes pages the pager drops, so views do not build up in the container.
				container.removeView((View) object);
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showIndicator(position);
			}
		});
		// Defaults to 0 when the extra is absent. The direct call also covers index 0, where
		// setting the current item changes no page.
		int index = getIntent().getIntExtra("image_index", 0);
		pager.setCurrentItem(index);
		showIndicator(index);
	}

	private void showIndicator(int position) {
		// The number shown is one-based: index 2 of 5 pictures fills the format with 3 and 5.
		indicator.setText(that.getString(R.string.viewpager_indicator, position + 1, urls.size()));
	}
}
