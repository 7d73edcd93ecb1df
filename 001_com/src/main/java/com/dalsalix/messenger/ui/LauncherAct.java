package com.dalsalix.messenger.ui;

import android.content.Intent;
import android.os.Bundle;

import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.messenger.utils.PreferencesManager;

/**
 * The launcher: the guide on a first run, the sign-in screen afterwards.
 */
public class LauncherAct extends BaseAct {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> next = IMESignInWindowController.class;
        if (!PreferencesManager.getInstance().getBoolean("hasGuide", false))
            next = GuideActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
