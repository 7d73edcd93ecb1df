package com.dalsalix.xmpp;

import android.view.View;

/**
 * An admin's "manage": each member (but the admin) gets a button that removes them, or loses it.
 */
class ManageClickListener implements View.OnClickListener {
    private final GroupShareSelectSearchActivity activity;

    ManageClickListener(GroupShareSelectSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.managing = !activity.adapter.managing;
        activity.adapter.notifyDataSetChanged();
    }
}
