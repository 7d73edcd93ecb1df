package com.dalsalix.fj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.fj.utils.ImeAMapLocationListener;
import com.dalsalix.fj.utils.InitParentForm;
import com.dalsalix.xmpp.R;

import java.util.HashMap;

import roboguice.RoboGuice;

/**
 * The nearby list: pulled down from its top it refreshes (onSlideDown: the user's parent details
 * again, then the device's place, which the nearby page hears as a location broadcast and
 * searches from); pulled up at its end it asks its listener for more (onSlide(SLIDE_UP)). Its
 * header line says which; the owner calls onRefreshComplete when the answer is in.
 */
public class PullToRefreshListView extends ListView {
	public static final int SLIDE_UP = 1;
	public static final int SLIDE_DOWN = 2;
	private final TextView header;
	private OnSlideListener onSlideListener;
	private float downY = -1;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		header = new TextView(context);
		header.setGravity(android.view.Gravity.CENTER);
		header.setPadding(0, 20, 0, 20);
		header.setText(R.string.nearby_pull_to_refresh);
		addHeaderView(header, null, false);
	}

	public void setOnSlideListener(OnSlideListener lsn) {
		onSlideListener = lsn;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			float distance = event.getY() - downY;
			float least = 60 * getResources().getDisplayMetrics().density;
			if (downY >= 0 && distance > least && getFirstVisiblePosition() == 0) {
				onSlideDown();
			} else if (downY >= 0 && -distance > least && getLastVisiblePosition() == getCount() - 1) {
				onSlideUp();
			}
			downY = -1;
			break;
		}
		return super.onTouchEvent(event);
	}

	public void onSlideUp() {
		header.setText(R.string.nearby_refreshing);
		if (onSlideListener != null) {
			onSlideListener.onSlide(SLIDE_UP);
		}
	}

	public void onSlideDown() {
		header.setText(R.string.nearby_refreshing);
		final Context context = getContext();
		new InitParentForm(context) {
			@Override
			public void loadSuccess(HashMap<String, Object> data) {
				RoboGuice.getInjector(context).getInstance(ImeAMapLocationListener.class).initLocation(context);
			}
		};
		if (onSlideListener != null) {
			onSlideListener.onSlide(SLIDE_DOWN);
		}
	}

	public void onRefreshComplete() {
		header.setText(R.string.nearby_pull_to_refresh);
	}

	public interface OnSlideListener {
		void onSlide(int slide);
	}
}
