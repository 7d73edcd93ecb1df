// Stand-in for the BlueWare/OneAPM monitoring agent (pass-through).
package com.oneapm.agent.android.module.analysis;

public class AnalysisModule {
    public static void onPause() {
    }

    public static void onResume() {
    }
}
