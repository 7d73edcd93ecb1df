/*
 * Account-authenticator activity base. Each onStart registers the activity with BusRegistry,
 * unless a subclass turns off the session check, then registers it and its subscriber on the UI
 * bus and calls redirectToLogin. onStop undoes the UI-bus registrations; the BusRegistry entry
 * stays until onDestroy.
 */
package com.dalsalix.xmpp;

import com.dalsalix.xmpp.utils.BusRegistry;

import roboguice.activity.RoboAccountAuthenticatorActivity;
import com.google.inject.Inject;
import unnamed.MainThreadDispatcher;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;

public class BaseAuthenticatorActivity extends RoboAccountAuthenticatorActivity {

	@Inject
	BackgroundBus backgroundBus;
    @Inject
    protected MainThreadDispatcher uiBus;
	
    private Object uiSubscriber = new BaseActivityBusSubscriber(this);
	
	protected void redirectToLogin() {
		LoginNavigator.navigate(this, IMESignInWindowController.class, backgroundBus);
	}
    
    /**
     * Subclasses return false to skip BusRegistry registration.
     */
    protected boolean isSessionCheckEnabled(){
    	return true;
    }
	
    @Override
	protected void onStart() {
		super.onStart();
		if(isSessionCheckEnabled()){
        	BusRegistry.register(this);
        }
        uiBus.register(this);
        uiBus.register(uiSubscriber);
        
        // Runs on every start, after the bus registrations above.
        redirectToLogin();
	}
    
	@Override
	protected void onStop() {
		uiBus.unregister(this);
        uiBus.unregister(uiSubscriber);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// The unregister call is made even when the session check was off and the activity was
		// never registered.
		BusRegistry.unregister(this);
		super.onDestroy();
	}

}
