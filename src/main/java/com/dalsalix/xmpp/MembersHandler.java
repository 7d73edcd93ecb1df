package com.dalsalix.xmpp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Brings a member's removal (KickTask) back to the screen, on the main thread.
 */
class MembersHandler extends Handler {
    static final int KICKED = 1;
    private final GroupShareSelectSearchActivity activity;

    MembersHandler(GroupShareSelectSearchActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == KICKED) {
            activity.uiBus.post(msg.obj);
        }
    }
}
