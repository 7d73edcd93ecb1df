package com.dalsalix.xmpp;

import com.dalsalix.xmpp.utils.BusRegistry;

import roboguice.fragment.RoboFragment;
import com.google.inject.Inject;
import unnamed.BareJid;
import unnamed.MainThreadDispatcher;
import unnamed.PluginInteract;

public class BaseFragment extends RoboFragment {

	@Inject public BackgroundBus backgroundBus;
	
	@Inject protected MainThreadDispatcher uiBus;
	    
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
		BusRegistry.unregister(this);
		super.onDestroy();
	}

	/** An older send-panel plug-in (PluginInteract) as the plug-ins grid names, places and opens it. */
	public String getName() {
		return ((PluginInteract) this).getTitle();
	}

	public void setIndex(int index) {
		((PluginInteract) this).setRequestCode(index);
	}

	public void open(String jid, boolean isGroup) {
		((PluginInteract) this).start(BareJid.parse(jid), isGroup);
	}
	
}
