/*
 * Stand-in for the app's native keep-alive helper (a JNI library that forks a watcher process which
 * wakes the app with the "android.intent.action.imedaemonc" broadcast after it is killed). The
 * native library can't be had here and a forked watcher has no place under Robolectric, so this
 * stand-in starts nothing: DaemonCService's call returns and the app runs on.
 */
package com.dalsalix.messenger.services;

public class DaemonCProcess {

    public static void init(String packageName, String userSerial) {
    }
}
