/*
 * Dialog fragment base that is registered on the UI bus from onStart to onStop. Unless a subclass
 * turns the session check off, it is also registered with BusRegistry from onStart until
 * onDestroy.
 */
package com.dalsalix.xmpp;

import com.dalsalix.xmpp.utils.BusRegistry;

import roboguice.fragment.RoboDialogFragment;
import com.google.inject.Inject;
import unnamed.MainThreadDispatcher;

public class BaseDialogFragment extends RoboDialogFragment {

	@Inject
    protected MainThreadDispatcher uiBus;
	
	@Inject
	protected BackgroundBus backgroundBus;

	protected boolean isSessionCheckEnabled(){
    	return true;
    }
	
	@Override
	public void onStart() {
		super.onStart();
		// Subclasses return false to skip BusRegistry registration.
		if(isSessionCheckEnabled()){
			BusRegistry.register(this);
        }
        uiBus.register(this);
        
	}
	
	@Override
	public void onStop() {
		// Undoes the uiBus registration from onStart.
		uiBus.unregister(this);
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// Unregistered here rather than in onStop, so BusRegistry keeps this fragment while it is
		// stopped but not yet destroyed.
		BusRegistry.unregister(this);
		super.onDestroy();
	}
	
}
