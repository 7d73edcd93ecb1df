/*
 * Wraps the QQ SDK for login and link sharing through one lazily created shared instance. login
 * stores the caller's callback and starts the SDK login. The hosting activity must pass its
 * onActivityResult through, and the login listener turns the result into a token and openid, or a
 * failure or cancel message. Share results only reach a listener that logs them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QqShareHelper {
	private static QqShareHelper instance;
	private QqLoginListener loginListener = new QqLoginListener();
	private Tencent tencent;
	private QqShareListener shareListener = new QqShareListener();
	private LoginCallback loginCallback;

	public interface LoginCallback {
		void onLoginResult(boolean success, String msg, String token, String userId);
	}

	/**
	 * Reports to the callback stored by the latest login call. With none stored, results are
	 * dropped.
	 */
	class QqLoginListener implements IUiListener {

		@Override
		public void onComplete(Object response) {
			try {
				// A response that is not a JSONObject throws here and is reported as a login
				// failure.
				JSONObject loginResponse = (JSONObject) response;
				if (loginCallback != null) {
					loginCallback.onLoginResult(true, null, loginResponse.optString("access_token"), loginResponse.optString("openid"));
				}

			} catch (Exception ex) {
				ex.printStackTrace();
				if (loginCallback != null) {
					loginCallback.onLoginResult(false, "登录失败", null, null);
				}
			}

		}

		@Override
		public void onError(UiError e) {
			if (loginCallback != null) {
				loginCallback.onLoginResult(false, "登录失败", null, null);
			}
		}

		@Override
		public void onCancel() {
			if (loginCallback != null) {
				loginCallback.onLoginResult(false, "登录取消", null, null);
			}
		}
	}

	class QqShareListener implements IUiListener {
		@Override
		public void onComplete(Object response) {
			Logger2.log("qq onComplete" + response.toString());
		}

		@Override
		public void onError(UiError e) {
			Logger2.log("qq onComplete" + e.toString());
		}

		@Override
		public void onCancel() {
			Logger2.log("qq onCancel");
		}

	}

	public static QqShareHelper getInstance() {
		if (instance == null) {
			instance = new QqShareHelper();
		}
		return instance;
	}

	/**
	 * Must be called from the activity's onActivityResult. Results are parsed with the login
	 * listener.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (loginListener != null) {
			Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
		}
	}

	/**
	 * Makes a new SDK instance on every call and replaces the one kept from any earlier login.
	 */
	public void shareToQQ(Activity context, String title, String description, String url, String imageUrl, String sourceName) {
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("summary", description);
		params.putString("targetUrl", url);
		params.putString("imageUrl", imageUrl);
		params.putString("appName", sourceName);
		tencent.shareToQQ(context, params, shareListener);
	}

	/**
	 * The context must be an Activity, since it is cast for the SDK login. The callback is stored
	 * before login starts so any result finds it.
	 */
	public void login(Context context, LoginCallback callback) {
		loginCallback = callback;
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
		tencent.login((Activity) context, "all", loginListener);
	}
}
