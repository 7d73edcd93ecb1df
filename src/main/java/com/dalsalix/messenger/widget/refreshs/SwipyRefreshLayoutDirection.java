package com.dalsalix.messenger.widget.refreshs;

/**
 * Where a SwipyRefreshLayout refreshes from: pulling at the top, reaching the bottom, or both.
 */
public enum SwipyRefreshLayoutDirection {
	TOP, BOTTOM, BOTH
}
