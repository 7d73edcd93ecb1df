/*
 * Stand-in for the app's servers: the contact and group calls of the storage core
 * (unnamed.ContactSync.fetchUserList and ContactLoader.fetchContact over HTTP, unnamed.GroupRequestSender over RPC: group list
 * "2.4", group detail "2.5", admin list "2.6", group info "2.11"; TokenHelper's group write token
 * "2.8" and the packets sent to a group "2.1", such as RenameGroupTask's), answered from the friends
 * and groups kept here beside ServerState's accounts.
 */
package stubs.server;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.codec.protobuf.v3.PTokenResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactCalls {

    private static final int OK = 0;
    private static final int REFUSED = 1;
    /** How the app tells a group's jid from a user's (ConversationItem.isMucJid, ProfileManager). */
    public static final String MUC_SUFFIX = "#muc@chat.example";

    /** A group: its members in order; admin 2 is the owner, 1 an admin, 0 a member. */
    public static class Group {
        public final String jid;
        public String name;
        /** 0 a group, 2 a class (GroupCalls' upgrade, bodytype 424), with the class's school, year and picture. */
        public int category;
        public String schoolInfo;
        public String enrolTime;
        public String bigAvatar;
        public final Map<String, Integer> members = new LinkedHashMap<String, Integer>();
        /** The names members gave themselves in this group (GroupUser.nickName); else their own. */
        public final Map<String, String> nicknames = new LinkedHashMap<String, String>();

        Group(String jid, String name) {
            this.jid = jid;
            this.name = name;
        }
    }

    private final ServerState state;
    private final Map<String, Set<String>> friends = new LinkedHashMap<String, Set<String>>();
    private final Map<String, Group> groups = new LinkedHashMap<String, Group>();
    /** "owner friend" -> the remark name owner gave friend (FriendCalls). */
    private final Map<String, String> remarks = new LinkedHashMap<String, String>();

    private RpcSide rpc;
    /** The organisations, whose path a card gives as its "orgName". */
    private OrgCalls orgs;

    public ContactCalls(ServerState state) {
        this.state = state;
    }

    /**
     * Sign-in and the roster share iq/getURoster.php (a call naming "Jid" asks for the roster), the
     * session check and the contact card share iq/getUCard.php (a call naming "toJid" asks for
     * the card).
     */
    public void register(HttpSide http, RpcSide rpc, SignInCalls signIn, OrgCalls orgs) {
        this.rpc = rpc;
        this.orgs = orgs;
        http.register("iq/getURoster.php", params -> params.containsKey("Jid") ? roster(params) : signIn.signIn(params));
        http.register("iq/getUCard.php", params -> params.containsKey("toJid") ? card(params) : signIn.checkSession(params));
        rpc.register("2.4", this::groupList);
        rpc.register("2.5", this::groupInfo);
        rpc.register("2.6", this::groupInfo);
        rpc.register("2.11", this::groupInfo);
        rpc.register("2.8", this::groupToken);
        rpc.register("2.1", this::groupPacket);
    }

    public synchronized void addFriends(String a, String b) {
        friendsOf(a).add(b);
        friendsOf(b).add(a);
    }

    /** Makes a group owned by owner, with the other users as plain members. */
    public synchronized Group addGroup(String name, String owner, String... others) {
        Group group = new Group(ServerState.newId() + MUC_SUFFIX, name);
        group.members.put(owner, 2);
        for (String other : others) {
            group.members.put(other, 0);
        }
        groups.put(group.jid, group);
        return group;
    }

    public synchronized boolean areFriends(String a, String b) {
        return friendsOf(a).contains(b);
    }

    /** Ends a friendship both ways (and the remarks on it); false when there was none. */
    public synchronized boolean removeFriends(String a, String b) {
        remarks.remove(a + " " + b);
        remarks.remove(b + " " + a);
        return friendsOf(a).remove(b) & friendsOf(b).remove(a);
    }

    /** The name owner gives friend on its roster; false when friend is not on it. */
    public synchronized boolean setRemark(String owner, String friend, String name) {
        if (!friendsOf(owner).contains(friend)) {
            return false;
        }
        if (name == null || name.isEmpty()) {
            remarks.remove(owner + " " + friend);
        } else {
            remarks.put(owner + " " + friend, name);
        }
        return true;
    }

    private Set<String> friendsOf(String jid) {
        Set<String> set = friends.get(jid);
        if (set == null) {
            set = new LinkedHashSet<String>();
            friends.put(jid, set);
        }
        return set;
    }

    /** ContactSync.fetchUserList: the friends of the user named in "Jid", for a known session. */
    synchronized String roster(Map<String, String> params) throws Exception {
        ServerState.Account me = state.findAccount(params.get("Jid"));
        if (me == null) {
            return SignInCalls.error(1, "unknown user");
        }
        JSONArray users = new JSONArray();
        for (String jid : friendsOf(me.jid)) {
            ServerState.Account friend = state.findAccount(jid);
            JSONObject user = new JSONObject().put("jid", friend.jid).put("username", friend.username)
                    .put("nickname", remarks.containsKey(me.jid + " " + jid) ? remarks.get(me.jid + " " + jid) : friend.name);
            if (friend.mobile != null) user.put("mobile", friend.mobile);
            if (friend.email != null) user.put("email", friend.email);
            users.put(user);
        }
        return SignInCalls.data(new JSONObject().put("Version", "1").put("userArray", users));
    }

    /** ContactLoader.fetchContact: the card of the account "toJid" names. */
    synchronized String card(Map<String, String> params) throws Exception {
        ServerState.Account who = state.findAccount(params.get("toJid"));
        if (who == null) {
            return SignInCalls.error(1, "unknown user");
        }
        JSONObject card = new JSONObject().put("jid", who.jid).put("username", who.username).put("fn", who.name).put("nickname", who.name);
        if (who.mobile != null) card.put("phone", who.mobile);
        if (who.email != null) card.put("email", who.email);
        String org = orgs.path(who.jid);
        if (org != null) card.put("orgName", org);
        ProfileCalls.addProfile(who, card);
        return SignInCalls.data(card);
    }

    private PIMEGroup.Group toProto(Group group) {
        PIMEGroup.Group.Builder builder = PIMEGroup.Group.newBuilder().setGroupJid(group.jid).setName(group.name)
                .setCategory(group.category);
        if (group.schoolInfo != null) builder.setSchoolInfo(group.schoolInfo);
        if (group.enrolTime != null) builder.setEnrolTime(group.enrolTime);
        if (group.bigAvatar != null) builder.setBigAvatar(group.bigAvatar);
        for (Map.Entry<String, Integer> member : group.members.entrySet()) {
            ServerState.Account account = state.findAccount(member.getKey());
            PIMEGroup.GroupUser user = PIMEGroup.GroupUser.newBuilder().setJid(account.jid)
                    .setNickName(group.nicknames.containsKey(account.jid) ? group.nicknames.get(account.jid) : account.name)
                    .setAdmin(member.getValue()).build();
            if (member.getValue() > 0) {
                builder.addGroupAdminList(user);
            }
            builder.addGroupUserList(user);
        }
        return builder.build();
    }

    private String caller(RpcSide.Link link, PIMEGroup.GroupActionReq request) {
        return link.jid != null ? link.jid : state.sessionOwner(request.getXsid());
    }

    /** The groups the caller is a member of. */
    synchronized byte[] groupList(RpcSide.Link link, byte[] data) throws Exception {
        String me = caller(link, PIMEGroup.GroupActionReq.parseFrom(data));
        if (me == null) {
            return PIMEGroup.GroupActionRsp.newBuilder().setRet(REFUSED).build().toByteArray();
        }
        PIMEGroup.GroupList.Builder list = PIMEGroup.GroupList.newBuilder();
        for (Group group : groups.values()) {
            if (group.members.containsKey(me)) {
                list.addGroup(toProto(group));
            }
        }
        return PIMEGroup.GroupActionRsp.newBuilder().setRet(OK).setGroupList(list).build().toByteArray();
    }

    /** One group the caller is a member of, with its members and admins. */
    synchronized byte[] groupInfo(RpcSide.Link link, byte[] data) throws Exception {
        PIMEGroup.GroupActionReq request = PIMEGroup.GroupActionReq.parseFrom(data);
        String me = caller(link, request);
        Group group = groups.get(request.getGroup().getGroupJid());
        if (me == null || group == null || !group.members.containsKey(me)) {
            return PIMEGroup.GroupActionRsp.newBuilder().setRet(REFUSED).build().toByteArray();
        }
        return PIMEGroup.GroupActionRsp.newBuilder().setRet(OK).setGroup(toProto(group)).build().toByteArray();
    }

    /** TokenHelper.attachDirectSendToken: a token for writing to a group the caller is in. */
    synchronized byte[] groupToken(RpcSide.Link link, byte[] data) throws Exception {
        PTokenResponse.TokenRequest request = PTokenResponse.TokenRequest.parseFrom(data);
        String me = link.jid != null ? link.jid : state.sessionOwner(request.getUserToken());
        Group group = memberGroup(me, request.getOtherBareJid());
        if (group != null) {
            return PTokenResponse.TokenResponse.newBuilder().setRet(OK)
                    .setTokenString(state.issueWriteToken(me, group.jid))
                    .setExpiresIn(ServerState.TOKEN_SECONDS).build().toByteArray();
        }
        return PTokenResponse.TokenResponse.newBuilder().setRet(REFUSED).build().toByteArray();
    }

    /** The group of this bare id (its jid without the domain) when me is one of its members; else null. */
    public synchronized Group memberGroup(String me, String bareId) {
        for (Group group : groups.values()) {
            if (group.jid.split("@")[0].equals(bareId) && group.members.containsKey(me)) {
                return group;
            }
        }
        return null;
    }

    /**
     * A packet to a group, under a write token for it: a group action (bodytype 409 renames it) or
     * a message; it is stored and pushed to the other members.
     */
    synchronized byte[] groupPacket(RpcSide.Link link, byte[] data) throws Exception {
        PIMEMessage.SendPacketReq request = PIMEMessage.SendPacketReq.parseFrom(data);
        ServerState.Token token = state.writeToken(request.getReqbase().getXsid());
        final PIMEMessage.Packet sent = request.getPacket();
        Group group = groups.get(sent.getDstid());
        if (token == null || group == null || !token.other.equals(group.jid) || !group.members.containsKey(token.owner)) {
            return PIMEMessage.SendPacketRsp.newBuilder().setRet(REFUSED).build().toByteArray();
        }
        if (sent.getBodytype() == 409) {
            group.name = PIMEMessage.BodyGROUPAction.parseFrom(sent.getBody()).getGroup().getName();
        }
        final String from = token.owner;
        ServerState.StoredMessage stored = state.addMessage(from, group.jid, new ArrayList<String>(group.members.keySet()), (id, time) -> sent.toBuilder()
                .setSrcid(from).setServerid(id).setCts(time).build().toByteArray());
        boolean online = false;
        for (String member : group.members.keySet()) {
            if (!member.equals(from)) {
                online |= rpc.push(member, MessageCalls.PUSH_MESSAGE, stored.packet);
            }
        }
        return PIMEMessage.SendPacketRsp.newBuilder().setRet(OK).setServerid(stored.serverId)
                .setServertime(stored.serverTime).setIstoonline(online)
                .setPacket(PIMEMessage.Packet.parseFrom(stored.packet)).build().toByteArray();
    }

    public synchronized Group group(String jid) {
        return groups.get(jid);
    }

    public synchronized void removeGroup(String jid) {
        groups.remove(jid);
    }

    public synchronized List<Group> groups() {
        return new ArrayList<Group>(groups.values());
    }
}
