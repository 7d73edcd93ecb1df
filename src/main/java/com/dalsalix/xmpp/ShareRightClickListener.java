/*
 * Finishes the group share activity given at construction whenever its back button is tapped;
 * nothing else is stored or done.
 */
package com.dalsalix.xmpp;

import android.view.View;

/**
 * The group share's back button.
 */
class ShareRightClickListener implements View.OnClickListener {
    private final GroupShareActivity activity;

    ShareRightClickListener(GroupShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
