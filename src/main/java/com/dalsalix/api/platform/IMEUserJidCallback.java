package com.dalsalix.api.platform;

/** Hears the signed-in user (jid and type, see IMEPlatformServiceInterface.getUserType) once there is one. */
public interface IMEUserJidCallback {
    void callbackUserJid(String jid, int userType);
}
