/*
 * Fetches course categories and parses each one into a CourseCategory together with its target
 * groups. loadCategories returns null on transport failure, on a non-zero code or on a malformed
 * envelope. parseCategories never returns null, but it can return only some of the categories.
 */
package unnamed;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryLoader {

    /**
     * On a JSONException partway through, the categories already parsed are kept and returned. The
     * failing category is not added. For example, if the third element lacks targetGroupList, the
     * result holds two categories.
     */
    private List<CourseCategory> parseCategories(JSONArray jsonArray) {
        List<CourseCategory> list = new ArrayList<>();
        if(jsonArray!=null){
            try {
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject object = jsonArray.getJSONObject(i);
                    CourseCategory category = new CourseCategory();
                    category.summary = object.optString("summary");
                    category.id = object.optInt("id");
                    category.name = object.optString("name");
                    category.avatar = object.optString("avatar");
                    category.orderNum = object.optInt("orderNum");
                    category.cts = object.optString("cts");
                    // getJSONArray throws when the key is missing or is not an array. That ends
                    // the whole loop, not just the current category.
                    JSONArray groupArray = object.getJSONArray("targetGroupList");
                    if(groupArray!=null){
                        List<TargetGroup> groups = new ArrayList<>();
                        for(int j=0;j<groupArray.length();j++){
                            JSONObject groupObject = groupArray.getJSONObject(j);
                            TargetGroup group = new TargetGroup();
                            group.id = groupObject.optInt("id");
                            group.name = groupObject.optString("name");
                            groups.add(group);
                        }
                        // targetGroups is set only here, so it stays null for a category whose
                        // group array was not read.
                        category.targetGroups = groups;
                    }
                    list.add(category);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public List<CourseCategory> loadCategories(Map<String, String> params) {
        String response  = HttpClient2.request(UrlConfig.getInstance().getCategoryUrl(), params);
        boolean error = HttpClient2.ERROR_RESPONSE.equals(response);
        if(!error) {
            try {
                JSONObject json = JSONObjectInstrumentation.init(response);
                // Only code 0 counts as success. Other codes, and a missing data or List key, lead
                // to null.
                if(json.optInt("code") == 0) {
                    JSONObject object = json.getJSONObject("data");
                    JSONArray jsonArray = object.getJSONArray("List");
                    List<CourseCategory> categories = parseCategories(jsonArray);
                    return categories;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
