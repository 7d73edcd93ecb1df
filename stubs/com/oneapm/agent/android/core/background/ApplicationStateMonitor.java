// Stand-in for the BlueWare/OneAPM monitoring agent (pass-through).
package com.oneapm.agent.android.core.background;

public class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Empty here, unlike the real agent.
     */
    public void activityStarted() {
    }

    public void activityStopped() {
    }
}
