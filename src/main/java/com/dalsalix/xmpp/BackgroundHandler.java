package com.dalsalix.xmpp;

import android.os.Handler;

/**
 * The handler a BaseFragmentActivity keeps for its subclasses' work; the base posts nothing to it.
 */
class BackgroundHandler extends Handler {
    BackgroundHandler(BaseFragmentActivity activity) {
    }
}
