/*
 * Stand-in for the app's servers: the RPC side of sessions (unnamed.RpcClient2's ping,
 * RegisterEndPoint's registration): a ping is answered with the server's time, a registration binds
 * the connection to the user of its session token (one without a known token, to no one), and a
 * user's other devices are kicked off.
 */
package stubs.server;

import unnamed.ByteBuf;
import unnamed.RegisterProto;

public class SessionCalls {

    /** The method name of the push that tells a device another one has taken its place. */
    public static final String PUSH_KICKOFF = "kickoff";

    private final ServerState state;
    private final RpcSide rpc;

    public SessionCalls(ServerState state, RpcSide rpc) {
        this.state = state;
        this.rpc = rpc;
    }

    public void register() {
        rpc.register("ping", this::ping);
        rpc.register("regntf", this::registerDevice);
    }

    byte[] ping(RpcSide.Link link, byte[] data) {
        // Read back by unnamed.Timestamp.parse: the server's time in milliseconds, as 8 bytes.
        byte[] time = new byte[8];
        ByteBuf buf = new ByteBuf();
        buf.wrap(time);
        buf.writeLong(System.currentTimeMillis());
        return time;
    }

    /**
     * The registration carries the session token as its payload. A known token binds the
     * connection to its user; the user's connections on other devices get the kick-off push and are
     * closed, and their sessions end.
     */
    byte[] registerDevice(RpcSide.Link link, byte[] data) throws Exception {
        RegisterProto.RegisterRequest request = RegisterProto.RegisterRequest.parseFrom(data);
        String token = request.getPayload().toStringUtf8();
        String jid = state.sessionOwner(token);
        RegisterProto.RegisterResponse.Builder reply = RegisterProto.RegisterResponse.newBuilder();
        if (jid == null) {
            // a connection that registers with no known session (as after a sign-out) is no one's
            link.jid = null;
            link.token = null;
            return reply.setCode(RegisterProto.RegisterCode.ERegCode_NEED_REFRESH_TOKEN).build().toByteArray();
        }
        for (RpcSide.Link other : rpc.links(jid)) {
            if (other != link && !token.equals(other.token)) {
                other.push(PUSH_KICKOFF, data);
                other.close();
                state.closeSession(other.token);
            }
        }
        link.jid = jid;
        link.token = token;
        return reply.setCode(RegisterProto.RegisterCode.ERegCode_SUCCESS).build().toByteArray();
    }
}
