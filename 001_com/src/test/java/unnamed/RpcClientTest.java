package unnamed;

import android.os.Looper;

import com.dalsalix.foundation.notify.IMEKickoffNotifyService;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.server.RpcSide;
import stubs.server.ServerState;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The long connection against the stand-in server on loopback, as sign-in opens it: connect,
 * register, a request and its answer, the server's pushes through the foundation.notify services,
 * and a reconnect after the server drops the link. RpcClient3 posts the connection's state on the
 * bus: 1 connecting, 2 connected, 3 closed, 5 registered.
 */
@RunWith(RobolectricTestRunner.class)
public class RpcClientTest {
    private StandInServer server;
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<Object>();

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        ConfigManager2.getProvider().register(this);
    }

    @After
    public void tearDown() throws Exception {
        ConfigManager2.getProvider().unregister(this);
        StandInServerSetup.stop(server);
    }

    @Subscribe
    public void onState(ValueHolder state) {
        // the conversations' sync posts its start and end (6, 7) as states too, whenever it ends
        if (state.value <= 5) {
            events.add("state " + state.value);
        }
    }

    @Subscribe
    public void onKickoff(IMEKickoffNotifyService.KickoffEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onMessage(MessageModels.PacketRef ref) {
        events.add(ref);
    }

    /** The bus's events up to the wanted one (an event or a class), running the main looper. */
    private List<Object> eventsUntil(Object wanted) throws InterruptedException {
        List<Object> seen = new ArrayList<Object>();
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Object event = events.poll(20, TimeUnit.MILLISECONDS);
            if (event != null) {
                seen.add(event);
                if (wanted.equals(event) || wanted == event.getClass()) {
                    return seen;
                }
            }
        }
        seen.add("timeout");
        return seen;
    }

    private static Object last(List<Object> events) {
        return events.get(events.size() - 1);
    }

    @Test
    public void signInConnectsRegistersCallsIsPushedToAndReconnects() throws Exception {
        ServerState.Account alice = server.state.addAccount("alice", "secret", "Alice");
        AppContext context = ClientRequestManager.clientContext;
        context.user.account.setUsername("alice");
        context.user.password = "secret";
        final boolean[] signedIn = new boolean[1];
        context.loginManager.login(new LoginManager.LoginCallback() {
            @Override
            public void onResult(boolean success, String s, Object ret) {
                signedIn[0] = success;
            }
        });
        assertTrue(signedIn[0]);
        List<Object> seen = eventsUntil("state 5");
        assertTrue(seen.toString(), seen.contains("state 2") && "state 5".equals(last(seen)));
        assertEquals(1, server.rpc.links(alice.jid).size());
        RegisterEndPoint endPoint = RpcClient3.endPoint;

        // A request and its answer: alice's note to herself, which the server also pushes to her.
        PIMEMessage.SendPacketReq request = PIMEMessage.SendPacketReq.newBuilder()
                .setReqbase(ClientRequestManager.newRequestBuilder().setXsid(server.state.issueWriteToken(alice.jid, alice.jid)))
                .setPacket(PIMEMessage.Packet.newBuilder().setDstid(alice.jid)).build();
        RpcResult result = endPoint.sendSync("0.1", request.toByteArray(), 5000);
        assertTrue(String.valueOf(result.error), result.isSuccess());
        PIMEMessage.SendPacketRsp answer = PIMEMessage.SendPacketRsp.parseFrom(result.data);
        assertEquals(0, answer.getRet());
        assertTrue(answer.getIstoonline());

        // The message push is filed under its conversation and announced.
        seen = eventsUntil(MessageModels.PacketRef.class);
        assertTrue(seen.toString(), last(seen) instanceof MessageModels.PacketRef);
        ChatMessage pushed = ((MessageModels.PacketRef) last(seen)).packet;
        assertEquals(answer.getServerid(), pushed.packetBuilder.getServerid());
        assertEquals(alice.jid, pushed.peerId);

        // A kick-off push reaches the bus, naming the device that took over.
        server.rpc.push(alice.jid, "kickoff", RegisterProto.RegisterRequest.newBuilder().setClientHost("tablet").build().toByteArray());
        seen = eventsUntil(IMEKickoffNotifyService.KickoffEvent.class);
        assertTrue(seen.toString(), last(seen) instanceof IMEKickoffNotifyService.KickoffEvent);
        assertEquals("tablet", IMEKickoffNotifyService.getKickoffMsg(((IMEKickoffNotifyService.KickoffEvent) last(seen)).devRegRsp));

        // The server drops the link: the client connects and registers again, and calls work.
        for (RpcSide.Link link : server.rpc.links(alice.jid)) {
            link.close();
        }
        seen = eventsUntil("state 5");
        assertEquals(seen.toString(), "state 3", seen.get(0));
        assertTrue(seen.toString(), seen.contains("state 2") && "state 5".equals(last(seen)));
        assertEquals(1, server.rpc.links(alice.jid).size());
        assertTrue(endPoint.sendSync("0.1", request.toByteArray(), 5000).isSuccess());
    }

    @Test
    public void closingWhileThePingDropsTheLinkEndsBoth() throws Exception {
        server.state.addAccount("alice", "secret", "Alice");
        final RpcClient2 client = StandInServerSetup.device(server, StandInServerSetup.session("alice", "secret"), "phone");
        final LogicConnection link = client.getConnection();
        // The ping thread drops a link that no longer answers: it holds the link, then tells the
        // client (onClose). Meanwhile the app closes the client, which closes the link.
        Thread closer = new Thread(client::close);
        Thread ping = new Thread(() -> {
            synchronized (link) {
                closer.start();
                while (closer.getState() != Thread.State.BLOCKED && closer.isAlive()) {
                    Thread.yield();
                }
                link.disconnect(true);
            }
        });
        closer.setDaemon(true);
        ping.setDaemon(true);
        ping.start();
        ping.join(10000);
        closer.join(10000);
        assertFalse("the two wait on each other", ping.isAlive() || closer.isAlive());
    }
}
