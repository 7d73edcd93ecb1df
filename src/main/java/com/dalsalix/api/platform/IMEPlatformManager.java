/*
 * Holds one platform service for the whole process, made together with the manager on the first
 * getInstance call.
 */
package com.dalsalix.api.platform;

/** Hands the plug-ins the app's platform service. */
public class IMEPlatformManager {
    private static IMEPlatformManager instance;
    /**
     * One service object, so every caller shares its handler and the static waiting list.
     */
    private final IMEPlatformServiceInterface service = new IMEPlatformService();

    public static synchronized IMEPlatformManager getInstance() {
        if (instance == null) {
            instance = new IMEPlatformManager();
        }
        return instance;
    }

    public IMEPlatformServiceInterface getIMEPlatformServiceInterface() {
        return service;
    }
}
