package com.dalsalix.xmpp.utils;

import android.app.Activity;

import com.dalsalix.xmpp.R;

public class ActivityUtils {

    /** Closes a screen that the chat's panel opened: it slides down out of sight. */
    public static void finishWithAnimation(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(0, R.anim.push_up_out);
    }
}
