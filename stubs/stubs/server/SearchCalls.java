/*
 * Stand-in for the app's servers: the search of the school's organisation for its users
 * (LocalSearchUserAct, iq/searchOrgUser.php): the users of its organisations whose name, user
 * name or jid contains the key, for a session signed with its token (as OrgCalls' tree is).
 */
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SearchCalls {

    private final ServerState state;
    private final OrgCalls orgs;

    public SearchCalls(ServerState state, OrgCalls orgs) {
        this.state = state;
        this.orgs = orgs;
    }

    public void register(HttpSide http) {
        http.register("iq/searchOrgUser.php", this::searchOrgUsers);
    }

    String searchOrgUsers(Map<String, String> params) throws Exception {
        String xsid = params.get("xsid");
        if (state.sessionOwner(xsid) == null || !ServerState.digest("SHA-1", xsid + OrgCalls.TOKEN_SALT).equals(params.get("token"))) {
            return SignInCalls.error(1, "not signed in");
        }
        String key = params.get("key") == null ? "" : params.get("key").toLowerCase(Locale.ROOT);
        Set<String> jids = new LinkedHashSet<String>();
        for (OrgCalls.Org org : orgs.orgs()) {
            jids.addAll(org.users);
        }
        JSONArray found = new JSONArray();
        for (String jid : jids) {
            ServerState.Account user = state.findAccount(jid);
            if (!key.isEmpty() && (user.name + " " + user.username + " " + user.jid).toLowerCase(Locale.ROOT).contains(key)) {
                found.put(new JSONObject().put("jid", user.jid).put("username", user.username).put("nickname", user.name));
            }
        }
        return SignInCalls.data(found);
    }
}
