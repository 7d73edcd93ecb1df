/*
 * Stand-in for the app's servers: the school's organisation tree (unnamed.OrgListLoader,
 * xmp/getOrgMember.php): the sub-organisations and users of one organisation ("orgID"; none or ""
 * is the top), for a session signed with its token. The tree comes from the data file ("orgs").
 */
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrgCalls {

    /** The salt OrgListLoader adds to the session before taking its SHA-1 as the token. */
    public static final String TOKEN_SALT = "YOUR_TOKEN_SALT";

    /** An organisation: a school, a grade, a class ...; parent "" is the top. */
    public static class Org {
        public final String id;
        public final String parent;
        public final String name;
        public final List<String> users = new ArrayList<String>();

        Org(String id, String parent, String name) {
            this.id = id;
            this.parent = parent;
            this.name = name;
        }
    }

    private final ServerState state;
    private final Map<String, Org> orgs = new LinkedHashMap<String, Org>();

    public OrgCalls(ServerState state) {
        this.state = state;
    }

    public void register(HttpSide http) {
        http.register("xmp/getOrgMember.php", this::members);
    }

    public synchronized Org addOrg(String id, String parent, String name, String... users) {
        Org org = new Org(id, parent == null ? "" : parent, name);
        for (String user : users) {
            ServerState.Account account = state.findAccount(user);
            if (account != null) {
                org.users.add(account.jid);
            }
        }
        orgs.put(id, org);
        return org;
    }

    /** The path of the first organisation a user is in, from the top ("School\Grade 1"), as a card's "orgName"; null for none. */
    public synchronized String path(String jid) {
        for (Org org : orgs.values()) {
            if (org.users.contains(jid)) {
                String path = org.name;
                for (Org up = orgs.get(org.parent); up != null; up = orgs.get(up.parent)) {
                    path = up.name + "\\" + path;
                }
                return path;
            }
        }
        return null;
    }

    public synchronized List<Org> orgs() {
        return new ArrayList<Org>(orgs.values());
    }

    /** The tree of the data file: [{"id", "parent", "name", "users": [username ...]}]. */
    public void load(JSONArray list) throws Exception {
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject org = list.getJSONObject(i);
            JSONArray users = org.optJSONArray("users");
            String[] names = new String[users == null ? 0 : users.length()];
            for (int j = 0; j < names.length; j++) {
                names[j] = users.getString(j);
            }
            addOrg(org.getString("id"), org.optString("parent", ""), org.getString("name"), names);
        }
    }

    synchronized String members(Map<String, String> params) throws Exception {
        String xsid = params.get("xsid");
        if (state.sessionOwner(xsid) == null || !ServerState.digest("SHA-1", xsid + TOKEN_SALT).equals(params.get("token"))) {
            return SignInCalls.error(1, "not signed in");
        }
        String parent = params.get("orgID") == null ? "" : params.get("orgID");
        JSONArray entries = new JSONArray();
        for (Org org : orgs.values()) {
            if (org.parent.equals(parent)) {
                entries.put(new JSONObject().put("type", "org").put("orgID", org.id).put("orgName", org.name));
            }
        }
        Org here = orgs.get(parent);
        for (String jid : here == null ? new ArrayList<String>() : here.users) {
            entries.put(new JSONObject().put("type", "user").put("jid", jid).put("username", state.findAccount(jid).name));
        }
        return SignInCalls.data(entries);
    }
}
