package com.dalsalix.messenger.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.blueware.agent.android.api.v2.TraceFieldInterface;
import com.blueware.agent.android.instrumentation.Instrumented;
import com.oneapm.agent.android.core.background.ApplicationStateMonitor;
import com.oneapm.agent.android.module.analysis.AnalysisModule;

import unnamed.ConfigManager2;
import unnamed.SendPanelPlugin;

/**
 * Fragment counterpart of BaseAct: reports start and stop to ApplicationStateMonitor and stays
 * registered with the ConfigManager2 provider from onCreate until onDestroy.
 */
@Instrumented
public class BaseFrag extends Fragment implements TraceFieldInterface {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once per fragment: the bus refuses a second registration of the same object.
        ConfigManager2.getProvider().register(this);
    }

    @Override
    public void onDestroy() {
        ConfigManager2.getProvider().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalysisModule.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalysisModule.onResume();
    }

    @Override
    public void onStart() {
        ApplicationStateMonitor.getInstance().activityStarted();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    /** A send-panel plug-in (SendPanelPlugin) as the plug-ins grid names, places and opens it. */
    public String getName() {
        return ((SendPanelPlugin) this).getTitle();
    }

    public void setIndex(int index) {
        ((SendPanelPlugin) this).setRequestCode(index);
    }

    public void open(String jid, boolean isGroup) {
        ((SendPanelPlugin) this).launch(jid, isGroup);
    }
}
