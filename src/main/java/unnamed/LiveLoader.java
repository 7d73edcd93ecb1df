/*
 * Fetches live-course announcements, stores the raw courseList JSON under livelist_key, and parses
 * it into LiveAdvanceItem objects. Unlike the other loaders, success here means code 200. Every
 * failure returns null.
 */
package unnamed;

import com.blueware.agent.android.instrumentation.JSONArrayInstrumentation;
import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveLoader {

    /**
     * Catches any Exception rather than only JSONException. Returns null instead of a partial list
     * when any element fails, and also for a null array.
     */
    public static List<LiveAdvanceItem> parseLiveCourses(JSONArray jsonArray) {
        if(jsonArray!=null){
            try {
                List<LiveAdvanceItem> list = new ArrayList<>();
                for(int i=0;i<jsonArray.length();i++) {
                    LiveAdvanceItem aItem = new LiveAdvanceItem();
                    JSONObject item = jsonArray.getJSONObject(i);
                    aItem.courseId = item.optString("courseId");
                    aItem.title = item.optString("title");
                    aItem.smallImg = item.optString("smallImg");
                    aItem.bigImg = item.optString("bigImg");
                    // startTime and endTime are read as longs, and a missing key gives 0.
                    aItem.startTime = item.optLong("startTime");
                    aItem.endTime = item.optLong("endTime");
                    aItem.subjectName = item.optString("subjectName");
                    aItem.topicName = item.optString("topicName");
                    list.add(aItem);
                }
                return list;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<LiveAdvanceItem> loadLiveCourses(Map<String, String> params) {
        String response = HttpClient2.request(UrlConfig.getInstance().getLiveListUrl(), params);
        boolean error = HttpClient2.ERROR_RESPONSE.equals(response);
        if(!error){
            try {
                JSONObject json = JSONObjectInstrumentation.init(response);
                // Success is code 200 here, not 0. Any other code returns null.
                if(json.optInt("code")==200){
                    JSONObject object = json.getJSONObject("data");
                    JSONArray jsonArray = object.getJSONArray("courseList");
                    if(jsonArray!=null){
                        String content = (jsonArray instanceof JSONArray ? JSONArrayInstrumentation.toString((JSONArray) jsonArray) : jsonArray.toString());
                        // The list is cached before parsing, so it is stored even if
                        // parseLiveCourses then returns null.
                        SpHelper.getInstance().put("livelist_key", content);
                    }
                    List<LiveAdvanceItem> liveAdvanceItems = parseLiveCourses(jsonArray);
                    return liveAdvanceItems;
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return null;
    }
}
