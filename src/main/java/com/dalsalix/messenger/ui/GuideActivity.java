/*
 * Runs the first-launch guide. Three page layouts are inflated up front and shown in a ViewPager
 * through an inner adapter that adds and removes those same view objects by position. The
 * end_guide button on the last page opens the sign-in screen, records hasGuide as true in
 * PreferencesManager, and finishes the guide. The adapter saves and restores no state of its own.
 */
package com.dalsalix.messenger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.messenger.utils.PreferencesManager;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

public class GuideActivity extends BaseAct {
	private ViewPager guidePager;
	private ArrayList<View> guideViews;
	ViewGroup indicatorGroup; // indicator
	private ViewGroup guideRoot;
	private Button endButton;
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before any setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_guide);
		
		
		LayoutInflater inflater = getLayoutInflater();
		guideViews = new ArrayList<View>();
		guideViews.add(inflater.inflate(R.layout.guide_viewpager1, null));
		guideViews.add(inflater.inflate(R.layout.guide_viewpager2, null));
		guideViews.add(inflater.inflate(R.layout.guide_viewpager3, null));
		// The pager and indicator are looked up in this separately inflated copy of act_guide.
		// This same copy becomes the content view further down, so these lookups refer to the
		// views actually on screen.
		guideRoot  =(ViewGroup) inflater.inflate(R.layout.act_guide, null);
		indicatorGroup = (ViewGroup) guideRoot.findViewById(R.id.viewGroup);

		guidePager = (ViewPager) guideRoot.findViewById(R.id.guidePages);
		// The button is found in whichever page is last in guideViews, so that page's layout must
		// contain end_guide.
		endButton = (Button) guideViews.get(guideViews.size()-1).findViewById(R.id.end_guide);
		endButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(GuideActivity.this, IMESignInWindowController.class));
				PreferencesManager.getInstance().putBoolean("hasGuide", true);
				finish();
			}
		});

		setContentView(guideRoot);
		PagerAdapter pagerAdapter = new GuidePagerAdapter();
		guidePager.setAdapter(pagerAdapter);
	}

	/**
	 * Holds no views of its own: every page comes from guideViews, so the page count and positions
	 * follow that list.
	 */
	class GuidePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return guideViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so identity comparison is
			// enough.
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(guideViews.get(position));
		}

		/**
		 * Views are reused across passes, so destroyItem must remove a page before the pager can
		 * add it again, because a View can have only one parent.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(guideViews.get(position));
			return guideViews.get(position);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {

		}

		@Override
		public Parcelable saveState() {
			// No adapter state is kept; after recreation the pages are rebuilt from guideViews.
			return null;
		}

		@Override
		public void startUpdate(View container) {

		}

		@Override
		public void finishUpdate(View container) {

		}

	}

	
}
