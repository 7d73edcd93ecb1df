package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.ClientRequestManager;

/**
 * Sends an older screen to the sign-in screen: at each start when no account is signed in (the
 * shared context holds no session), and when the server ends the session.
 */
public class LoginNavigator {

    public static void navigate(Activity activity, Class<? extends Activity> signIn, BackgroundBus backgroundBus) {
        if (!signIn.isInstance(activity) && TextUtils.isEmpty(ClientRequestManager.clientContext.loginInfo.xsid)) {
            open(activity, signIn);
        }
    }

    /** The sign-in screen in a task of its own, in place of the screens that were open. */
    static void open(Activity activity, Class<? extends Activity> signIn) {
        Intent intent = new Intent(activity, signIn);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
