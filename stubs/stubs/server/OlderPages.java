/*
 * Stand-in for the app's servers: the web pages the older screens open in their web views: the
 * help on using the app (LoginHelp, help/index.html, with a page for each topic); and the account
 * information a user completes (AddInfoAct, api/ClientPublic/addInfo: name and password).
 */
package stubs.server;

import java.util.Map;

public class OlderPages {

    private static final String HTML = "text/html; charset=utf-8";

    private static final String[][] HELP = {
            {"sign-in", "Signing in", "Sign in with the account the school gave you, or with your mobile number, and your password."},
            {"contacts", "Contacts", "Your classes' teachers and parents are in Contacts; search an account to ask someone as a friend."},
            {"groups", "Class groups", "A class group's owner can rename it, invite members and post notices."},
    };

    private final ServerState state;

    public OlderPages(ServerState state) {
        this.state = state;
    }

    public void register(HttpSide http) {
        http.register("help/index.html", HTML, this::help);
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
