/*
 * Stand-in for the app's servers: the group actions of unnamed.GroupRequestSender, kept in
 * ContactCalls' groups. To the system group account as one-to-one packets ("0.1"): creation
 * (bodytype 404: name and invited jids) and a request to join (400, from a group's QR code). To a
 * group ("2.1", stored and pushed by ContactCalls.groupPacket, then applied here): quit 403,
 * dissolve 417, invite 412, remove 413, make or unmake an admin 414/415, my name in the group 418,
 * hand over the group 421, upgrade it to a class 424, let a requester in 401 or turn them away 402. A group's info ("2.11")
 * for anyone who scanned its code. And the group notices (HTTP occupantNotice/*.php). Every other
 * "0.1" packet goes on to MessageCalls.
 */
package stubs.server;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupCalls {

    /** Where the app sends its group actions (TokenHelper gives the packet the app's domain). */
    public static final String SYSTEM_GROUP = "system.group@";
    /** The system group account whose chat brings join requests to a group's owner and admins. */
    public static final String SYSTEM_JID = SYSTEM_GROUP + ServerState.DOMAIN;
    public static final int APPLY = 400, JOIN = 401, REFUSE = 402, QUIT = 403, CREATE = 404, INVITE = 412, REMOVE = 413,
            MAKE_ADMIN = 414, UNMAKE_ADMIN = 415, DISSOLVE = 417, MY_NAME = 418, NEW_OWNER = 421, UPGRADE = 424;
    private static final int OWNER = 2, ADMIN = 1, MEMBER = 0;

    private static final int REFUSED = 1;

    /** A group notice: its content is the JSON the app writes (Title, Content, Author, ModifiedDate). */
    public static class Notice {
        public final String id;
        public final String groupJid;
        public String content;

        Notice(String id, String groupJid, String content) {
            this.id = id;
            this.groupJid = groupJid;
            this.content = content;
        }
    }

    private final ServerState state;
    private final RpcSide rpc;
    private final ContactCalls contacts;
    private final MessageCalls messages;
    /** Join requests not yet answered: request id -> "groupJid requester". */
    private final Map<String, String> requests = new LinkedHashMap<String, String>();
    private final Map<String, Notice> notices = new LinkedHashMap<String, Notice>();

    public GroupCalls(ServerState state, RpcSide rpc, ContactCalls contacts) {
        this.state = state;
        this.rpc = rpc;
        this.contacts = contacts;
        this.messages = new MessageCalls(state, rpc);
    }

    public void register(HttpSide http) {
        rpc.register("0.1", this::sendPacket);
        rpc.register("2.1", this::groupPacket);
        rpc.register("2.11", this::groupInfo);
        http.register("occupantNotice/getNotices.php", this::getNotices);
        http.register("occupantNotice/addNotice.php", this::addNotice);
        http.register("occupantNotice/updateNotice.php", this::updateNotice);
        http.register("occupantNotice/delNotice.php", this::deleteNotice);
    }

    private static byte[] refused() {
        return PIMEMessage.SendPacketRsp.newBuilder().setRet(REFUSED).build().toByteArray();
    }

    private String account(String jid) {
        ServerState.Account account = state.findAccount(jid);
        return account == null ? null : account.jid;
    }

    byte[] sendPacket(RpcSide.Link link, byte[] data) throws Exception {
        PIMEMessage.SendPacketReq request = PIMEMessage.SendPacketReq.parseFrom(data);
        if (!request.getPacket().getDstid().startsWith(SYSTEM_GROUP)) {
            return messages.sendPacket(link, data);
        }
        String me = link.jid != null ? link.jid : state.sessionOwner(request.getReqbase().getXsid());
        if (me == null) {
            return refused();
        }
        switch (request.getPacket().getBodytype()) {
            case CREATE:
                return createGroup(me, request.getPacket());
            case APPLY:
                return apply(me, request.getPacket());
            default:
                return refused();
        }
    }

    /**
     * A group named in the body, owned by the sender, with the invited accounts as members; the
     * answer's packet carries the new group's jid and name in its body.
     */
    private byte[] createGroup(String owner, PIMEMessage.Packet sent) throws Exception {
        PIMEMessage.BodyGROUPAction body = PIMEMessage.BodyGROUPAction.parseFrom(sent.getBody());
        List<String> others = new ArrayList<String>();
        for (String jid : body.getJidsList()) {
            String other = account(jid);
            if (other != null && !other.equals(owner) && !others.contains(other)) {
                others.add(other);
            }
        }
        if (!body.getGroup().hasName() || body.getGroup().getName().trim().isEmpty()) {
            return refused();
        }
        ContactCalls.Group group = contacts.addGroup(body.getGroup().getName(), owner, others.toArray(new String[0]));
        group.category = body.getGroup().getCategory();
        PIMEMessage.BodyGROUPAction answer = body.toBuilder()
                .setGroup(PIMEGroup.Group.newBuilder().setGroupJid(group.jid).setName(group.name)).build();
        return answered(sent, owner, answer);
    }

    private static byte[] answered(PIMEMessage.Packet sent, String from, PIMEMessage.BodyGROUPAction body) {
        long now = System.currentTimeMillis();
        return PIMEMessage.SendPacketRsp.newBuilder().setRet(0).setServertime(now)
                .setPacket(sent.toBuilder().setSrcid(from).setCts(now).setBody(body.toByteString()))
                .build().toByteArray();
    }

    /**
     * A request to join the group in the body: kept under a new request id and pushed to the
     * group's owner and admins from the system group account (bodytype 400, the requester in jid),
     * who let the requester in with a 401 naming that id. A member's request is taken as done.
     */
    private byte[] apply(String me, PIMEMessage.Packet sent) throws Exception {
        PIMEMessage.BodyGROUPAction body = PIMEMessage.BodyGROUPAction.parseFrom(sent.getBody());
        ContactCalls.Group group = contacts.group(body.getGroup().getGroupJid());
        if (group == null) {
            return refused();
        }
        PIMEMessage.BodyGROUPAction.Builder request = body.toBuilder().setJid(me)
                .setGroup(PIMEGroup.Group.newBuilder().setGroupJid(group.jid).setName(group.name));
        List<String> deciders = new ArrayList<String>();
        synchronized (contacts) {
            if (group.members.containsKey(me)) {
                return answered(sent, me, request.build());
            }
            for (Map.Entry<String, Integer> member : group.members.entrySet()) {
                if (member.getValue() > MEMBER) {
                    deciders.add(member.getKey());
                }
            }
        }
        String id = ServerState.newId();
        synchronized (this) {
            requests.put(id, group.jid + " " + me);
        }
        PIMEMessage.BodyGROUPAction pushed = request.setRequestId(id).build();
        for (final String decider : deciders) {
            final PIMEMessage.Packet packet = sent.toBuilder().setSrcid(SYSTEM_JID).setDstid(decider).setBody(pushed.toByteString()).build();
            ServerState.StoredMessage stored = state.addMessage(SYSTEM_JID, decider, (serverId, time) -> packet.toBuilder()
                    .setServerid(serverId).setCts(time).build().toByteArray());
            rpc.push(decider, MessageCalls.PUSH_MESSAGE, stored.packet);
        }
        return answered(sent, me, pushed);
    }

    /**
     * A group's info (GroupRequestSender.requestGroupInfo): in full for its members, its jid and
     * name for anyone else signed in, such as someone who scanned its code (JoinGroupAct).
     */
    byte[] groupInfo(RpcSide.Link link, byte[] data) throws Exception {
        PIMEGroup.GroupActionReq request = PIMEGroup.GroupActionReq.parseFrom(data);
        String me = link.jid != null ? link.jid : state.sessionOwner(request.getXsid());
        ContactCalls.Group group = contacts.group(request.getGroup().getGroupJid());
        synchronized (contacts) {
            if (me == null || group == null) {
                return PIMEGroup.GroupActionRsp.newBuilder().setRet(REFUSED).build().toByteArray();
            }
            if (!group.members.containsKey(me)) {
                return PIMEGroup.GroupActionRsp.newBuilder().setRet(0)
                        .setGroup(PIMEGroup.Group.newBuilder().setGroupJid(group.jid).setName(group.name)).build().toByteArray();
            }
        }
        return contacts.groupInfo(link, data);
    }

    /** Who may send an action to a group: admins (and the owner) for most, the owner alone for some. */
    private static boolean allowed(int action, int role) {
        switch (action) {
            case DISSOLVE:
            case NEW_OWNER:
            case MAKE_ADMIN:
            case UNMAKE_ADMIN:
                return role == OWNER;
            case REMOVE:
            case JOIN:
            case REFUSE:
            case UPGRADE:
                return role >= ADMIN;
            default:
                return true;
        }
    }

    /** A packet to a group: checked, stored and pushed by ContactCalls, then its action applied. */
    byte[] groupPacket(RpcSide.Link link, byte[] data) throws Exception {
        PIMEMessage.SendPacketReq request = PIMEMessage.SendPacketReq.parseFrom(data);
        PIMEMessage.Packet sent = request.getPacket();
        ServerState.Token token = state.writeToken(request.getReqbase().getXsid());
        ContactCalls.Group group = contacts.group(sent.getDstid());
        if (token == null || group == null) {
            return refused();
        }
        String me = token.owner;
        synchronized (contacts) {
            Integer role = group.members.get(me);
            if (role == null || !allowed(sent.getBodytype(), role)) {
                return refused();
            }
        }
        byte[] answer = contacts.groupPacket(link, data);
        if (PIMEMessage.SendPacketRsp.parseFrom(answer).getRet() == 0) {
            apply(group, me, sent.getBodytype(), sent.hasBody() ? PIMEMessage.BodyGROUPAction.parseFrom(sent.getBody()) : null);
        }
        return answer;
    }

    private void apply(ContactCalls.Group group, String me, int action, PIMEMessage.BodyGROUPAction body) {
        synchronized (contacts) {
            switch (action) {
                case QUIT:
                    group.members.remove(me);
                    group.nicknames.remove(me);
                    break;
                case DISSOLVE:
                    contacts.removeGroup(group.jid);
                    break;
                case INVITE:
                    for (String jid : body.getJidsList()) {
                        String other = account(jid);
                        if (other != null && !group.members.containsKey(other)) {
                            group.members.put(other, MEMBER);
                        }
                    }
                    break;
                case REMOVE:
                    for (String jid : body.getJidsList()) {
                        String other = account(jid);
                        if (other != null && !other.equals(me) && group.members.get(other) != null && group.members.get(other) != OWNER) {
                            group.members.remove(other);
                            group.nicknames.remove(other);
                        }
                    }
                    break;
                case MAKE_ADMIN:
                case UNMAKE_ADMIN:
                    String member = account(body.getJid());
                    if (member != null && group.members.containsKey(member) && group.members.get(member) != OWNER) {
                        group.members.put(member, action == MAKE_ADMIN ? ADMIN : MEMBER);
                    }
                    break;
                case NEW_OWNER:
                    String owner = account(body.getJid());
                    if (owner != null && group.members.containsKey(owner)) {
                        group.members.put(me, MEMBER);
                        group.members.put(owner, OWNER);
                    }
                    break;
                case UPGRADE:
                    PIMEGroup.Group upgraded = body.getGroup();
                    group.category = upgraded.getCategory();
                    group.name = upgraded.hasName() && !upgraded.getName().isEmpty() ? upgraded.getName() : group.name;
                    group.schoolInfo = upgraded.hasSchoolInfo() ? upgraded.getSchoolInfo() : group.schoolInfo;
                    group.enrolTime = upgraded.hasEnrolTime() ? upgraded.getEnrolTime() : group.enrolTime;
                    group.bigAvatar = upgraded.hasBigAvatar() ? upgraded.getBigAvatar() : group.bigAvatar;
                    break;
                case MY_NAME:
                    if (body.getGroup().getGroupUserListCount() > 0) {
                        group.nicknames.put(me, body.getGroup().getGroupUserList(0).getNickName());
                    }
                    break;
                case REFUSE:
                    synchronized (this) {
                        requests.remove(body.getRequestId());
                    }
                    break;
                case JOIN:
                    String asked;
                    synchronized (this) {
                        asked = requests.remove(body.getRequestId());
                    }
                    String requester = account(body.getJid());
                    if (asked != null && asked.equals(group.jid + " " + requester) && !group.members.containsKey(requester)) {
                        group.members.put(requester, MEMBER);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /** The caller of a notice call (by its web session) when it is a member of the group named. */
    private String member(Map<String, String> params, boolean admin) {
        String me = state.sessionOwner(params.get("xsid"));
        ContactCalls.Group group = contacts.group(params.get("roomJid"));
        synchronized (contacts) {
            Integer role = me == null || group == null ? null : group.members.get(me);
            return role == null || (admin && role < ADMIN) ? null : me;
        }
    }

    /** The notices the group has now. */
    public synchronized List<Notice> notices(String groupJid) {
        List<Notice> list = new ArrayList<Notice>();
        for (Notice notice : notices.values()) {
            if (notice.groupJid.equals(groupJid)) {
                list.add(notice);
            }
        }
        return list;
    }

    synchronized String getNotices(Map<String, String> params) throws Exception {
        if (member(params, false) == null) {
            return SignInCalls.error(1, "not a member");
        }
        JSONArray list = new JSONArray();
        for (Notice notice : notices.values()) {
            if (notice.groupJid.equals(params.get("roomJid"))) {
                list.put(new JSONObject().put("id", notice.id).put("content", notice.content));
            }
        }
        return SignInCalls.data(list);
    }

    synchronized String addNotice(Map<String, String> params) throws Exception {
        if (member(params, true) == null || params.get("content") == null) {
            return SignInCalls.error(1, "only the group's admins publish notices");
        }
        return SignInCalls.data(new JSONObject().put("id", addNotice(params.get("roomJid"), params.get("content")).id));
    }

    /** A notice in the group, as an admin publishes it (content: the JSON the app writes). */
    public synchronized Notice addNotice(String groupJid, String content) {
        Notice notice = new Notice(ServerState.newId(), groupJid, content);
        notices.put(notice.id, notice);
        return notice;
    }

    synchronized String updateNotice(Map<String, String> params) throws Exception {
        Notice notice = notices.get(params.get("id"));
        if (member(params, true) == null || notice == null || !notice.groupJid.equals(params.get("roomJid")) || params.get("content") == null) {
            return SignInCalls.error(1, "no such notice");
        }
        notice.content = params.get("content");
        return SignInCalls.data(new JSONObject().put("id", notice.id));
    }

    synchronized String deleteNotice(Map<String, String> params) throws Exception {
        Notice notice = notices.get(params.get("id"));
        if (member(params, true) == null || notice == null || !notice.groupJid.equals(params.get("roomJid"))) {
            return SignInCalls.error(1, "no such notice");
        }
        notices.remove(notice.id);
        return SignInCalls.data(new JSONObject().put("id", notice.id));
    }
}
