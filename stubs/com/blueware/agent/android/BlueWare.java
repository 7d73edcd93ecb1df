// Stand-in for the BlueWare/OneAPM monitoring agent (pass-through).
package com.blueware.agent.android;

import android.app.ActivityThread;
import android.content.Context;

public class BlueWare {
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
