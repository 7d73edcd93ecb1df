package com.dalsalix.xmpp;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.content.LocalBroadcastManager;

import com.dalsalix.xmpp.utils.BusRegistry;
import com.umeng.analytics.MobclickAgent;

import roboguice.activity.RoboActivity;
import com.google.inject.Inject;
import unnamed.MainThreadDispatcher;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;

/**
 * Base activity. On every start it registers with the buses and calls redirectToLogin. onStop
 * removes the uiBus registrations.
 */
public class BaseActivity extends RoboActivity {

	@Inject
    public BackgroundBus backgroundBus;

	@Inject
    public MainThreadDispatcher uiBus;
	
    private Object uiSubscriber = new BaseActivityBusSubscriber(this);
    
    public static void clearHomeworkNotices(Context context) {
    	SQLiteDatabase db = null;
    	try {
    		// openOrCreateDatabase creates an empty database when none exists. The delete then
    		// throws because the table is missing, and the exception is only printed.
    		db = context.openOrCreateDatabase("school_dynamic", Context.MODE_PRIVATE, null);
    		db.execSQL("delete from homework_notice");
    	} catch(Exception e) {
    		e.printStackTrace();
    	} finally {
    		if (db != null) {
    			db.close();
    		}
    	}
    }
    
	protected void redirectToLogin() {
		LoginNavigator.navigate(this, IMESignInWindowController.class, backgroundBus);
	}
    
    protected boolean isSessionCheckEnabled(){
    	return true;
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Umeng session tracking needs onPause and onResume called in pairs.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume(){
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void sendBackToMain() {
    	// This is a local broadcast, delivered only inside this process. sendManageStudentsAction
    	// below uses a system-wide broadcast.
    	Intent intent = new Intent("back_main");
        intent.putExtra("action", 4);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
    
    public void sendManageStudentsAction(){
    	Intent intent = new Intent("com.dalsalix.xmpp.manageStuAct.ACTION");
		ApplicationC.appContext.sendBroadcast(intent);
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
        
        // Runs on every start. Subclasses may override redirectToLogin.
        redirectToLogin();
	}
    
	@Override
	protected void onStop() {
		// Mirrors the two uiBus registrations in onStart, so handlers are not called while
		// stopped.
		uiBus.unregister(this);
        uiBus.unregister(uiSubscriber);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		BusRegistry.unregister(this);
		super.onDestroy();
	}

}
