package com.dalsalix.messenger.ui.whell;

/**
 * Hears the wheel start and stop scrolling.
 */
public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
