/*
 * Stand-in for the app's servers: the RPC calls of the message path (unnamed.ConversationApi,
 * TokenHelper): one-to-one send ("0.1") with its push to the receiver, history ("0.2", "0.3"), the
 * get-packet token ("2.7") and the conversation list with its read state ("1.1" to "1.3").
 */
package stubs.server;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEBasic;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEConversation;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.codec.protobuf.v3.PTokenResponse;

import java.util.List;

public class MessageCalls {

    /** The method name of the push that carries a new message to its receiver. */
    public static final String PUSH_MESSAGE = "notifyMessage";

    private static final int OK = 0;
    private static final int REFUSED = 1;

    private final ServerState state;
    private final RpcSide rpc;
    /** The groups, for the history of a group ("2.2", "2.3" and its "2.7" token); null: none. */
    private ContactCalls contacts;

    public MessageCalls(ServerState state, RpcSide rpc) {
        this.state = state;
        this.rpc = rpc;
    }

    public MessageCalls(ServerState state, RpcSide rpc, ContactCalls contacts) {
        this(state, rpc);
        this.contacts = contacts;
    }

    public void register() {
        rpc.register("0.1", this::sendPacket);
        rpc.register("0.2", this::getPacket);
        rpc.register("0.3", this::syncPacket);
        rpc.register("2.2", this::getPacket);
        rpc.register("2.3", this::syncPacket);
        rpc.register("2.7", this::readToken);
        rpc.register("1.1", this::syncConversations);
        rpc.register("1.2", this::readConversation);
        rpc.register("1.3", this::updateConversation);
    }

    /** The user behind a call: the one the connection registered for, else the session token's. */
    private String caller(RpcSide.Link link, PIMEBasic.ClientReqBase reqbase) {
        return link.jid != null ? link.jid : state.sessionOwner(reqbase.getXsid());
    }

    /** A jid as the server keeps it: "bob" and "bob@chatapp.example" name the same account. */
    private String account(String jid) {
        ServerState.Account account = state.findAccount(jid);
        return account == null ? null : account.jid;
    }

    /**
     * The other party of a history or conversation call: an account, the system group (whose chat
     * brings join requests), or a group the caller is in (named with or without its domain).
     */
    private String party(String me, String jid) {
        String other = account(jid);
        if (other == null && jid != null && jid.startsWith(GroupCalls.SYSTEM_GROUP)) {
            return GroupCalls.SYSTEM_JID;
        }
        if (other != null || contacts == null || jid == null) {
            return other;
        }
        ContactCalls.Group group = contacts.memberGroup(me, jid.split("@")[0]);
        return group == null ? null : group.jid;
    }

    byte[] sendPacket(RpcSide.Link link, byte[] data) throws Exception {
        PIMEMessage.SendPacketReq request = PIMEMessage.SendPacketReq.parseFrom(data);
        String to = account(request.getPacket().getDstid());
        ServerState.Token token = state.writeToken(request.getReqbase().getXsid());
        if (to == null || token == null || !token.other.equals(to) || (link.jid != null && !link.jid.equals(token.owner))) {
            return PIMEMessage.SendPacketRsp.newBuilder().setRet(REFUSED).build().toByteArray();
        }
        final PIMEMessage.Packet sent = request.getPacket();
        final String from = token.owner;
        ServerState.StoredMessage stored = state.addMessage(from, to, (id, time) -> sent.toBuilder()
                .setSrcid(from).setDstid(to).setServerid(id).setCts(time).build().toByteArray());
        boolean online = rpc.push(to, PUSH_MESSAGE, stored.packet);
        return PIMEMessage.SendPacketRsp.newBuilder().setRet(OK).setServerid(stored.serverId)
                .setServertime(stored.serverTime).setIstoonline(online)
                .setPacket(PIMEMessage.Packet.parseFrom(stored.packet)).build().toByteArray();
    }

    /** History of a chat between two server ids, newest first. */
    byte[] getPacket(RpcSide.Link link, byte[] data) throws Exception {
        PIMEMessage.GetPacketReq request = PIMEMessage.GetPacketReq.parseFrom(data);
        String me = caller(link, request.getReqbase());
        String other = party(me, request.getOtherjid());
        if (me == null || other == null) {
            return PIMEMessage.GetPacketRsp.newBuilder().setRet(REFUSED).build().toByteArray();
        }
        return packets(state.messages(me, other, request.getStartid(), request.getEndid()));
    }

    /** The messages of a chat with the given server ids, newest first. */
    byte[] syncPacket(RpcSide.Link link, byte[] data) throws Exception {
        PIMEMessage.SynPacketReq request = PIMEMessage.SynPacketReq.parseFrom(data);
        String me = caller(link, request.getReqbase());
        String other = party(me, request.getOtherjid());
        if (me == null || other == null) {
            return PIMEMessage.GetPacketRsp.newBuilder().setRet(REFUSED).build().toByteArray();
        }
        List<ServerState.StoredMessage> all = state.messages(me, other, 0, Long.MAX_VALUE);
        all.removeIf(message -> !request.getServeridsList().contains(message.serverId));
        return packets(all);
    }

    private static byte[] packets(List<ServerState.StoredMessage> oldestFirst) throws Exception {
        PIMEMessage.GetPacketRsp.Builder reply = PIMEMessage.GetPacketRsp.newBuilder().setRet(OK);
        for (int i = oldestFirst.size() - 1; i >= 0; i--) {
            reply.addPackets(PIMEMessage.Packet.parseFrom(oldestFirst.get(i).packet));
        }
        return reply.build().toByteArray();
    }

    /** TokenHelper.buildTokenReqBase: a token for reading the history shared with another party. */
    byte[] readToken(RpcSide.Link link, byte[] data) throws Exception {
        PTokenResponse.TokenRequest request = PTokenResponse.TokenRequest.parseFrom(data);
        String me = link.jid != null ? link.jid : state.sessionOwner(request.getUserToken());
        String other = party(me, request.getOtherBareJid());
        if (me == null || other == null) {
            return PTokenResponse.TokenResponse.newBuilder().setRet(REFUSED).build().toByteArray();
        }
        return PTokenResponse.TokenResponse.newBuilder().setRet(OK)
                .setTokenString(state.issueReadToken(me, other)).setExpiresIn(ServerState.TOKEN_SECONDS)
                .build().toByteArray();
    }

    /** The caller's conversations changed after maxsyncts (milliseconds). */
    byte[] syncConversations(RpcSide.Link link, byte[] data) throws Exception {
        PIMEConversation.SynConReq request = PIMEConversation.SynConReq.parseFrom(data);
        String me = caller(link, request.getReqbase());
        PIMEConversation.SynConRsp.Builder reply = PIMEConversation.SynConRsp.newBuilder();
        if (me == null) {
            return reply.setRet(REFUSED).build().toByteArray();
        }
        for (ServerState.Conversation c : state.conversationsSince(me, request.getMaxsyncts())) {
            reply.addConversations(PIMEConversation.Conversation.newBuilder().setOwnerid(c.owner)
                    .setOtherid(c.other).setReadmaxid(c.readMaxId).setDisplay(c.display).setMuted(c.muted)
                    .setFixedtop(c.fixedTop).setCts(c.created).setUts(c.updated));
        }
        return reply.setRet(OK).build().toByteArray();
    }

    byte[] readConversation(RpcSide.Link link, byte[] data) throws Exception {
        PIMEConversation.ReadConReq request = PIMEConversation.ReadConReq.parseFrom(data);
        String me = caller(link, request.getReqbase());
        String other = party(me, request.getOtherid());
        if (me == null || other == null) {
            return PIMEConversation.ReadConRsp.newBuilder().setRet(REFUSED).build().toByteArray();
        }
        long uts = state.markRead(me, other, request.getReadmaxid());
        return PIMEConversation.ReadConRsp.newBuilder().setRet(OK).setUts(uts).build().toByteArray();
    }

    /** Sets one of the caller's conversation settings: display, muted, fixed on top or read mark. */
    byte[] updateConversation(RpcSide.Link link, byte[] data) throws Exception {
        PIMEConversation.UpdateConReq request = PIMEConversation.UpdateConReq.parseFrom(data);
        String me = caller(link, request.getReqbase());
        String other = party(me, request.getOtherid());
        PIMEBasic.ServerRspBase.Builder reply = PIMEBasic.ServerRspBase.newBuilder();
        if (me == null || other == null) {
            return reply.setRet(REFUSED).build().toByteArray();
        }
        ServerState.Conversation c = state.conversation(me, other);
        synchronized (state) {
            switch (request.getKey()) {
                case EConDisplay:
                    c.display = request.getIval();
                    break;
                case EConNotificationOnOff:
                    c.muted = request.getIval();
                    break;
                case EConFixTopOnOff:
                    c.fixedTop = request.getIval();
                    break;
                case EConReadMaxID:
                    c.readMaxId = Math.max(c.readMaxId, request.getIval());
                    break;
                default:
                    return reply.setRet(REFUSED).build().toByteArray();
            }
            c.updated = System.currentTimeMillis();
        }
        return reply.setRet(OK).setUts(c.updated).build().toByteArray();
    }
}
