package com.dalsalix.xmpp.search;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the search for the text typed (message 0, its object the text) once typing has paused.
 */
class SearchResultHandler extends Handler {
    private final SearchMessageActivity activity;

    SearchResultHandler(SearchMessageActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.search((String) msg.obj);
        }
    }
}
