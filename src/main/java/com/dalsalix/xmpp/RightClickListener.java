/*
 * Closes the member search screen whenever its back button is tapped, by finishing the activity
 * given at construction.
 */
package com.dalsalix.xmpp;

import android.view.View;

/**
 * The member list's back button.
 */
class RightClickListener implements View.OnClickListener {
    private final GroupShareSelectSearchActivity activity;

    RightClickListener(GroupShareSelectSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
