/*
 * Wraps the Weibo SDK for web-page sharing and OAuth login through one lazily created shared
 * instance. register must run before isAppInstalled or shareToWeibo, because the share API is null
 * until then. A share builds its web-page object on a background thread, shortening long links and
 * attaching a thumbnail. It then sends the request from the UI thread. login starts SSO
 * authorization, whose result comes back through onActivityResult and the login listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.xmpp.R;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class WeiboShareHelper {
	private static WeiboShareHelper instance;

	AuthInfo authInfo;
	private WeiboLoginListener authListener = new WeiboLoginListener();
	private LoginCallback callback;
	/**
	 * Null until login runs, so onActivityResult before any login does nothing.
	 */
	private SsoHandler ssoHandler;
	private IWeiboShareAPI shareApi = null;
	private Oauth2AccessToken token;

	public interface ShareCallback {
		void onWebpageReady(WebpageObject webpageObject);

	}

	public interface LoginCallback {
		void onLoginResult(boolean success, String msg, String token, String userId);
	}

	public static WeiboShareHelper getInstance() {
		if (instance == null) {
			instance = new WeiboShareHelper();
		}
		return instance;
	}

	/**
	 * Returns at once. The network work runs on a new thread, and the callback is posted to the
	 * activity's UI thread.
	 */
	private void shareWebpage(final Activity context, String title, String description, final String url, final String imageUrl, final ShareCallback shareCallback) {
		final WebpageObject webpage = new WebpageObject();
		webpage.identify = Utility.generateGUID();
		webpage.title = title;
		webpage.description = description;
		webpage.defaultText = "defaulttext";
		new Thread(new Runnable() {
			@Override
			public void run() {
				// long links are shortened before sharing
				if (url.length() >= 512) {
					// Links of 512 characters or more go to the Weibo short-URL service. A reply
					// without url_short, or a JSONException, keeps the long link.
					try {
						Map<String, String> params = new HashMap<String, String>();
						params.put("source", "YOUR_WEIBO_APP_KEY");
						params.put("url_long", url);
						String shortUrlRequest = "http://api.t.sina.com.cn/short_url/shorten.json?";
						String response = HttpClient2.post(shortUrlRequest, params);
						String shortUrl = JSONObjectInstrumentation.init(response).optString("url_short", url);
						webpage.actionUrl = shortUrl;

					} catch (JSONException e1) {
						e1.printStackTrace();
						webpage.actionUrl = url;
					}

				} else {
					webpage.actionUrl = url;
				}
				// The thumbnail goes with the share when it downloads; without it the page is
				// shared all the same.
				Bitmap uploadImage = HttpClient2.downloadBitmap(imageUrl);
				if (uploadImage != null) {
					Bitmap compressedImage = ImageUtil.shrinkAvatar(uploadImage);
					webpage.setThumbImage(compressedImage);
				}
				// The callback runs on the UI thread, where shareToWeibo sends the request.
				context.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (shareCallback != null) {
							shareCallback.onWebpageReady(webpage);
						}
					}
				});
			}
		}).start();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	/**
	 * The installation check needs register to have run. The request is sent only once the web
	 * page is built, with the current time in milliseconds as its transaction string.
	 */
	public void shareToWeibo(final Activity context, String title, String description, String url, String imageUrl) {
		if (!isAppInstalled()) {
			ToastUtil2.show(context, context.getString(R.string.vcard_no_sina));
		} else {
			final WeiboMessage message = new WeiboMessage();
			shareWebpage(context, title, description, url, imageUrl, new ShareCallback() {
				@Override
				public void onWebpageReady(WebpageObject webpageObject) {
					message.mediaObject = webpageObject;
					SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
					request.transaction = String.valueOf(System.currentTimeMillis());
					request.message = message;
					shareApi.sendRequest(context, request);
				}
			});
		}
	}

	/**
	 * Builds auth info from the app key, redirect address and requested scopes. The SSO handler is
	 * kept so onActivityResult can pass the result back. Each login replaces the stored callback.
	 */
	public void login(Activity activity, LoginCallback callback) {
		authInfo = new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "http://www.sample-app.example", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
		this.callback = callback;

		ssoHandler = new SsoHandler(activity, authInfo);
		ssoHandler.authorize(authListener);
	}

	public void register(Context context) {
		shareApi = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
		shareApi.registerApp();
	}

	public boolean isAppInstalled() {
		return shareApi.isWeiboAppInstalled();
	}

	/**
	 * Success is reported only when access_token and expires_in form a valid session; an invalid
	 * session reaches no callback. Errors and cancels report failure with a message and a null
	 * token and uid.
	 */
	class WeiboLoginListener implements WeiboAuthListener {
		@Override
		public void onComplete(Bundle values) {
			String accessToken = values.getString("access_token");
			String expires_in = values.getString("expires_in");
			String userId = values.getString("uid");
			WeiboShareHelper.this.token = new Oauth2AccessToken(accessToken, expires_in);
			if (WeiboShareHelper.this.token.isSessionValid() && WeiboShareHelper.this.callback != null) {
				WeiboShareHelper.this.callback.onLoginResult(true, null, accessToken, userId);
			}
		}

		@Override
		public void onWeiboException(WeiboException exception) {
			if (callback != null) {
				callback.onLoginResult(false, "登录失败", null, null);
			}
		}

		@Override
		public void onCancel() {
			if (callback != null) {
				callback.onLoginResult(false, "取消登录", null, null);
			}
		}
	}
}
