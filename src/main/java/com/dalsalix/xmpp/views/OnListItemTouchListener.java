package com.dalsalix.xmpp.views;

/**
 * Told the position of a row of ScrollListviewDelete that a tap reached and no child took
 * (ListView.INVALID_POSITION below the last row).
 */
public interface OnListItemTouchListener {
    void onItemClick(int position);
}
