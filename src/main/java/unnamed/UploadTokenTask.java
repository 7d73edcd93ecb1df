/*
 * Fetches upload credentials for the image store: run posts the session xsid to the token URL,
 * parses the reply and reports once through UploadCallback. Every failure path (the client's error
 * marker, a nonzero errorCode, a thrown exception) reports false with three nulls. Success passes
 * the key, the token and a JSON string holding the url and thumbnail url.
 */
package unnamed;

import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;

import org.json.JSONObject;

public class UploadTokenTask implements Runnable {
    /**
     * May be null. Every report checks it first, so with a null callback run still makes the
     * request but delivers no result.
     */
    public UploadCallback callback;

    public interface UploadCallback {
        void onResult(boolean success, String key, String token, String imageInfo);
    }

    public UploadTokenTask(UploadCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("userToken", ClientRequestManager.clientContext.loginInfo.session.getXsid());
            String response = HttpClient2.post(EnvironmentSelector.getCurrent().qiniuTokenUrl(), params);
            // The client's error marker string is checked before parsing, so a failed post reports
            // false without a JSON parse.
            if (HttpClient2.ERROR_RESPONSE.equals(response)) {
                if (this.callback != null) {
                    this.callback.onResult(false, null, null, null);
                }
            } else {
                JSONObject responseJson = JSONObjectInstrumentation.init(response);
                // getInt throws when errorCode is absent or not numeric, which lands in the catch
                // and reports failure.
                int errorCode = responseJson.getInt("errorCode");
                if (errorCode == 0) {
                    // getJSONObject likewise throws when data is missing, so a zero errorCode
                    // without data reports false through the catch.
                    JSONObject dataJson = responseJson.getJSONObject("data");
                    // onResult receives the "key" field as its second argument and the "token"
                    // field as its third.
                    String key = dataJson.optString("key");
                    String token = dataJson.optString("token");
                    String imageurl = dataJson.optString("url");
                    String snapshoturl = dataJson.optString("thumbnailUrl");
                    JSONObject imageDetailInfo = new JSONObject();
                    imageDetailInfo.put("url", imageurl);
                    imageDetailInfo.put("thumbnailurl", snapshoturl);
                    // The callback fires only when both fields are non-empty. Otherwise a zero
                    // errorCode produces no callback at all.
                    if (this.callback != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(token)) {
                        // The image info is a JSON object with "url" and "thumbnailurl" keys.
                        this.callback.onResult(true, key, token, !(imageDetailInfo instanceof JSONObject) ? imageDetailInfo.toString() : JSONObjectInstrumentation.toString(imageDetailInfo));
                    }
                } else if (this.callback != null) {
                    this.callback.onResult(false, null, null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onResult(false, null, null, null);
            }
        }
    }
}
