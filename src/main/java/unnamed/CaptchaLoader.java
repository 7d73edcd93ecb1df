/*
 * Fetches a captcha image over HTTP, stores it in the login session and hands it to a callback,
 * retrying by recursion when decoding fails; only the normal captcha type makes a request.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CaptchaLoader {
    enum CaptchaType {
        kNormalCaptcha,
        kLoginCaptcha,
        kModifyCaptcha,
        kRegister
    }

    public LoginSession captchaState = LoginSession.getInstance();

    /**
     * retryTime is capped at 5 and drops by one before each attempt, and a failed decode recurses
     * with the smaller count. For example, the one-argument overload passes 2, which allows two
     * fetches before the count reaches 0 and the callback gets "got error".
     */
    public void loadCaptcha(CaptchaType type, CaptchaCallback callback, int retryTime) {
        Map<String, String> params = new HashMap<String, String>();
        if (retryTime > 5) {
            retryTime = 5;
        }

        if (retryTime <= 0) {
            callback.onResult(false, "got error", null);
            return;
        }
        --retryTime;

        // The session's captcha key is sent only when one is already stored.
        if (captchaState.captchaKey != null) {
            params.put("captcha_key", captchaState.captchaKey);
        }

        if (type == CaptchaType.kNormalCaptcha) {
            String json = HttpClient2.getText(ServiceHolder.service.captchaUrl(), params);
            byte[] image = HttpClient2.decodeBytes(json);
            if (image != null) {
                captchaState.captchaImage = image;
                callback.onResult(true, null, image);
            } else {
                loadCaptcha(type, callback, retryTime);
            }
            return;
        }

        // Any type other than the normal captcha reports failure without making a request.
        callback.onResult(false, "unimplemented", null);
    }

    public void loadCaptcha(CaptchaCallback callback) {
        loadCaptcha(callback, 2);
    }

    public void loadCaptcha(CaptchaCallback callback, int retryTime) {
        loadCaptcha(CaptchaType.kNormalCaptcha, callback, retryTime);
    }


    public interface CaptchaCallback {
        //success, error message, image data
        void onResult(boolean success, String s, Object img);
    }
}
