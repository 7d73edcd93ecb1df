/*
 * Stand-in for the app's servers: the web pages the older screens open in their web views: the
 * help on using the app (LoginHelp, help/index.html, with a page for each topic) and the user's
 * audits (PendingAuditActivity): the friend requests waiting for the user's answer
 * (audit/pending.do: each opens on a page of its own that approves or refuses it, through
 * FriendCalls) and those answered (audit/done.do), for the session "xsid". Also the account
 * information a user completes (AddInfoAct, api/ClientPublic/addInfo: name and password).
 */
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class OlderPages {

    private static final String HTML = "text/html; charset=utf-8";

    private static final String[][] HELP = {
            {"sign-in", "Signing in", "Sign in with the account the school gave you, or with your mobile number, and your password."},
            {"contacts", "Contacts", "Your classes' teachers and parents are in Contacts; search an account to ask someone as a friend."},
            {"groups", "Class groups", "A class group's owner can rename it, invite members and post notices."},
    };

    private final ServerState state;
    private final FriendCalls friends;

    public OlderPages(ServerState state, FriendCalls friends) {
        this.state = state;
        this.friends = friends;
    }

    public void register(HttpSide http) {
        http.register("help/index.html", HTML, this::help);
        http.register("audit/pending.do", HTML, params -> audits(params, true));
        http.register("audit/done.do", HTML, params -> audits(params, false));
        http.register("api/ClientPublic/addInfo", this::addInfo);
    }

    /** The session's account takes the name and the password; "data": "ok" when it did. */
    String addInfo(Map<String, String> params) throws Exception {
        String jid = state.sessionOwner(params.get("xsid"));
        String name = params.get("name");
        String password = params.get("password");
        if (jid == null) {
            return SignInCalls.error(1, "not signed in");
        }
        if (name == null || name.isEmpty() || password == null || password.isEmpty()) {
            return SignInCalls.error(2, "name and password are needed");
        }
        synchronized (state) {
            ServerState.Account me = state.findAccount(jid);
            me.name = name;
            me.password = password;
        }
        return SignInCalls.data("ok");
    }

    /** The requests the session's user received, waiting or answered; one of them, or its answer. */
    String audits(Map<String, String> params, boolean pending) throws Exception {
        JSONObject all = new JSONObject(friends.all(params));
        if (all.optInt("errorCode") != 0) {
            return page("Audits", "<p>Please sign in again.</p>");
        }
        String self = "?xsid=" + params.get("xsid") + "&jid=" + params.get("jid");
        Map<String, String> answer = new HashMap<String, String>();
        answer.put("xsid", params.get("xsid"));
        answer.put("message", "");
        if (params.containsKey("approve") || params.containsKey("refuse")) {
            boolean approve = params.containsKey("approve");
            answer.put("id", params.get(approve ? "approve" : "refuse"));
            JSONObject done = new JSONObject(approve ? friends.accept(answer) : friends.decline(answer));
            return page("Audit", "<p>" + (done.optInt("errorCode") != 0 ? "Already answered." : approve ? "Approved." : "Refused.") + "</p>");
        }
        JSONArray requests = all.getJSONArray("data");
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < requests.length(); i++) {
            JSONObject r = requests.getJSONObject(i);
            boolean waiting = FriendCalls.PENDING.equals(r.getString("status"));
            if (!r.getString("receiver_jid").equals(state.sessionOwner(params.get("xsid"))) || waiting != pending) {
                continue;
            }
            String who = r.getString("sender_name") + ": " + r.getString("sender_msg");
            if (!pending) {
                body.append("<p>").append(who).append(" (").append(FriendCalls.ACCEPTED.equals(r.getString("status")) ? "approved" : "refused").append(")</p>");
            } else if (r.getString("id").equals(params.get("id"))) {
                return page("Audit", "<p>" + who + "</p><p><a href=\"" + self + "&approve=" + r.getString("id") + "\">Approve</a> <a href=\""
                        + self + "&refuse=" + r.getString("id") + "\">Refuse</a></p>");
            } else {
                body.append("<p><a href=\"").append(self).append("&id=").append(r.getString("id")).append("\">").append(who).append("</a></p>");
            }
        }
        return page(pending ? "Waiting" : "Answered", body.length() == 0 ? "<p>None.</p>" : body.toString());
    }

    /** The list of topics, or the topic "topic" names. */
    String help(Map<String, String> params) {
        String topic = params.get("topic");
        StringBuilder body = new StringBuilder();
        for (String[] item : HELP) {
            if (topic == null) {
                body.append("<p><a href=\"/help/index.html?topic=").append(item[0]).append("\">").append(item[1]).append("</a></p>");
            } else if (topic.equals(item[0])) {
                return page(item[1], "<p>" + item[2] + "</p>");
            }
        }
        return topic == null ? page("Help", body.toString()) : page("Help", "<p>No such topic.</p>");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }
}
