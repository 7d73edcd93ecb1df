/*
 * List fragment base that joins BusRegistry in onStart unless shouldRegisterBus returns false, and
 * also joins the main-thread dispatcher. It leaves the dispatcher in onStop but BusRegistry only
 * in onDestroy, so BusRegistry events keep arriving while the fragment is stopped.
 */
package com.dalsalix.xmpp;

import com.dalsalix.xmpp.utils.BusRegistry;

import com.google.inject.Inject;

import roboguice.fragment.RoboListFragment;

import unnamed.MainThreadDispatcher;

public class BaseListFragment extends RoboListFragment {
	
	 @Inject
	 protected BackgroundBus backgroundBus;
	
	 @Inject
	 protected MainThreadDispatcher uiBus;
	
	 protected boolean shouldRegisterBus() {
	        return true;
	    }
	 
	@Override
	public void onStart() {
        super.onStart();
        if (shouldRegisterBus()) {
            BusRegistry.register(this);
        }
        
        uiBus.register(this);
    }
	
	@Override
	public void onStop() {
		uiBus.unregister(this);
		super.onStop();
    }

	@Override
	public void onDestroy() {
		BusRegistry.unregister(this);
		super.onDestroy();
	}
	
}
