/*
 * Shows a first-run guide of two image pages in a ViewPager, with a row of dot indicators below
 * them. Pages and dots are held in two parallel collections of equal length; GuidePageAdapter
 * serves the prebuilt pages and GuidePageChangeListener swaps the dot images. The button on the
 * second page stores "isWelcome" in the "imexmpp" preferences and moves on to WelcomeActivity.
 * Once that flag is set, onCreate builds nothing and onResume forwards to WelcomeActivity and
 * finishes.
 */
package com.dalsalix.xmpp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsalix.xmpp.utils.ScreenUtils;

import java.util.ArrayList;

public class WelcomeFirstActivity extends BaseActivity {

	private ViewGroup rootView;
	private ViewPager guidePager;
	ArrayList<View> pages;
	ImageView[] indicators;
	private ImageView indicatorTemp;
	private ViewGroup pageIndicatorGroup;

	/**
	 * Sizes the button from a 720x1280 reference layout: width is 270/720 of screen width, height
	 * 78/1280 and bottom margin 140/1280 of screen height. Example: on 1080x1920 the button is
	 * 405x117 with a 210 margin. Multiplying before dividing keeps integer truncation to the final
	 * step.
	 */
	private View createWelcomePage(final int drawable) {
		ViewGroup group = (ViewGroup) getLayoutInflater().inflate(
				R.layout.welcome_item, null);
		Button okButton = (Button) group.findViewById(R.id.btn_ok);
		ImageView imageView = (ImageView) group.findViewById(R.id.wel_item);
		imageView.setImageResource(drawable);
		
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) okButton.getLayoutParams();
		params.bottomMargin = ScreenUtils.getScreenHeight(this) * 140 / 1280;
		params.width = ScreenUtils.getScreenWidth(this) * 270 / 720;
		params.height = ScreenUtils.getScreenHeight(this) * 78 / 1280;
		okButton.setLayoutParams(params);
		
		// Only the welcome2 page makes its button visible; other pages keep the visibility set in
		// the layout.
		if (drawable == R.drawable.welcome2) {
			okButton.setVisibility(View.VISIBLE);
		}

		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only the welcome2 button acts. commit writes the flag synchronously before
				// WelcomeActivity is launched and this screen finishes.
				if (drawable == R.drawable.welcome2) {
					SharedPreferences sp = WelcomeFirstActivity.this
							.getSharedPreferences("imexmpp", 0);
					SharedPreferences.Editor edit = sp.edit();
					edit.putBoolean("isWelcome", true);
					edit.commit();
					WelcomeActivity.launch(WelcomeFirstActivity.this);
					finish();
				}
			}
		});

		return group;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The guide is built only while "isWelcome" is false; otherwise no content view is set,
		// and onResume leaves at once.
		SharedPreferences sp = getSharedPreferences("imexmpp", 0);
		boolean isWelcome = sp.getBoolean("isWelcome", false);
		if (isWelcome == false) {
			LayoutInflater lf = getLayoutInflater();

			pages = new ArrayList<View>();
			pages.add(createWelcomePage(R.drawable.welcome1));
			pages.add(createWelcomePage(R.drawable.welcome2));

			// One indicator per page; onPageSelected indexes both collections with the same i.
			indicators = new ImageView[pages.size()];

			// 取得包裹引导页面的布局
			rootView = (ViewGroup) lf.inflate(R.layout.welcome_first, null);
			// 取得包裹图标指示的容器
			pageIndicatorGroup = (ViewGroup) rootView
					.findViewById(R.id.viewGroup);
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pageIndicatorGroup.getLayoutParams();
			// Bottom margin of the dot row is 94/1280 of screen height, for example 141 on a
			// 1920-pixel screen.
			params.bottomMargin = ScreenUtils.getScreenHeight(this) * 94 / 1280;
			pageIndicatorGroup.setLayoutParams(params);

			// 取得引导页面view pager
			guidePager = (ViewPager) rootView.findViewById(R.id.guidePages);

			// 用循环来对indicator和pages进行加载
			for (int i = 0; i < pages.size(); i++) {
				// 对imageview进行实例化
				indicatorTemp = new ImageView(this);

				// 进行布局的初始化和指定
				LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
						20, 20);
				// Sizes and margins here are raw pixels: each dot is 20x20 with 16 to its left.
				params1.setMargins(16, 0, 0, 0);
				indicatorTemp.setLayoutParams(params1);
				indicatorTemp.setAdjustViewBounds(true);

				indicators[i] = indicatorTemp;
				// 让第一个为选中状态
				if (i == 0) {
					// The first page is shown first, so its dot starts with the selected image.
					indicators[i].setImageResource(R.drawable.ic_1);
				} else {
					indicators[i].setImageResource(R.drawable.ic_2);
				}

				// 将加载好的指示添加到其父控件中
				pageIndicatorGroup.addView(indicators[i]);

			}

			// 将包裹引导页面和指示的view对象加载到整个欢迎界面中
			setContentView(rootView);
			// Adapter and listener are attached after the pager is part of the content view.
			guidePager.setAdapter(new GuidePageAdapter());
			guidePager.setOnPageChangeListener(new GuidePageChangeListener());
		}

	}

	// 引导界面viewpage的适配器
	class GuidePageAdapter extends PagerAdapter {

		/**
		 * Page count comes straight from pages, so adding a page in onCreate is enough for the
		 * pager to show it.
		 */
		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View v, Object o) {
			// Identity comparison works because instantiateItem returns the page View itself as
			// the key.
			return v == o;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		/**
		 * Removes the same prebuilt view that instantiateItem added, so the page can be added
		 * again later.
		 */
		@Override
		public void destroyItem(View v, int position, Object obj) {
			((ViewPager) v).removeView(pages.get(position));
		}

		/**
		 * Reuses the views built in onCreate instead of inflating new ones, inserting each at
		 * index 0 of the pager.
		 */
		@Override
		public Object instantiateItem(View v, int position) {
			((ViewPager) v).addView(pages.get(position), 0);
			return pages.get(position);
		}
	}

	// 实现page监听器的类
	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		/**
		 * Gives the selected page's dot ic_1 and every other dot ic_2.
		 */
		@Override
		public void onPageSelected(int position) {
			// 进行页面切换时切换指示图片显示
			for (int i = 0; i < pages.size(); i++) {

				if (i == position) {
					indicators[i].setImageResource(R.drawable.ic_1);
				} else {
					indicators[i].setImageResource(R.drawable.ic_2);
				}
			}
		}

	}

	/**
	 * Also runs right after onCreate; on a first run the flag is false and nothing happens. Once
	 * set, this screen forwards to WelcomeActivity and finishes.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		SharedPreferences sp = getSharedPreferences("imexmpp", 0);
		boolean isWelcome = sp.getBoolean("isWelcome", false);
		if (isWelcome == true) {
			WelcomeActivity.launch(this);
			finish();
		}
	
	}

}
