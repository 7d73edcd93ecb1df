package unnamed;

import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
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
        double balance = getScore(xsid);
        return balance < 0 ? 0 : balance;
    }

    /** The balance for ScorePresenter.loadScore, or -1 when the service gives none. */
    public double getScore(String xsid) {
        JSONObject data = call(ApiEndpoints.userAccountUrl(), xsid, null);
        return data == null ? -1 : data.optDouble("balance", -1);
    }

    /**
     * Redeems a 15-character recharge card (ApiEndpoints.rechargeUrl): the balance after it, or -1
     * when the card is refused.
     */
    public double submitScore(String xsid, String cardCode) {
        JSONObject data = call(ApiEndpoints.rechargeUrl(), xsid, cardCode);
        return data == null ? -1 : data.optDouble("balance", -1);
    }

    /** The account's recharges (ApiEndpoints.rechargeHistoryUrl), newest first; empty when none. */
    public List<ScoreRecord> getRecords(String xsid) {
        List<ScoreRecord> records = new ArrayList<>();
        JSONObject data = call(ApiEndpoints.rechargeHistoryUrl(), xsid, null);
        JSONArray list = data == null ? null : data.optJSONArray("records");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            ScoreRecord record = new ScoreRecord();
            record.amount = item.optDouble("amount", 0);
            record.description = item.optString("description");
            record.chargeTime = item.optString("chargeTime");
            records.add(record);
        }
        return records;
    }

    /** The "data" of a reply with errorCode 0, or null. */
    private JSONObject call(String url, String xsid, String cardCode) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("xsid", xsid);
            if (cardCode != null) {
                params.put("cardNo", cardCode);
            }
            String result = cardCode == null ? HttpClient2.get(url, params) : HttpClient2.post(url, params);
            if (!TextUtils.isEmpty(result) && !HttpClient2.ERROR_RESPONSE.equals(result)) {
                JSONObject json = JSONObjectInstrumentation.init(result);
                if (json.optInt("errorCode", -1) == 0) {
                    return json.optJSONObject("data");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
