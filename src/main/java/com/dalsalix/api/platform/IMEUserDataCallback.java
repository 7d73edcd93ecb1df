package com.dalsalix.api.platform;

/** Hears a user's card ({"data": {"name", "head"}}) once the host has fetched it. */
public interface IMEUserDataCallback {
    void callbackUserInfo(String userInfo);
}
