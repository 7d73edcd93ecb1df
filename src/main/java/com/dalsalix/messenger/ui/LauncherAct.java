package com.dalsalix.messenger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.receiver.IMEBroadcastReceiver;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.messenger.utils.PreferencesManager;

import unnamed.RpcClient3;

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
        else if (!TextUtils.isEmpty(AccountPrefs.getInstance().getIndFirstPart())) {
            next = IMEMainWindowController.class;
            // a cold start: sign in again with the saved account, as the receiver does after a boot
            if (RpcClient3.connectionState.value != 5)
                ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        AccountPrefs saved = AccountPrefs.getInstance();
                        IMEBroadcastReceiver.login(saved.getIndFirstPart(), saved.fetchAccountInfo(LauncherAct.this));
                    }
                });
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
