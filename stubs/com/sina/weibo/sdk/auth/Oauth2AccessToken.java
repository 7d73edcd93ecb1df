// Stand-in for the Sina Weibo SDK (sign-in and share): a token that is valid while it is non-empty and its
// expires_in seconds, counted from its creation, have not run out.
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

public class Oauth2AccessToken {
    private final String token;
    private long expiresTime;

    public Oauth2AccessToken(String token, String expiresIn) {
        this.token = token;
        try {
            long seconds = Long.parseLong(expiresIn);
            if (seconds > 0)
                expiresTime = System.currentTimeMillis() + seconds * 1000;
        } catch (NumberFormatException e) {
            expiresTime = 0;
        }
    }

    public String getToken() {
        return token;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
    }
}
