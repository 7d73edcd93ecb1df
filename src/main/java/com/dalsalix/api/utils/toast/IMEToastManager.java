/*
 * Holds one toast interface for the plug-ins. Each call goes to ToastUtil2 with the application
 * context, and the duration is not used.
 */
package com.dalsalix.api.utils.toast;

import android.content.Context;

import unnamed.ToastUtil2;

/** Hands the plug-ins the app's toast (ToastUtil2). */
public class IMEToastManager {
    private static IMEToastManager instance;
    private final IMEToastInterface toast = new IMEToastInterface() {
        @Override
        public void showToastAlone(Context context, String text, int duration) {
            // The application context is passed so the toast does not hold on to the caller's
            // context; the duration argument is not passed on.
            ToastUtil2.show(context.getApplicationContext(), text);
        }
    };

    /**
     * The first call creates the manager, and every later call returns that same one.
     */
    public static synchronized IMEToastManager getInstance() {
        if (instance == null) {
            instance = new IMEToastManager();
        }
        return instance;
    }

    public IMEToastInterface getIMEToastInterface() {
        return toast;
    }
}
