/*
 * Wraps android.util.Log; log, debug and info with one argument write under TAG, while the
 * two-argument log and three-argument error take a caller's tag.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class Logger2 {
    public static final String TAG = "IME";

    public static void log(String msg) {
        // String.valueOf writes a null message as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
