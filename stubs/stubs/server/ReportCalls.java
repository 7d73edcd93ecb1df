/*
 * Stand-in for the app's servers: the statistics server (unnamed.HttpReporter), which keeps each
 * report the app posts (its app, device, session and events, as URL-encoded JSON) in arrival order.
 */
package stubs.server;

import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReportCalls {

    public final List<JSONObject> reports = new CopyOnWriteArrayList<JSONObject>();

    public void register(HttpSide http) {
        http.register("report/info.do", this::report);
    }

    String report(Map<String, String> params) throws Exception {
        reports.add(new JSONObject(URLDecoder.decode(params.get(HttpSide.BODY), "UTF-8")));
        return new JSONObject().put("errorCode", 0).toString();
    }
}
