/*
 * Wraps the WeChat SDK for sharing web pages and for OAuth sign-in. A lazily created instance
 * registers the app ID with the SDK. shareWebpage builds the message and sends it from a
 * background thread after fetching a thumbnail. requestAuthorization stores the callback and a
 * random state, then sends an auth request. fetchAccessToken exchanges an auth code for an access
 * token and openid on another thread, and it and notifyAuthError report through the stored
 * callback, which requestAuthorization must have set first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.xmpp.R;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class WeChatHelper {

    /**
     * 授权回调接口
     */
    public interface AuthCallback {
        /**
         * 授权请求返回结果，这个是请求授权的返回
         *
         * @param succeed
         * @param errorMessage
         * @param token
         * @param specnum
         */
        void onAuthResult(boolean succeed, String errorMessage, String token, String specnum);
    }

    /**
     * Set on the first getInstance call, after which the context passed to later calls is ignored.
     */
    private static WeChatHelper instance;

    private Random random = new SecureRandom();

    /**
     * The state sent by the most recent requestAuthorization call; being static and public, it can
     * be read without the instance.
     */
    public static String state = null;
    private Context context;

    private IWXAPI wxApi;
    /**
     * Replaced by each requestAuthorization call. Results from fetchAccessToken go to whichever
     * callback is current when they arrive.
     */
    private AuthCallback callback;

    // 微信的APP_ID
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    // 微信的APPSECRET
    static final String APPSECRET = "YOUR_WECHAT_APP_SECRET";
    // 分享缩略图的转换参数
    static final byte SHARE_ICON_LENGTH = 100;

    public WeChatHelper(Context context) {
        // Only the application context is kept, so the long-lived instance does not keep a
        // shorter-lived context reachable.
        this.context = context.getApplicationContext();

        wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    /**
     * 拿到微信单例
     *
     * @param context
     * @return
     */
    public static WeChatHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatHelper(context);
        }

        return instance;
    }

    /**
     * 微信分享网页链接到微信或者朋友圈
     *
     * @param scene    0 : 聊天 1: 朋友圈
     * @param url
     * @param title
     * @param desc
     * @param imgUri
     */
    public void shareWebpage(int scene, String url, String title, String desc, String imgUri) {
        // When WeChat is missing or does not support the API, a toast is shown and nothing is
        // sent.
        if (!isWXAppAvailable()) {
            ToastUtil2.show(context, context.getString(R.string.vcard_no_weixin));
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.description = desc;
        msg.title = title;

        // The thumbnail download is network I/O, so it and the send run on a new thread; msg is
        // final so the closure can fill in its thumbnail.
        new Thread(new Runnable() {
            public void run() {
                Bitmap bmp = HttpClient2.downloadBitmap(imgUri);
                if (bmp != null) {
                    Bitmap thumbBmp = ImageUtil.shrinkAvatar(bmp);
                    bmp.recycle();
                    msg.thumbData = ImageUtil.toBytes(thumbBmp, SHARE_ICON_LENGTH);
                } else {
                    // When the download returns null, the bundled default icon becomes the
                    // thumbnail.
                    bmp = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.share_default_icon);
                    msg.setThumbImage(bmp);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // Scene 0 sends to a chat session, and any other value sends to the timeline.
                req.scene = (scene == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(req);
            }
        }).start();
    }

    /**
     * 微信登录失败
     */
    public void notifyAuthError(String message) {
        if (callback != null) {
            callback.onAuthResult(false, message, null, null);
        }
    }

    /**
     * 微信登录
     *
     * @param authCallback
     */
    public void requestAuthorization(AuthCallback authCallback) {
        callback = authCallback;
        StringBuffer hashKeyStamp = new StringBuffer();
        hashKeyStamp.append("imexmpp");
        // The state is "imexmpp" followed by ten SecureRandom digits, for example
        // "imexmpp0472918365". The same text goes to the static field and to the request.
        for (int i = 0; i < 10; i++) {
            hashKeyStamp.append(String.valueOf(random.nextInt(10)));
        }
        state = hashKeyStamp.toString();

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = hashKeyStamp.toString();
        wxApi.sendReq(req);
    }

    /**
     * 是否安装微信和是否支持微信API，在执行分享和登录之前一定要判断是否可以执行
     *
     * @return 可以执行返回true, 否则返回false
     */
    public boolean isWXAppAvailable() {
        boolean result = false;
        // Both the installation check and the API support check must pass.
        if (wxApi.isWXAppInstalled() && wxApi.isWXAppSupportAPI()) {
            result = true;
        }

        return result;
    }

    /**
     * 用授权code换取accessToken和openid，结果通过回调返回
     *
     * @param code
     */
    public void fetchAccessToken(final String code) {
        // The token request runs on a new thread, so the callback is invoked on that worker thread
        // rather than on the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("appid", APP_ID);
                params.put("secret", APPSECRET);
                params.put("code", code);
                params.put("grant_type", "authorization_code");
                String res = HttpClient2.get(EnvironmentConfig.at("https://api.weixin.qq.com/sns/oauth2/access_token?"), params);

                if (!HttpClient2.ERROR_RESPONSE.equals(res)) {
                    try {
                        JSONObject json = JSONObjectInstrumentation.init(res);
                        String token = json.optString("access_token");
                        String openId = json.optString("openid");
                        if (callback != null) {
                            // optString gives "" for a missing key, so an absent token or openid
                            // counts as failure. The callback then gets the same message as it
                            // does for a network error or a parse exception.
                            if (token.length() == 0 || openId.length() == 0) {
                                callback.onAuthResult(false, "登录失败", null, null);
                            } else {
                                callback.onAuthResult(true, null, token, openId);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onAuthResult(false, "登录失败", null, null);
                        }
                    }
                } else if (callback != null) {
                    callback.onAuthResult(false, "登录失败", null, null);
                }
            }
        }).start();
    }

}
