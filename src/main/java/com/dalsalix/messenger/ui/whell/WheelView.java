/*
 * Builds a wheel on a single-choice ListView. A tap on a row goes through setCurrentItem, which
 * checks that row, scrolls it near the top and tells the change listeners when the index actually
 * moved. Changes of scroll state go to the scroll listeners: dragging counts as started and idle
 * counts as finished.
 */
package com.dalsalix.messenger.ui.whell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling column of choices with one current item: tapping a row makes it current, and the
 * listeners hear each change and each scroll's start and end.
 */
public class WheelView extends ListView {
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	/**
	 * Starts at 0 with no row checked, so setCurrentItem(0) on a fresh wheel checks the first row
	 * but tells no listener.
	 */
	private int currentItem;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setChoiceMode(CHOICE_MODE_SINGLE);
		setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setCurrentItem(position);
			}
		});
		setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				for (OnWheelScrollListener listener : scrollingListeners) {
					// SCROLL_STATE_FLING matches neither branch, so a drag followed by a fling
					// gives one start and then one finish when the list comes to rest.
					if (scrollState == SCROLL_STATE_IDLE) {
						listener.onScrollingFinished(WheelView.this);
					} else if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
						listener.onScrollingStarted(WheelView.this);
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	public void setWheelBackground(int resource) {
		setBackgroundResource(resource);
	}

	public void setWheelForeground(int resource) {
		setSelector(resource);
	}

	public void setViewAdapter(ArrayWheelAdapter adapter) {
		setAdapter(adapter);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int old = currentItem;
		currentItem = index;
		setItemChecked(index, true);
		// Puts the current row third from the top: index 5 makes row 3 the first visible one,
		// while indexes 0 and 1 clamp to row 0.
		setSelection(Math.max(0, index - 2));
		// Re-selecting the same index still checks and scrolls, but the listeners only hear a real
		// change, for example old 2 and new 4.
		if (old != index) {
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, index);
			}
		}
	}
}
