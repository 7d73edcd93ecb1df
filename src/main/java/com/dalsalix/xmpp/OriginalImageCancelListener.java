package com.dalsalix.xmpp;

import android.content.DialogInterface;

/**
 * "No" to sending the picture at its full size: the question closes, the picture stays.
 */
class OriginalImageCancelListener implements DialogInterface.OnClickListener {
    OriginalImageCancelListener(UploadPictureActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
