package com.dalsalix.xmpp;

import android.app.Activity;

import com.dalsalix.foundation.notify.IMEKickoffNotifyService;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.squareup.otto.Subscribe;

/**
 * On the ui bus while an older base screen (BaseActivity, BaseFragmentActivity,
 * BaseAuthenticatorActivity) is started: when the server ends the session (another device signed
 * in with the account), the screen goes to the sign-in screen.
 */
class BaseActivityBusSubscriber {
    private final Activity activity;

    BaseActivityBusSubscriber(Activity activity) {
        this.activity = activity;
    }

    @Subscribe
    public void onKickoff(IMEKickoffNotifyService.KickoffEvent event) {
        LoginNavigator.open(activity, IMESignInWindowController.class);
    }
}
