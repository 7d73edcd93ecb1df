/*
 * Stand-in for the app's servers: the school's people the older contact screens list
 * (unnamed.ContactRequestHandler): the new colleagues (iq/getNewColleagues.php: the users of the
 * organisation who joined in the last 30 days, newest first, ten from "offset"; type 1 only those
 * with a picture) and the public accounts (iq/getSubscriptions.php: the accounts whose role is
 * "public", which every user follows), for a signed-in session.
 */
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ColleagueCalls {

    private static final int PAGE = 10;
    private static final long NEW_DAYS = 30;

    private final ServerState state;
    private final OrgCalls orgs;

    public ColleagueCalls(ServerState state, OrgCalls orgs) {
        this.state = state;
        this.orgs = orgs;
    }

    public void register(HttpSide http) {
        http.register("iq/getNewColleagues.php", this::newColleagues);
        http.register("iq/getSubscriptions.php", this::subscriptions);
    }

    String newColleagues(Map<String, String> params) throws Exception {
        String me = state.sessionOwner(params.get("xsid"));
        if (me == null) {
            return SignInCalls.error(1, "not signed in");
        }
        boolean withPicture = "1".equals(params.get("type"));
        String since = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - NEW_DAYS * 24 * 3600 * 1000));
        Set<String> jids = new LinkedHashSet<String>();
        for (OrgCalls.Org org : orgs.orgs()) {
            jids.addAll(org.users);
        }
        List<ServerState.Account> found = new ArrayList<ServerState.Account>();
        for (String jid : jids) {
            ServerState.Account user = state.findAccount(jid);
            if (!jid.equals(me) && user.registered.compareTo(since) >= 0 && (!withPicture || user.photoUrl != null)) {
                found.add(user);
            }
        }
        Collections.reverse(found);
        int offset = params.get("offset") == null ? 0 : Integer.parseInt(params.get("offset"));
        JSONArray page = new JSONArray();
        for (int i = offset; i < found.size() && i < offset + PAGE; i++) {
            page.put(new JSONObject().put("jid", found.get(i).jid).put("name", found.get(i).name));
        }
        return SignInCalls.data(page);
    }

    String subscriptions(Map<String, String> params) throws Exception {
        if (state.sessionOwner(params.get("xsid")) == null) {
            return SignInCalls.error(1, "not signed in");
        }
        JSONArray list = new JSONArray();
        for (ServerState.Account account : state.accounts()) {
            if ("public".equals(account.role)) {
                list.put(new JSONObject().put("jid", account.jid).put("name", account.name).put("followed", 1));
            }
        }
        return SignInCalls.data(list);
    }
}
