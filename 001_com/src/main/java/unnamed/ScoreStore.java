package unnamed;

import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The account balance kept by the live-class service (ApiEndpoints.userAccountUrl): the me tab
 * and the balance screens read it for the signed-in session.
 */
public class ScoreStore {

    /**
     * The balance of the session's account, or 0 when the service gives none (no answer, an error
     * code or an unreadable reply).
     */
    public double getBalance(String xsid) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("xsid", xsid);
            String result = HttpClient2.get(ApiEndpoints.userAccountUrl(), params);
            if (!TextUtils.isEmpty(result) && !HttpClient2.errorResponse.equals(result)) {
                JSONObject json = JSONObjectInstrumentation.init(result);
                if (json.optInt("errorCode", -1) == 0) {
                    JSONObject data = json.optJSONObject("data");
                    return data == null ? 0 : data.optDouble("balance", 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
