/*
 * Static logging helpers over android Log: info and console output appear only while debuglog is
 * true, errors are always logged, and verbose calls are dropped.
 */
package com.dalsalix.messenger.utils;

import android.util.Log;

public class ImeLogUtilC {
    public static boolean debuglog = false;


    /**
     * Discards its arguments whatever debuglog holds.
     */
    public static void v(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
        if (debuglog) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable error) {
        Log.e(tag, msg, error);
    }

    /** An error without a place of its own. */
    public static void logError(String msg) {
        // Uses the fixed tag ime.
        Log.e("ime", msg);
    }

    public static void SystemOut(String rtv) {
        try {
            if (debuglog) {
                System.out.println(rtv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
