/*
 * Stand-in for the app's servers: the friend calls of the contacts screens (unnamed.UserSyncer):
 * friend requests with their message (api/ClientFriendRequest/create, all, delete, approve,
 * decline, deleteAll), removing a friend (xmp/removeRoster.php) and a friend's remark name
 * (xmp/name.php). Friendships and remarks are kept in ContactCalls, whose roster answers with them.
 * A new request is told to its receiver with a direct notice (IMEDirectNotifyService).
 */
package stubs.server;

import com.dalsalix.messenger.codec.protobuf.v3.PNotification;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FriendCalls {

    public static final String PENDING = "0", ACCEPTED = "1", REFUSED = "2";

    /** The method name of the push that tells a user alone of something outside any conversation. */
    public static final String PUSH_DIRECT = "notifyDirect";

    /** A friend request: from sender to receiver, with the sender's message and the answer's. */
    public static class Request {
        public final String id = ServerState.newId();
        public final String sender;
        public final String receiver;
        public final String senderMessage;
        public final long created = System.currentTimeMillis();
        public String receiverMessage = "";
        public String status = PENDING;

        Request(String sender, String receiver, String senderMessage) {
            this.sender = sender;
            this.receiver = receiver;
            this.senderMessage = senderMessage;
        }
    }

    private final ServerState state;
    private final ContactCalls contacts;
    private final RpcSide rpc;
    private final List<Request> requests = new ArrayList<Request>();

    public FriendCalls(ServerState state, ContactCalls contacts, RpcSide rpc) {
        this.state = state;
        this.contacts = contacts;
        this.rpc = rpc;
    }

    /**
     * The app answers a request with UserSyncer.deleteDealMessage (.../delete, the request id: the
     * request screens then read it as accepted and load the roster again) and drops request
     * messages with UserSyncer.agreeAddFriend (.../approve, a comma-separated list of ids: the
     * screen then removes them from the list); the calls are kept as the app makes them.
     */
    public void register(HttpSide http) {
        http.register("api/ClientFriendRequest/create", this::create);
        http.register("api/ClientFriendRequest/all", this::all);
        http.register("api/ClientFriendRequest/delete", this::accept);
        http.register("api/ClientFriendRequest/approve", this::drop);
        http.register("api/ClientFriendRequest/decline", this::decline);
        http.register("api/ClientFriendRequest/deleteAll", this::dropAll);
        http.register("xmp/removeRoster.php", this::removeFriend);
        http.register("xmp/name.php", this::remark);
    }

    /** A request from one account to another, as a test or another device would send it. */
    public synchronized Request addRequest(String sender, String receiver, String message) {
        return store(new Request(state.findAccount(sender).jid, state.findAccount(receiver).jid, message));
    }

    /** Keeps the request and tells its receiver's devices (the request's id as the notice's payload). */
    private Request store(Request request) {
        requests.add(request);
        rpc.push(request.receiver, PUSH_DIRECT, PNotification.DirectNotification.newBuilder()
                .setAction("friendRequest").setPayload(request.id).build().toByteArray());
        return request;
    }

    public synchronized Request findRequest(String sender, String receiver) {
        for (Request request : requests) {
            if (request.sender.equals(sender) && request.receiver.equals(receiver)) {
                return request;
            }
        }
        return null;
    }

    private String me(Map<String, String> params) {
        return state.sessionOwner(params.get("xsid"));
    }

    private static String ok() throws Exception {
        return new JSONObject().put("errorCode", 0).toString();
    }

    private static String notSignedIn() throws Exception {
        return SignInCalls.error(1, "not signed in");
    }

    synchronized String create(Map<String, String> params) throws Exception {
        String me = me(params);
        ServerState.Account receiver = state.findAccount(params.get("receiver_jid"));
        if (me == null) {
            return notSignedIn();
        }
        if (receiver == null || receiver.jid.equals(me)) {
            return SignInCalls.error(2, "unknown receiver");
        }
        String message = params.get("message");
        store(new Request(me, receiver.jid, message == null ? "" : message));
        return ok();
    }

    /** The requests the caller sent or received, newest first, as UserSyncer.syncDealMessages reads them. */
    synchronized String all(Map<String, String> params) throws Exception {
        String me = me(params);
        if (me == null) {
            return notSignedIn();
        }
        JSONArray data = new JSONArray();
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request r = requests.get(i);
            if (!r.sender.equals(me) && !r.receiver.equals(me)) {
                continue;
            }
            data.put(new JSONObject().put("id", r.id).put("sender_jid", r.sender).put("receiver_jid", r.receiver)
                    .put("sender_name", state.findAccount(r.sender).name).put("receiver_name", state.findAccount(r.receiver).name)
                    .put("sender_msg", r.senderMessage).put("receiver_msg", r.receiverMessage)
                    .put("status", r.status).put("cts", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(r.created))));
        }
        return new JSONObject().put("errorCode", 0).put("data", data).toString();
    }

    /** The receiver's pending request, or null. */
    private Request received(String me, String id) {
        for (Request r : requests) {
            if (r.id.equals(id) && r.receiver.equals(me) && PENDING.equals(r.status)) {
                return r;
            }
        }
        return null;
    }

    synchronized String accept(Map<String, String> params) throws Exception {
        String me = me(params);
        if (me == null) {
            return notSignedIn();
        }
        Request r = received(me, params.get("id"));
        if (r == null) {
            return SignInCalls.error(2, "no such request");
        }
        r.status = ACCEPTED;
        contacts.addFriends(r.sender, r.receiver);
        return ok();
    }

    synchronized String decline(Map<String, String> params) throws Exception {
        String me = me(params);
        if (me == null) {
            return notSignedIn();
        }
        Request r = received(me, params.get("id"));
        if (r == null) {
            return SignInCalls.error(2, "no such request");
        }
        r.status = REFUSED;
        String message = params.get("message");
        r.receiverMessage = message == null ? "" : message;
        return ok();
    }

    /** Drops the caller's requests whose ids are listed (comma-separated). */
    synchronized String drop(Map<String, String> params) throws Exception {
        String me = me(params);
        if (me == null) {
            return notSignedIn();
        }
        List<String> ids = java.util.Arrays.asList(String.valueOf(params.get("id")).split(","));
        for (Iterator<Request> it = requests.iterator(); it.hasNext(); ) {
            Request r = it.next();
            if (ids.contains(r.id) && (r.sender.equals(me) || r.receiver.equals(me))) {
                it.remove();
            }
        }
        return ok();
    }

    synchronized String dropAll(Map<String, String> params) throws Exception {
        String me = me(params);
        if (me == null) {
            return notSignedIn();
        }
        for (Iterator<Request> it = requests.iterator(); it.hasNext(); ) {
            Request r = it.next();
            if (r.sender.equals(me) || r.receiver.equals(me)) {
                it.remove();
            }
        }
        return ok();
    }

    /** UserSyncer.fetchUserInfo: token = SHA-1(xsid + salt + rosterJid). */
    synchronized String removeFriend(Map<String, String> params) throws Exception {
        String me = me(params);
        String other = params.get("rosterJid");
        if (me == null) {
            return notSignedIn();
        }
        String signed = params.get("xsid") + "YOUR_ROSTER_TOKEN_SALT" + other;
        if (!ServerState.digest("SHA-1", signed).equalsIgnoreCase(String.valueOf(params.get("token")))) {
            return SignInCalls.error(3, "bad token");
        }
        if (!contacts.removeFriends(me, other)) {
            return SignInCalls.error(2, "not a friend");
        }
        return ok();
    }

    /** UserSyncer.setRemarkName: token = SHA-1(myJid + salt + jid); an empty name drops the remark. */
    synchronized String remark(Map<String, String> params) throws Exception {
        String me = me(params);
        String other = params.get("jid");
        if (me == null || !me.equals(params.get("myJid"))) {
            return notSignedIn();
        }
        String signed = me + "YOUR_REMARK_TOKEN_SALT" + other;
        if (!ServerState.digest("SHA-1", signed).equalsIgnoreCase(String.valueOf(params.get("token")))) {
            return SignInCalls.error(3, "bad token");
        }
        if (!contacts.setRemark(me, other, params.get("name"))) {
            return SignInCalls.error(2, "not a friend");
        }
        return ok();
    }
}
