package com.dalsalix.messenger.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.blueware.agent.android.api.v2.TraceFieldInterface;
import com.blueware.agent.android.instrumentation.Instrumented;
import com.google.inject.Key;
import com.oneapm.agent.android.core.background.ApplicationStateMonitor;
import com.oneapm.agent.android.module.analysis.AnalysisModule;

import java.util.HashMap;
import java.util.Map;

import roboguice.util.RoboContext;

import unnamed.AndroidUtils;
import unnamed.ConfigManager2;
import unnamed.Statistics;

/**
 * FragmentActivity counterpart of BaseAct: registered with the ConfigManager2 provider from
 * onCreate until onDestroy, and tracks app exit and return events. A RoboGuice context: the older
 * fragments a screen shows (the main window's pages, the chat's send-panel plug-ins) are injected
 * in its scope.
 */
@Instrumented
public class BaseFragmentAct extends FragmentActivity implements TraceFieldInterface, RoboContext {
    private boolean isExit;
    private final HashMap<Key<?>, Object> scopedObjects = new HashMap<Key<?>, Object>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once per screen: the bus refuses a second registration of the same object.
        ConfigManager2.getProvider().register(this);
    }

    @Override
    public Map<Key<?>, Object> getScopedObjectMap() {
        return scopedObjects;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConfigManager2.getProvider().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalysisModule.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalysisModule.onResume();
        if (isExit) {
            isExit = false;
            Statistics.trackEvent("app_started", "succeed", true);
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
        if (!AndroidUtils.isAppInForeground(this)) {
            isExit = true;
            Statistics.trackEvent("app_exited", "succeed", true);
        }
    }
}
