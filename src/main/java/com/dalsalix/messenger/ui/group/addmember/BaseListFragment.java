/*
 * Base list fragment for the member pickers: it holds the selected and disabled JID sets, keeps
 * the host activity as a TextCallback for reporting toggles, and ties into the app's monitoring
 * and provider lifecycle. Setters store the caller's set objects themselves, so the activity and
 * fragment read and write the same sets. The fragment is registered with ConfigManager2's provider
 * from onStart until onStop.
 */
package com.dalsalix.messenger.ui.group.addmember;

import android.app.Activity;
import android.support.v4.app.ListFragment;

import com.blueware.agent.android.instrumentation.Instrumented;
import com.oneapm.agent.android.core.background.ApplicationStateMonitor;
import com.oneapm.agent.android.module.analysis.AnalysisModule;

import java.util.HashSet;
import java.util.Set;

import unnamed.ConfigManager2;
import unnamed.TextCallback;

@Instrumented
public class BaseListFragment extends ListFragment {
    /**
     * Each fragment starts with its own empty sets until a host replaces them through the setters.
     */
    protected Set<String> selectedJids = new HashSet<String>();
    protected Set<String> disabledJids = new HashSet<String>();
    protected TextCallback listener;

    /**
     * Keeps a reference, not a copy, so later changes made by either side are seen by both.
     */
    public void setSelectedJids(Set<String> selectedJids) {
        this.selectedJids = selectedJids;
    }

    public Set<String> getDisabledJids() {
        return disabledJids;
    }

    public void setDisabledJids(Set<String> disabledJids) {
        this.disabledJids = disabledJids;
    }

    public Set<String> getSelectedJids() {
        return selectedJids;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity does not implement TextCallback, listener stays null, and subclasses
        // that call it unchecked will throw.
        if (activity instanceof TextCallback)
            this.listener = (TextCallback) activity;
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so no callback reaches an activity that is going away.
        listener = null;
        super.onDetach();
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
        // Start and stop are also reported to ApplicationStateMonitor, paired the same way as the
        // pause and resume calls to AnalysisModule.
        ApplicationStateMonitor.getInstance().activityStarted();
        super.onStart();
        // Registration lasts only while the fragment is started, which limits when its @Subscribe
        // methods in subclasses can receive events.
        ConfigManager2.getProvider().register(this);

    }
    @Override
    public void onStop() {
        ApplicationStateMonitor.getInstance().activityStopped(); 
        super.onStop();
        ConfigManager2.getProvider().unregister(this);
    }


}
