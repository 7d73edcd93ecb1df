/*
 * Bound service that builds an AccountAuthenticator in onCreate and returns that authenticator's
 * binder from onBind.
 */
package com.dalsalix.xmpp.authenticate;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticationService extends Service {
	private AccountAuthenticator authenticator;

	@Override
	public IBinder onBind(Intent intent) {
		return authenticator.getIBinder();
	}

	@Override
	public void onCreate() {
		this.authenticator = new AccountAuthenticator(this);
	}

}
