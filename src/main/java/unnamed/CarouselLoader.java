/*
 * Fetches the carousel list, stores the raw list JSON in preferences under carousead_key, and
 * turns it into CarouselItem objects. loadCarousels checks the HTTP result and requires code 0,
 * then hands data.List to the static parseCarousels. Every failure yields null instead of an
 * exception.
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

public class CarouselLoader {
    /**
     * Returns null for a null array and also when any element is not an object, so the caller
     * never gets a partial list. Missing fields fall back to the optInt and optString defaults.
     */
    public static List<CarouselItem> parseCarousels(JSONArray jsonArray) {
        if(jsonArray != null) {
            try {
                List<CarouselItem> carouselItems = new ArrayList<>();
                for(int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    CarouselItem carouselItem = new CarouselItem();
                    carouselItem.id = item.optInt("id");
                    carouselItem.pvCount = item.optInt("pvCount");
                    carouselItem.image = item.optString("image");
                    carouselItem.cts = item.optString("cts");
                    carouselItem.url = item.optString("url");
                    carouselItems.add(carouselItem);
                }
                return carouselItems;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<CarouselItem> loadCarousels(Map<String, String> params) {
        String response = HttpClient2.request(UrlConfig.getInstance().getCarouselUrl(), params);
        // HttpClient2 returns a sentinel string on transport failure. Comparing against it keeps
        // that text away from the JSON parser.
        boolean error = HttpClient2.ERROR_RESPONSE.equals(response);
        if(!error) {
            try {
                JSONObject json = JSONObjectInstrumentation.init(response);
                // Only code 0 counts as success. Any other code falls through and returns null.
                if(json.optInt("code") == 0) {
                    JSONObject data = json.getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("List");
                    if(jsonArray != null) {
                        String content = (jsonArray instanceof JSONArray ? JSONArrayInstrumentation.toString((JSONArray) jsonArray) : jsonArray.toString());
                        // The list is cached before it is parsed, so it is stored even if
                        // parseCarousels then returns null.
                        SpHelper.getInstance().put("carousead_key", content);
                    }
                    List<CarouselItem> items = parseCarousels(jsonArray);
                    return items;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
