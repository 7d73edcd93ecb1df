/*
 * Fetches one course's detail and maps the data object into a CourseDetail. The mapping covers its
 * picture list, its HTML-derived text, its model lessons and its articles. loadCourseDetail
 * returns null on transport failure, on a non-zero code or when data is missing. The nested list
 * parsers return empty lists when their arrays are absent, so those two fields are never null.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailLoader {

    /**
     * A null object gives null. Otherwise every field is set, and keys that are missing take the
     * opt defaults.
     */
    private CourseDetail parseCourseDetail(JSONObject object) {
        CourseDetail product = null;
        if(object != null) {
            product = new CourseDetail();
            product.id = object.optInt("id");
            product.name = object.optString("name");
            product.summary = object.optString("summary");
            String pics = object.optString("pics");
            // pics stays null when the string is empty. Otherwise it is split on commas:
            // "a.jpg,b.jpg" gives two entries, and "a.jpg,b.jpg," also gives two, because
            // String.split drops trailing empty strings.
            if(!TextUtils.isEmpty(pics)) {
                product.pics = new ArrayList<>();
                String[] picArray = pics.split(",");
                for(String pic : picArray) {
                    product.pics.add(pic);
                }
            }
            // Html.fromHtml turns the HTML description into plain text before HexUtil.cleanText
            // processes it.
            CharSequence temp = Html.fromHtml(object.optString("description"));
            product.description = HexUtil.cleanText(temp.toString());
            product.orderNum = object.optInt("orderNum");
            product.avatar = object.optString("avatar");
            product.cts = object.optString("cts");
            // orderNotice is converted from HTML like description, but it does not go through
            // cleanText.
            temp = Html.fromHtml(object.optString("orderNotice"));
            product.orderNotice = temp.toString();
            product.orderStatus = object.optInt("orderStatus");
            product.modelLessonProductId = object.optString("modelLessonProductId");
            // optJSONArray returns null for a missing or non-array key, and the list parsers turn
            // that null into an empty list.
            product.modelLessons = parseModelLessons(object.optJSONArray("modelLessons"));
            product.articleProductId = object.optString("articleProductId");
            // Articles are read from the key "articls" exactly as written. Changing this key
            // changes which response field is read.
            product.articles = parseCourseItems(object.optJSONArray("articls"));
            product.countNum = object.optInt("countNum");
        }
        return product;
    }

    /**
     * Returns an empty list for a null array. Each element is fetched with optJSONObject, and its
     * fields use opt defaults.
     */
    private List<CourseArticle> parseCourseItems(JSONArray jsonArray) {
        List<CourseArticle> items = new ArrayList<>();
        if(jsonArray != null) {
            for(int i = 0; i < jsonArray.length(); ++i) {
                JSONObject item = jsonArray.optJSONObject(i);
                CourseArticle courseItem = new CourseArticle();
                courseItem.id = item.optInt("id");
                courseItem.name = item.optString("name");
                courseItem.summary = item.optString("summary");
                courseItem.description = item.optString("description");
                courseItem.avatar = item.optString("avatar");
                courseItem.readerNum = item.optInt("readerNum");
                courseItem.cts = item.optString("cts");
                courseItem.creator = item.optString("creator");
                items.add(courseItem);
            }
        }
        return items;
    }

    /**
     * Mirrors parseCourseItems for model lessons but reads no readerNum. A null array gives an
     * empty list.
     */
    private List<ModelLesson> parseModelLessons(JSONArray jsonArray) {
        List<ModelLesson> items = new ArrayList<>();
        if(jsonArray != null) {
            for(int i = 0; i < jsonArray.length(); ++i) {
                JSONObject item = jsonArray.optJSONObject(i);
                ModelLesson modelLesson = new ModelLesson();
                modelLesson.id = item.optInt("id");
                modelLesson.name = item.optString("name");
                modelLesson.summary = item.optString("summary");
                modelLesson.description = item.optString("description");
                modelLesson.avatar = item.optString("avatar");
                modelLesson.cts = item.optString("cts");
                modelLesson.creator = item.optString("creator");
                items.add(modelLesson);
            }
        }
        return items;
    }

    public CourseDetail loadCourseDetail(Map<String, String> params) {
        String response = HttpClient2.request(UrlConfig.getInstance().getCourseDetailUrl(), params);
        boolean error = HttpClient2.ERROR_RESPONSE.equals(response);
        if(!error) {
            try {
                JSONObject json = JSONObjectInstrumentation.init(response);
                int code = json.optInt("code");
                if(code == 0) {
                    // getJSONObject throws when data is missing. The catch below then leads to
                    // null rather than to an empty CourseDetail.
                    JSONObject object = json.getJSONObject("data");
                    CourseDetail detail = parseCourseDetail(object);
                    return detail;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
