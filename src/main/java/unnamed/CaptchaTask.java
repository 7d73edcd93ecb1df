package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.utils.DevUtilC;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Fetches the sign-in captcha for the given captcha_key (null keeps the current one): 5 with the
 * loader, whose captchaState holds the image, or 6 on failure. Its nested tasks sign in with a
 * WeChat or Weibo token.
 */
public class CaptchaTask implements Runnable {
    private Handler handler;
    private String captchaKey;

    public CaptchaTask(Handler handler, String captchaKey) {
        this.handler = handler;
        this.captchaKey = captchaKey;
    }

    @Override
    public void run() {
        if (captchaKey != null)
            LoginSession.getInstance().captchaKey = captchaKey;
        final CaptchaLoader loader = new CaptchaLoader();
        loader.loadCaptcha(new CaptchaLoader.CaptchaCallback() {
            @Override
            public void onResult(boolean success, String s, Object img) {
                Message msg = handler.obtainMessage(success ? 5 : 6);
                msg.obj = loader;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Exchanges a third-party token for a sign-in, as BindAccountTask does for QQ. Code 0 sends
     * loginWhat with xsid and jid; code 1 (no account yet) sends registerWhat with the token and
     * id; anything else sends errorWhat with the server's message.
     */
    static void thirdPartyLogin(Handler handler, String url, String idName, String id, String accessToken,
            int registerWhat, int loginWhat, int errorWhat) {
        Message msg = handler.obtainMessage(errorWhat);
        try {
            HashMap<String, String> args = new HashMap<String, String>();
            args.put("accessToken", accessToken);
            args.put(idName, id);
            args.put("device", Build.MODEL);
            args.put("deviceOS", "Android");
            args.put("deviceId", DevUtilC.getPhoneDeviceID(ApplicationC.appContext));
            String response = HttpClient2.request(url, args);
            if (!HttpClient2.ERROR_RESPONSE.equals(response)) {
                JSONObject json = JSONObjectInstrumentation.init(response);
                int code = json.getInt("code");
                Bundle bundle = new Bundle();
                if (code == 0) {
                    msg.what = loginWhat;
                    bundle.putString("xsid", json.optString("xsid"));
                    bundle.putString("jid", json.optString("jid"));
                } else if (code == 1) {
                    msg.what = registerWhat;
                    bundle.putString("accessToken", accessToken);
                    bundle.putString(idName, id);
                } else {
                    msg.obj = json.optString("message");
                }
                msg.setData(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /** WeChat: 8 signs in, 7 opens registration, 9 reports an error. */
    public static class TokenLoginTask implements Runnable {
        private Handler handler;
        private String accessToken;
        private String openId;

        public TokenLoginTask(Handler handler, String accessToken, String openId) {
            this.handler = handler;
            this.accessToken = accessToken;
            this.openId = openId;
        }

        @Override
        public void run() {
            thirdPartyLogin(handler, ApiEndpoints.getInstance().wechatLoginUrl(), "openId", openId, accessToken, 7, 8, 9);
        }
    }

    /** Weibo: 14 signs in, 13 opens registration, 15 reports an error. */
    public static class UidLoginTask implements Runnable {
        private Handler handler;
        private String accessToken;
        private String uid;

        public UidLoginTask(Handler handler, String accessToken, String uid) {
            this.handler = handler;
            this.accessToken = accessToken;
            this.uid = uid;
        }

        @Override
        public void run() {
            thirdPartyLogin(handler, ApiEndpoints.getInstance().weiboLoginUrl(), "uid", uid, accessToken, 13, 14, 15);
        }
    }
}
