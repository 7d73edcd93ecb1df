package com.dalsalix.xmpp;

import android.net.Uri;
import android.view.View;

import unnamed.BareJid;
import unnamed.MessageType;

/**
 * The picture screen's "send": the picture goes to the chat (not at full size), the screen closes.
 */
class UploadFinishClickListener implements View.OnClickListener {
    private final UploadPictureActivity activity;
    private final Uri picture;
    private final BareJid chat;
    private final MessageType type;

    UploadFinishClickListener(UploadPictureActivity activity, Uri picture, BareJid chat, MessageType type) {
        this.activity = activity;
        this.picture = picture;
        this.chat = chat;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        activity.sendPictureMessage(picture, chat, type, false);
        activity.finish();
    }
}
