// Stand-in for the Pili video player SDK (not served): its DNS cache service, which resolves the
// given hosts ahead of playback; the stand-in resolves nothing and keeps nothing.
package com.pili.pldroid.player;

import android.content.Context;

import java.net.UnknownHostException;

public class PLNetworkManager {
    private static final PLNetworkManager INSTANCE = new PLNetworkManager();

    public static PLNetworkManager getInstance() {
        return INSTANCE;
    }

    public void startDnsCacheService(Context context, String[] hosts) throws UnknownHostException {
    }

    public void stopDnsCacheService(Context context) {
    }
}
