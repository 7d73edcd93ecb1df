package com.dalsalix.xmpp;

import android.view.View;

/**
 * The local file picker's "done": hands back the files checked.
 */
class ConfirmClickListener implements View.OnClickListener {
    private final SelectLocalFileActivity activity;

    ConfirmClickListener(SelectLocalFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.returnSelectedFiles();
    }
}
