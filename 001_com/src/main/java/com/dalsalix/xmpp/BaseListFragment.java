package com.dalsalix.xmpp;

import com.dalsalix.xmpp.utils.BusRegistry;

import roboguice.fragment.RoboListFragment;

import unnamed.Inject2;

public class BaseListFragment extends RoboListFragment {
	
	 @Inject2
	 protected BackgroundBus backgroundBus;
	
	 @Inject2
	 protected UiBus uiBus;
	
	 /**
	  * Return false to keep this fragment out of BusRegistry; uiBus is registered either way.
	  */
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
		// Pairs with the uiBus registration in onStart.
		uiBus.unregister(this);
		super.onStop();
    }
	
}
