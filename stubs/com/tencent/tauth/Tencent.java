// Stand-in for the Tencent QQ open SDK (sign-in and share). Sign-in and share ask the QQ app
// through an activity started for a result; the answer comes back in the caller's
// onActivityResult and onActivityResultData hands it to the listener: the QQ app's
// access_token/openid/expires_in extras as a JSONObject, an "error" extra as a UiError, anything
// else as a cancel.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final String ACTION_LOGIN = "com.tencent.open.action.LOGIN";
    public static final String ACTION_SHARE = "com.tencent.open.action.SHARE_TO_QQ";
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_SHARE = 10103;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent(ACTION_LOGIN).putExtra("client_id", appId).putExtra("scope", scope);
        activity.startActivityForResult(intent, REQUEST_LOGIN);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Intent intent = new Intent(ACTION_SHARE).putExtra("client_id", appId).putExtras(params);
        activity.startActivityForResult(intent, REQUEST_SHARE);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_SHARE)
            return false;
        if (listener == null)
            return true;
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
        } else if (data.hasExtra("error")) {
            listener.onError(new UiError(data.getIntExtra("error", -1), data.getStringExtra("error_description"), null));
        } else {
            try {
                JSONObject response = new JSONObject();
                for (String key : new String[] {"access_token", "openid", "expires_in"})
                    if (data.hasExtra(key))
                        response.put(key, data.getStringExtra(key));
                listener.onComplete(response);
            } catch (JSONException e) {
                listener.onError(new UiError(-1, e.getMessage(), null));
            }
        }
        return true;
    }
}
