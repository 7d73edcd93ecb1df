package com.dalsalix.xmpp;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The member search's "search" key: the members whose name holds the text.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final GroupShareSelectSearchActivity activity;

    SearchEditorActionListener(GroupShareSelectSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.searchMembers(v.getText().toString());
        return true;
    }
}
