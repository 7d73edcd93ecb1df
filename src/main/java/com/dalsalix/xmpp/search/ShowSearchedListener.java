package com.dalsalix.xmpp.search;

import android.view.View;

/**
 * The found message's chat: back closes it, to the search.
 */
class ShowSearchedListener implements View.OnClickListener {
    private final ShowSearchedMessageActivity activity;

    ShowSearchedListener(ShowSearchedMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
