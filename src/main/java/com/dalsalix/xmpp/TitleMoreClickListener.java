package com.dalsalix.xmpp;

import android.view.View;

/**
 * The picture screen's "more": its choices (full size, edit).
 */
class TitleMoreClickListener implements View.OnClickListener {
    private final UploadPictureActivity activity;

    TitleMoreClickListener(UploadPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.actionSheet.show();
    }
}
