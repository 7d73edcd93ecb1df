package unnamed;

import com.blueware.agent.android.instrumentation.JSONArrayInstrumentation;
import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app configuration the app-list call answers: the app entries (kept under "applist_key") and
 * the live pages' addresses (kept under "liveurl_key" and "livedetailurl_key").
 */
public class ConfigParser {
    public static List<AppEntry> parseApps(JSONArray jsonArray) {
        return new UserSyncer().parseMenuItems(jsonArray);
    }

    /** The live-class list page, or "" before the configuration has been loaded. */
    public static String getLiveUrl() {
        return SpHelper.getInstance().getString("liveurl_key", "");
    }

    /** The live-class detail page (a course id follows), or "" before it has been loaded. */
    public static String getLiveDetailUrl() {
        return SpHelper.getInstance().getString("livedetailurl_key", "");
    }

    /**
     * Returns null on an error response, a code other than "0" or a missing data object or List.
     */
    public List<AppEntry> parse(Map<String, String> params) {
        String response = HttpClient2.request(ApiEndpoints.getInstance().appListUrl(), params);
        if (!HttpClient2.ERROR_RESPONSE.equals(response)) {
            try {
                JSONObject json = JSONObjectInstrumentation.init(response);
                if ("0".equals(json.optString("code"))) {
                    JSONObject data = json.getJSONObject("data");
                    if (data.has("liveUrl")) {
                        SpHelper.getInstance().put("liveurl_key", data.optString("liveUrl"));
                    }
                    if (data.has("liveDetailUrl")) {
                        SpHelper.getInstance().put("livedetailurl_key", data.optString("liveDetailUrl"));
                    }
                    JSONArray jsonArray = data.getJSONArray("List");
                    SpHelper.getInstance().put("applist_key", JSONArrayInstrumentation.toString(jsonArray));
                    return parseApps(jsonArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
