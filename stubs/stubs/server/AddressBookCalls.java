/*
 * Stand-in for the app's servers: the addresses of the older screens' address book
 * (unnamed.AccountManager). A file shared in a group, served to the group's members
 * (xmp/shareFile.php: the file the cloud store keeps under filekey); the children's e-archives
 * (dzda/file.php: action=put stores a picture for one of the caller's children and answers its
 * key, action=get serves it to that parent or a teacher, action=list answers a child's keys,
 * action=code the child a code names, one of the caller's); and the teachers' audit of the archives
 * (audit/pending.do lists the pictures not audited yet, with a link that passes one; audit/done.do
 * lists those passed).
 */
package stubs.server;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddressBookCalls {

    private static final String HTML = "text/html; charset=utf-8";

    /** A picture of a child's e-archive. */
    public static class Archived {
        public final String key = ServerState.newId();
        public final String studentId;
        public final String parent;
        public final byte[] picture;
        public boolean audited;

        Archived(String studentId, String parent, byte[] picture) {
            this.studentId = studentId;
            this.parent = parent;
            this.picture = picture;
        }
    }

    private final ServerState state;
    private final ContactCalls contacts;
    public final List<Archived> archive = new ArrayList<Archived>();

    public AddressBookCalls(ServerState state, ContactCalls contacts) {
        this.state = state;
        this.contacts = contacts;
    }

    public void register(HttpSide http) {
        http.register("xmp/shareFile.php", "application/octet-stream", this::sharedFile);
        http.register("dzda/file.php", this::archive);
        http.register("audit/pending.do", HTML, params -> audits(params, false));
        http.register("audit/done.do", HTML, params -> audits(params, true));
    }

    Object sharedFile(Map<String, String> params) throws Exception {
        String me = state.sessionOwner(params.get("xsid"));
        ContactCalls.Group group = contacts.group(params.get("roomjid"));
        ServerState.StoredFile file = state.file(params.get("filekey"));
        synchronized (contacts) {
            if (me == null || group == null || !group.members.containsKey(me) || file == null) {
                return SignInCalls.error(1, "no such file in the group");
            }
        }
        return file.data;
    }

    synchronized Object archive(Map<String, String> params) throws Exception {
        ServerState.Account me = state.findAccount(state.sessionOwner(params.get("xsid")));
        if (me == null) {
            return SignInCalls.error(1, "not signed in");
        }
        if ("put".equals(params.get("action"))) {
            for (ServerState.Student child : me.students) {
                if (child.id.equals(params.get("stuid"))) {
                    Archived picture = new Archived(child.id, me.jid, params.get(HttpSide.RAW).getBytes("ISO-8859-1"));
                    archive.add(picture);
                    return SignInCalls.data(new JSONObject().put("key", picture.key));
                }
            }
            return SignInCalls.error(2, "not your child");
        }
        if ("code".equals(params.get("action"))) {
            // the e-archive's code screen: the code is the child's id
            for (ServerState.Student child : me.students) {
                if (child.id.equals(params.get("code"))) {
                    return SignInCalls.data(new JSONObject().put("stuid", child.id));
                }
            }
            return SignInCalls.error(2, "no such child");
        }
        if ("list".equals(params.get("action"))) {
            org.json.JSONArray keys = new org.json.JSONArray();
            for (Archived picture : archive) {
                if (picture.studentId.equals(params.get("stuid")) && (picture.parent.equals(me.jid) || "teacher".equals(me.role))) {
                    keys.put(picture.key);
                }
            }
            return SignInCalls.data(keys);
        }
        for (Archived picture : archive) {
            if (picture.key.equals(params.get("key")) && (picture.parent.equals(me.jid) || "teacher".equals(me.role))) {
                return picture.picture;
            }
        }
        return SignInCalls.error(3, "no such picture");
    }

    /** A teacher's page of the archive pictures not audited yet (passing one with "pass") or of those passed. */
    synchronized String audits(Map<String, String> params, boolean done) {
        ServerState.Account me = state.findAccount(state.sessionOwner(params.get("xsid")));
        if (me == null || !"teacher".equals(me.role)) {
            return page("<p>Only a teacher audits the archives.</p>");
        }
        StringBuilder list = new StringBuilder("<ul>");
        for (Archived picture : archive) {
            if (!done && picture.key.equals(params.get("pass"))) {
                picture.audited = true;
            }
            if (picture.audited == done) {
                list.append("<li>").append(picture.studentId).append(" (").append(state.findAccount(picture.parent).name).append(")");
                if (!done) {
                    list.append(" <a href=\"?xsid=").append(params.get("xsid")).append("&amp;jid=").append(params.get("jid"))
                            .append("&amp;pass=").append(picture.key).append("\">Pass</a>");
                }
                list.append("</li>");
            }
        }
        return page(list.append("</ul>").toString());
    }

    private static String page(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Archives</title></head><body>" + body + "</body></html>";
    }
}
