/*
 * Stand-in for the app's servers: the calls of the older generation's chat side
 * (com.dalsalix.xmpp's message status and group share screens): who a message reached, and the
 * files shared in a group, listed for its members (kept in the cloud store, whose files
 * AddressBookCalls serves them).
 */
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatSideCalls {
    private final ServerState state;
    private final RpcSide rpc;
    private final ContactCalls contacts;

    /** A file shared in a group: its key in the cloud store, name, size, who shared it and when ("yyyy-MM-dd HH:mm:ss"). */
    public static class SharedFile {
        public final String key;
        public final String name;
        public final int size;
        public final String sender;
        public final String time;

        SharedFile(String key, String name, int size, String sender, String time) {
            this.key = key;
            this.name = name;
            this.size = size;
            this.sender = sender;
            this.time = time;
        }
    }

    private final Map<String, List<SharedFile>> shared = new HashMap<String, List<SharedFile>>();

    public ChatSideCalls(ServerState state, RpcSide rpc, ContactCalls contacts) {
        this.state = state;
        this.rpc = rpc;
        this.contacts = contacts;
    }

    public void register(HttpSide http) {
        http.register("xmp/messageStatus.php", this::messageStatus);
        http.register("xmp/shareFileList.php", this::shareFileList);
    }

    /** A member shares a file in a group at that time (ms): it is kept in the cloud store. */
    public synchronized SharedFile share(String groupJid, String sender, String name, byte[] data, long time) {
        String[] upload = state.issueUpload(sender);
        state.storeUpload(upload[1], upload[0], "application/octet-stream", data);
        SharedFile file = new SharedFile(upload[0], name, data.length, sender,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)));
        shared.computeIfAbsent(groupJid, k -> new ArrayList<SharedFile>()).add(file);
        return file;
    }

    /** The group (roomjid) of the caller's session when the caller is one of its members; else null. */
    private ContactCalls.Group memberOf(Map<String, String> params) {
        String me = state.sessionOwner(params.get("xsid"));
        ContactCalls.Group group = params.get("roomjid") == null ? null : contacts.group(params.get("roomjid"));
        synchronized (contacts) {
            return me != null && group != null && group.members.containsKey(me) ? group : null;
        }
    }

    /** shareFileList: the files shared in a group, for its members. */
    synchronized String shareFileList(Map<String, String> params) throws Exception {
        ContactCalls.Group group = memberOf(params);
        if (group == null) {
            return answer(1, "refused");
        }
        JSONArray files = new JSONArray();
        for (SharedFile file : shared.getOrDefault(group.jid, new ArrayList<SharedFile>())) {
            files.put(new JSONObject().put("filekey", file.key).put("name", file.name).put("size", file.size)
                    .put("sender", file.sender).put("time", file.time));
        }
        return answer(0, files);
    }

    private static String answer(int code, Object data) throws Exception {
        return new JSONObject().put("code", code).put("data", data).toString();
    }

    /**
     * messageStatus: who a message the caller sent (serverid, in the chat jid: a group or the other
     * user) reached. A receiver has it when a device of theirs is connected (it was pushed, or is
     * synced at connecting) or they read the chat past it; the others have not connected since.
     */
    synchronized String messageStatus(Map<String, String> params) throws Exception {
        String me = state.sessionOwner(params.get("xsid"));
        String chat = params.get("jid");
        if (me == null || chat == null || params.get("serverid") == null) {
            return answer(1, "refused");
        }
        long id = Long.parseLong(params.get("serverid"));
        List<ServerState.StoredMessage> found = state.messages(me, chat, id - 1, id);
        if (found.isEmpty() || !found.get(0).from.equals(me)) {
            return answer(2, "no such message of yours");
        }
        List<String> receivers = new ArrayList<String>();
        if (chat.endsWith(ContactCalls.MUC_SUFFIX)) {
            ContactCalls.Group group = contacts.group(chat);
            synchronized (contacts) {
                if (group != null) {
                    receivers.addAll(group.members.keySet());
                }
            }
            receivers.remove(me);
        } else {
            receivers.add(chat);
        }
        JSONArray status = new JSONArray();
        for (String receiver : receivers) {
            boolean received = !rpc.links(receiver).isEmpty()
                    || state.conversation(receiver, chat.endsWith(ContactCalls.MUC_SUFFIX) ? chat : me).readMaxId >= id;
            status.put(new JSONObject().put("jid", receiver).put("received", received));
        }
        return answer(0, status);
    }
}
