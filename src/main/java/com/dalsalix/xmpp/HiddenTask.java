package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Intent;

/**
 * The about screen's hidden task, started by seven quick taps while debug logging is on: it opens
 * the log screen.
 */
class HiddenTask extends Thread {
    private final Activity activity;

    HiddenTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, LogActivity.class));
    }
}
