/*
 * Stand-in for the app's servers: the school's app list (UserSyncer.reportAppInfo, app/appList.php),
 * answered from ServerState's entries for a signed-in session (their icons are HomeCalls' pictures),
 * and the entries' web pages.
 */
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public class AppListCalls {

    private static final String HTML = "text/html; charset=utf-8";

    private final ServerState state;
    private HttpSide http;

    public AppListCalls(ServerState state) {
        this.state = state;
    }

    public void register(HttpSide http) {
        this.http = http;
        http.register("app/appList.php", this::appList);
        http.register("app/page.do", HTML, this::page);
    }

    /**
     * {"code":"0","data":{"List":[entries]}} for the session's owner (tuid, signed as the app signs
     * it); each entry's url is its page here, and the notice list's num its unread notices.
     */
    String appList(Map<String, String> params) throws Exception {
        String signed = "iq_appInfo" + "tapp" + params.get("tapp") + "tapps" + params.get("tapps") + "tappv" + params.get("tappv")
                + "tos" + params.get("tos") + "tosv" + params.get("tosv") + "ttag" + params.get("ttag")
                + "tuid" + params.get("tuid") + "xsid" + params.get("xsid") + "YOUR_APP_TOKEN_SALT";
        if (!ServerState.digest("SHA-1", signed).equalsIgnoreCase(String.valueOf(params.get("token")))) {
            return new JSONObject().put("code", "1").put("message", "bad token").toString();
        }
        String jid = params.get("tuid");
        if (jid == null || !jid.equals(state.sessionOwner(params.get("xsid")))) {
            return new JSONObject().put("code", "2").put("message", "not signed in").toString();
        }
        JSONArray list = new JSONArray();
        int seq = 0;
        String base = "http://127.0.0.1:" + http.getPort();
        for (ServerState.App app : state.apps()) {
            String url = base + "/app/page.do?app=" + seq + "&imeEntry=" + app.entry;
            list.put(new JSONObject().put("position", app.position).put("seq", seq++).put("name", app.name)
                    .put("title", app.title).put("note", app.note).put("icon", app.icon.isEmpty() ? "" : base + app.icon).put("url", url)
                    .put("noticeManage", app.noticeManage)
                    .put("num", "receiveNotifyList".equals(app.entry) ? state.unreadNotices(jid) : 0));
        }
        return new JSONObject().put("code", "0").put("data", new JSONObject().put("List", list)
                .put("liveUrl", base + state.liveUrl).put("liveDetailUrl", base + state.liveDetailUrl)).toString();
    }

    /** An entry's web page: a plain page with its name; the notice list is read once shown to its account. */
    String page(Map<String, String> params) throws Exception {
        int index = Integer.parseInt(params.get("app"));
        ServerState.App app = state.apps().get(index);
        if ("receiveNotifyList".equals(app.entry) && params.get("imeJid") != null) {
            state.setUnreadNotices(params.get("imeJid"), 0);
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + app.name + "</title></head><body><h1>"
                + app.name + "</h1><p>" + app.note + "</p></body></html>";
    }
}
