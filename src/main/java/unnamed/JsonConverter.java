/*
 * Turns a string-keyed map into an org.json object. Strings and plain values are copied directly,
 * and one level of nested maps, and of lists of maps, is rebuilt as JSON objects and arrays. Any
 * exception or error raised during the walk is printed, and the object built so far is returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {

    public static JSONObject toJson(Map<String, Object> data) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (Iterator<Map.Entry<String, Object>> it = data.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, Object> entry = it.next();
                if (entry.getValue() instanceof String) {
                    jsonObject.put(entry.getKey().toString(), entry.getValue().toString());
                } else if (entry.getValue() instanceof List) {
                    JSONArray jsonArray = new JSONArray();
                    // The list is assumed to hold only maps. Any other element type fails the cast
                    // in the loop below, which ends the whole conversion through the catch.
                    List<Map<String, Object>> list = (List<Map<String, Object>>) entry.getValue();
                    for (Map<String, Object> obj : list) {
                        JSONObject json = new JSONObject();
                        for (Map.Entry<String, Object> entry2 : obj.entrySet()) {
                            // Inner values are put unconverted, so only this one level is rebuilt.
                            json.put(entry2.getKey().toString(), entry2.getValue());
                        }
                        jsonArray.put(json);
                    }
                    jsonObject.put(entry.getKey().toString(), jsonArray);
                } else if (entry.getValue() instanceof Map) {
                    JSONObject jsonObj = new JSONObject();
                    for (Map.Entry<String, Object> ss : ((Map<String, Object>) entry.getValue()).entrySet()) {
                        jsonObj.put(ss.getKey().toString(), ss.getValue());
                    }
                    jsonObject.put(entry.getKey().toString(), jsonObj);
                } else {
                    jsonObject.put(entry.getKey().toString(), entry.getValue());
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }
}
