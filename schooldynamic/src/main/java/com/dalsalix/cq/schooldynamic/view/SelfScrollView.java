package com.dalsalix.cq.schooldynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A scrolling page that tells its listener where it scrolled to (so a title can stay on top). */
public class SelfScrollView extends ScrollView {
	public interface OnScrollListener {
		void onScroll(int scrollY);
	}

	private OnScrollListener onScrollListener;

	public SelfScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollListener != null) {
			onScrollListener.onScroll(t);
		}
	}
}
