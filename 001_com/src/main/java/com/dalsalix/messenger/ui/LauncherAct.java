package com.dalsalix.messenger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.messenger.utils.PreferencesManager;

/**
 * The launcher: the guide on a first run, the main window when a session is saved, the sign-in
 * screen otherwise.
 */
public class LauncherAct extends BaseAct {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> next = IMESignInWindowController.class;
        if (!PreferencesManager.getInstance().getBoolean("hasGuide", false))
            next = GuideActivity.class;
        else if (!TextUtils.isEmpty(AccountPrefs.getInstance().getIndFirstPart()))
            next = IMEMainWindowController.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
