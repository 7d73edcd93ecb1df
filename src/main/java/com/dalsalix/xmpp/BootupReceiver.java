/*
 * On any broadcast it receives, starts the service matching the service-start action string
 * through an implicit intent.
 */
package com.dalsalix.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootupReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent serviceIntent = new Intent("com.dalsalix.xmpp.service.start");
		context.startService(serviceIntent);
	}

}
