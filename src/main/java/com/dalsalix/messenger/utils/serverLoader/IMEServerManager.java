/*
 * Lazily builds one IMEServerManager and, inside it, one ServerConnectImp. Both getters are
 * synchronized, so threads that race on first use get the same objects.
 */
package com.dalsalix.messenger.utils.serverLoader;

import com.dalsalix.messenger.ApplicationC;

/**
 * Holds the app's one ServerInterface, made on first use with the application context.
 */
public class IMEServerManager {
    private static IMEServerManager instance;
    private ServerInterface serverInterface;

    public static synchronized IMEServerManager getInstance() {
        if (instance == null) {
            instance = new IMEServerManager();
        }
        return instance;
    }

    public synchronized ServerInterface getServerInterface() {
        if (serverInterface == null) {
            // Built from whatever context ApplicationC holds at the first call.
            serverInterface = new ServerConnectImp(ApplicationC.appContext);
        }
        return serverInterface;
    }
}
