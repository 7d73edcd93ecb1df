package com.dalsalix.xmpp.views;

/**
 * Told the address of a web link that LinkTextView opened.
 */
public interface OnLinkClickListener {
    void onLinkClick(String url);
}
