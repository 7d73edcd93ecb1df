/*
 * Broadcast receiver that shows the intent's info string as a toast when TYPE is 0 or absent; any
 * other TYPE is ignored.
 */
package com.dalsalix.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import unnamed.ToastUtil;

public class IMECommReceiver extends BroadcastReceiver {
	public static String typeKey = "TYPE";
	public static String infoKey = "info";
	public static String commAction = "com.dalsalix.xmpp.COMM";

	@Override
	public void onReceive(Context context, Intent intent) {
		// The literal is the same as commAction; any other action reaching this receiver does
		// nothing.
		if (intent.getAction().equals("com.dalsalix.xmpp.COMM")) {
			switch (intent.getIntExtra(typeKey, 0)) {
			case 0:
				ToastUtil.show(context, intent.getStringExtra(infoKey));
				break;

			default:
				break;
			}

		}
	}

}
