/*
 * Loads topic articles into a list of ArticleItem. Null params produce ten built-in sample items
 * without any network call. Otherwise the topic endpoint is requested, and each List element
 * becomes an item carrying the response's shared countNum. loadTopics never returns null; a
 * failure gives an empty list.
 */
package unnamed;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicLoader {
    /**
     * Adds ten items with ids "0" to "9" and fixed text. readerNum is "12" and countNum is "10" on
     * each one.
     */
    private void addSampleTopics(ArrayList<ArticleItem> list) {
        for(int i = 0; i < 10; i++) {
            ArticleItem aItem = new ArticleItem();
            aItem.id = String.valueOf(i);
            aItem.name = "文章====" +i;
            aItem.summary = "描描描描描描描描描描描描描描描描描描描描描描描描";
            aItem.description = "http://www.baidu.com";
            aItem.avatar = "http://img1.imgtn.bdimg.com/it/u=3944456214,4261590743&fm=23&gp=0.jpg";
            aItem.cts = "2017-01-12 11:00";
            aItem.creator = "示例作者";
            aItem.readerNum="12";
            aItem.countNum="10";
            list.add(aItem);
        }
    }

    /**
     * Does nothing when either argument is null. The data-level countNum is copied as a string
     * into every item: countNum 37 puts "37" on each.
     */
    private void fillTopics(ArrayList<ArticleItem> list, JSONArray ary, int countNum) {
        if(ary!=null&&list!=null) {
            for (int i = 0; i < ary.length(); ++i) {
                JSONObject item = ary.optJSONObject(i);
                ArticleItem aItem = new ArticleItem();
                aItem.id = item.optString("id");
                aItem.summary = item.optString("summary");
                aItem.description = item.optString("description");
                aItem.name = item.optString("name");
                aItem.readerNum = item.optString("readerNum");
                aItem.avatar = item.optString("avatar");
                aItem.cts = item.optString("cts");
                aItem.creator = item.optString("creator");
                aItem.countNum = String.valueOf(countNum);
                list.add(aItem);
            }
        }
    }


    /**
     * Always returns a list. Transport failure, a non-zero code or a JSONException leaves it
     * empty.
     */
    public ArrayList<ArticleItem> loadTopics(Map<String, String> params) {
        ArrayList<ArticleItem> list = new ArrayList<>();
        if(params == null) {
            addSampleTopics(list);
        } else {
            String response = HttpClient2.request(UrlConfig.getInstance().getTopicUrl(), params);
            boolean error = HttpClient2.ERROR_RESPONSE.equals(response);
            if(!error) {
                try {
                    JSONObject json = JSONObjectInstrumentation.init(response);
                    int code = json.optInt("code");
                    if(code == 0) {
                        JSONObject object = json.getJSONObject("data");
                        int countNum = object.optInt("countNum");
                        // optJSONArray gives null when List is absent, and fillTopics then adds
                        // nothing.
                        JSONArray tList = object.optJSONArray("List");
                        fillTopics(list, tList, countNum);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }
}
