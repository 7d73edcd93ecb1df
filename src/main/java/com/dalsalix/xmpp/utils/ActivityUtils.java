package com.dalsalix.xmpp.utils;

import android.app.Activity;

import com.dalsalix.xmpp.R;

public class ActivityUtils {

    /**
     * The way out of a screen that the chat's panel opened: it slides down out of sight. The screen
     * calls it as it finishes (it does not finish the screen).
     */
    public static void finishWithAnimation(Activity activity) {
        activity.overridePendingTransition(0, R.anim.push_up_out);
    }
}
