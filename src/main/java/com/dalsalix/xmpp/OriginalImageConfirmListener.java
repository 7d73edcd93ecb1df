package com.dalsalix.xmpp;

import android.content.DialogInterface;
import android.net.Uri;

import unnamed.BareJid;
import unnamed.MessageType;

/**
 * "Yes" to sending the picture at its full size: it is sent so, and the screen closes.
 */
class OriginalImageConfirmListener implements DialogInterface.OnClickListener {
    private final UploadPictureActivity activity;
    private final Uri picture;
    private final BareJid chat;
    private final MessageType type;

    OriginalImageConfirmListener(UploadPictureActivity activity, Uri picture, BareJid chat, MessageType type) {
        this.activity = activity;
        this.picture = picture;
        this.chat = chat;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.sendPictureMessage(picture, chat, type, true);
        activity.finish();
    }
}
