package com.dalsalix.xmpp;

import android.view.View;

/**
 * The link screen's "done": the link goes back as a rich card.
 */
class LinkMenuListener implements View.OnClickListener {
    private final LinkActivity activity;

    LinkMenuListener(LinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
