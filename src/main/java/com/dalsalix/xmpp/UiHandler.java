package com.dalsalix.xmpp;

import android.os.Handler;
import android.os.Message;

/**
 * Tells a BaseFragmentActivity on the main thread that the network came back (onEnter, message 1)
 * or went away (onLeave, message 0).
 */
class UiHandler extends Handler {
    private final BaseFragmentActivity activity;

    UiHandler(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.onEnter();
        } else {
            activity.onLeave();
        }
    }
}
