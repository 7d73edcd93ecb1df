package com.dalsalix.xmpp;

import com.dalsalix.xmpp.authenticate.LoginActivity;
import com.dalsalix.xmpp.utils.BusRegistry;

import roboguice.activity.RoboAccountAuthenticatorActivity;

import unnamed.Inject2;

/**
 * Same start and stop bus pattern as BaseActivity, for account authenticator screens.
 */
public class BaseAuthenticatorActivity extends RoboAccountAuthenticatorActivity {

	@Inject2
	BackgroundBus backgroundBus;
    @Inject2
    protected UiBus uiBus;
	
    private Object uiSubscriber = new BaseAuthenticatorBusSubscriber(this);
	
	protected void redirectToLogin() {
		LoginNavigator.navigate(this, LoginActivity.class, backgroundBus);
	}
    
    protected boolean isSessionCheckEnabled(){
    	return true;
    }
	
    @Override
	protected void onStart() {
		super.onStart();
		// Subclasses return false to skip BusRegistry registration.
		if(isSessionCheckEnabled()){
        	BusRegistry.register(this);
        }
        uiBus.register(this);
        uiBus.register(uiSubscriber);
        
        redirectToLogin();
	}
    
	@Override
	protected void onStop() {
		// Mirrors the uiBus registrations made in onStart.
		uiBus.unregister(this);
        uiBus.unregister(uiSubscriber);
		super.onStop();
	}

}
