package com.dalsalix.messenger.widget.refreshs;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;

/**
 * A refresh frame around a list: pulling down at its top asks for newer items (TOP), scrolling to
 * its last row asks for older ones (BOTTOM), as setDirection allows.
 */
public class SwipyRefreshLayout extends SwipeRefreshLayout {

	public interface OnRefreshListener {
		void onRefresh(SwipyRefreshLayoutDirection direction);
	}

	private SwipyRefreshLayoutDirection direction = SwipyRefreshLayoutDirection.TOP;
	private OnRefreshListener listener;

	public SwipyRefreshLayout(Context context) {
		super(context);
	}

	public SwipyRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDirection(SwipyRefreshLayoutDirection direction) {
		this.direction = direction;
		setEnabled(direction != SwipyRefreshLayoutDirection.BOTTOM);
	}

	public void setOnRefreshListener(final OnRefreshListener listener) {
		this.listener = listener;
		super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				listener.onRefresh(SwipyRefreshLayoutDirection.TOP);
			}
		});
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof AbsListView) {
				((AbsListView) getChildAt(i)).setOnScrollListener(new AbsListView.OnScrollListener() {
					@Override
					public void onScrollStateChanged(AbsListView view, int scrollState) {
						if (scrollState == SCROLL_STATE_IDLE && direction != SwipyRefreshLayoutDirection.TOP && listener != null
								&& !isRefreshing() && view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
							setRefreshing(true);
							listener.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
						}
					}

					@Override
					public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
					}
				});
			}
		}
	}
}
