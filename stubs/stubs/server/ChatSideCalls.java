/*
 * Stand-in for the app's servers: the calls of the older generation's chat side
 * (com.dalsalix.xmpp's message status and group share screens, through MessageController).
 */
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatSideCalls {
    private final ServerState state;
    private final RpcSide rpc;
    private final ContactCalls contacts;

    public ChatSideCalls(ServerState state, RpcSide rpc, ContactCalls contacts) {
        this.state = state;
        this.rpc = rpc;
        this.contacts = contacts;
    }

    public void register(HttpSide http) {
        http.register("xmp/messageStatus.php", this::messageStatus);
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
            if (group != null) {
                receivers.addAll(group.members.keySet());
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
