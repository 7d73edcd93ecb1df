/*
 * On any broadcast it calls cancelAll on the injected MessageNotifyer, ignoring the intent's
 * contents.
 */
package com.dalsalix.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalsalix.messenger.notify.MessageNotifyer;
import com.google.inject.Inject;

public class NotifyDeleteReceiver extends BroadcastReceiver {
    private final MessageNotifyer dismisser;

    @Inject
    public NotifyDeleteReceiver(MessageNotifyer dismisser) {
        this.dismisser = dismisser;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.dismisser.cancelAll();
    }

}
