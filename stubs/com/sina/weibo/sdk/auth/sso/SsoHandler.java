// Stand-in for the Sina Weibo SDK (sign-in and share). The sign-in asks the Weibo app through an activity
// started for a result; the answer comes back in the caller's onActivityResult and
// authorizeCallBack hands it on: the extras (access_token, expires_in, uid) on success, an "error"
// extra as a WeiboException, anything else as a cancel.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {
    public static final String ACTION_AUTHORIZE = "com.sina.weibo.action.SSO_AUTHORIZE";
    public static final int REQUEST_CODE_SSO_AUTH = 32973;

    private final Activity activity;
    private final AuthInfo authInfo;
    private WeiboAuthListener listener;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    public void authorize(WeiboAuthListener listener) {
        this.listener = listener;
        Intent intent = new Intent(ACTION_AUTHORIZE).putExtra("appKey", authInfo.appKey)
                .putExtra("redirectUri", authInfo.redirectUrl).putExtra("scope", authInfo.scope);
        activity.startActivityForResult(intent, REQUEST_CODE_SSO_AUTH);
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SSO_AUTH || listener == null)
            return;
        if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null)
            listener.onCancel();
        else if (data.hasExtra("error"))
            listener.onWeiboException(new WeiboException(data.getStringExtra("error")));
        else
            listener.onComplete(data.getExtras());
    }
}
