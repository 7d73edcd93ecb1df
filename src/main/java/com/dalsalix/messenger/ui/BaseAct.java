package com.dalsalix.messenger.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blueware.agent.android.api.v2.TraceFieldInterface;
import com.blueware.agent.android.instrumentation.Instrumented;
import com.dalsalix.messenger.ApplicationC;
import com.oneapm.agent.android.core.background.ApplicationStateMonitor;
import com.oneapm.agent.android.module.analysis.AnalysisModule;

import unnamed.AndroidUtils;
import unnamed.ConfigManager2;
import unnamed.Statistics;

/**
 * Base for app activities: stays registered with the ConfigManager2 provider from onCreate until
 * onDestroy, and tracks app exit and return events.
 */
@Instrumented
public class BaseAct extends Activity implements TraceFieldInterface {
    private boolean isExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once per screen: the bus refuses a second registration of the same object.
        ConfigManager2.getProvider().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConfigManager2.getProvider().unregister(this);
    }

    @Override
    protected void onPause() {
        AnalysisModule.onPause();
        super.onPause();
        AnalysisModule.onPause();
    }

    @Override
    protected void onResume() {
        AnalysisModule.onResume();
        super.onResume();
        AnalysisModule.onResume();
        // isExit is set only after onStop saw the app leave the foreground, so this event marks a
        // return from background, never the first launch.
        if (isExit) {
            Statistics.trackEvent("app_started", "succeed", true);
            isExit = false;
        }
    }

    @Override
    protected void onStart() {
        ApplicationStateMonitor.getInstance().activityStarted();
        super.onStart();
    }

    @Override
    protected void onStop() {
        ApplicationStateMonitor.getInstance().activityStopped();
        super.onStop();

        // when app enter background, we post exit message
        if (!AndroidUtils.isAppInForeground(this)) {
            // The flag is per activity instance, so only the activity that saw the exit reports
            // the return in onResume.
            isExit = true;
            Statistics.trackEvent("app_exited", "succeed", true);
        }
    }

    /**
     *  通知ManagerStu
     */
    protected void sendManageStuBroadcast(){
        // Receivers must listen for this exact action string. Sending through the application
        // context means the broadcast does not depend on this activity's context.
        Intent intent = new Intent("com.dalsalix.xmpp.ManagerStuAct.ACTION");
        ApplicationC.appContext.sendBroadcast(intent);
    }
}
