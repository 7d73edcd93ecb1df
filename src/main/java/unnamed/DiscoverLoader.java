/*
 * Fetches one page of discover articles and parses them into DiscoverArticle objects. For the
 * first page only, the raw list JSON is also stored under discover_key. loadDiscover returns null
 * on transport failure, on a non-zero code or on a malformed envelope. parseArticles always
 * returns a list, possibly partial.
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

public class DiscoverLoader {
    /**
     * Never returns null. A JSONException partway through keeps the articles already parsed, so
     * three good elements followed by a bad one give three.
     */
    public static List<DiscoverArticle> parseArticles(JSONArray jsonArray){
        List<DiscoverArticle> list = new ArrayList<>();
        if(jsonArray!=null){
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    DiscoverArticle aItem = new DiscoverArticle();
                    aItem.summary = item.optString("summary");
                    aItem.id = item.optInt("id");
                    aItem.sourceId = item.optInt("sourceId");
                    aItem.author = item.optString("author");
                    aItem.time = item.optString("time");
                    aItem.title = item.optString("title");
                    aItem.uts = item.optString("uts");
                    aItem.avatar = item.optString("avatar");
                    aItem.type = item.optInt("type");
                    aItem.cts = item.optString("cts");
                    aItem.url=item.optString("url");
                    list.add(aItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return list;
    }

    public List<DiscoverArticle> loadDiscover(Map<String, String> params){
        String response = HttpClient2.request(UrlConfig.getInstance().getDiscoverUrl(), params);
        boolean error = HttpClient2.ERROR_RESPONSE.equals(response);
        if(!error){
            try {
                JSONObject json = JSONObjectInstrumentation.init(response);
                if(json.optInt("code")==0){
                    JSONObject object = json.getJSONObject("data");
                    JSONArray jsonArray = object.getJSONArray("List");
                    if(jsonArray!=null) {
                        // Only startIndex "0" overwrites discover_key. A later page such as
                        // startIndex 5 is parsed but not cached, so the cache holds the first
                        // page. A missing startIndex gives null, fails the instanceof test and
                        // skips caching.
                        Object o = params.get("startIndex");
                        if(o instanceof String){
                            int startIndex = Integer.parseInt((String) o);
                            if(startIndex==0){
                                String content = (jsonArray instanceof JSONArray ? JSONArrayInstrumentation.toString((JSONArray) jsonArray) : jsonArray.toString());
                                SpHelper.getInstance().put("discover_key", content);
                            }
                        }
                    }
                    // The parsed list is returned whether or not it was cached.
                    List<DiscoverArticle> articleItems = parseArticles(jsonArray);
                    return articleItems;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
