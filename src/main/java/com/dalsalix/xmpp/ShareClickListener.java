package com.dalsalix.xmpp;

import android.view.View;

/**
 * The members of the group who shared files (the member list in its file share's mode).
 */
class ShareClickListener implements View.OnClickListener {
    private final GroupShareActivity activity;

    ShareClickListener(GroupShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GroupShareSelectSearchActivity.start(activity, activity.room.toString(), "2");
    }
}
