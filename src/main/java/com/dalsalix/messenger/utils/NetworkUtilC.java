/*
 * Looks up the active network through the connectivity service and reports whether it is
 * available.
 */
package com.dalsalix.messenger.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtilC {

    /**
     * Returns false when there is no active network at all.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // isAvailable can be true while the network is still connecting, so this is looser than
        // asking isConnected.
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }
}
