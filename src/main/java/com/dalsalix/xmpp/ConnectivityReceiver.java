package com.dalsalix.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Keeps a BaseFragmentActivity's network state and hands each change to its uiHandler.
 */
class ConnectivityReceiver extends BroadcastReceiver {
    private final BaseFragmentActivity activity;

    ConnectivityReceiver(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        activity.networkInfo = activity.connectivityManager.getActiveNetworkInfo();
        activity.uiHandler.sendEmptyMessage(activity.networkInfo != null && activity.networkInfo.isConnected() ? 1 : 0);
    }
}
