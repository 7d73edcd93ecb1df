package unnamed;

import android.os.Looper;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.server.RpcSide;
import stubs.server.ServerState;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The long connection against the stand-in server on loopback, as the sign-in screen opens it:
 * connect, register, and a reconnect after the server drops the link. RpcClient3 posts the
 * connection's state on the bus: 1 connecting, 2 connected, 3 closed, 5 registered.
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

    /** The bus's events up to the wanted one, running the main looper. */
    private List<Object> eventsUntil(String wanted) throws InterruptedException {
        return eventsUntil(wanted, 20000);
    }

    private List<Object> eventsUntil(String wanted, long millis) throws InterruptedException {
        List<Object> seen = new ArrayList<Object>();
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Object event = events.poll(20, TimeUnit.MILLISECONDS);
            if (event != null) {
                seen.add(event);
                if (wanted.equals(event)) {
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
    public void signInConnectsRegistersAndReconnects() throws Exception {
        ServerState.Account alice = server.state.addAccount("alice", "secret", "Alice");
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        List<Object> seen = eventsUntil("state 5");
        assertTrue(seen.toString(), seen.contains("state 2") && "state 5".equals(last(seen)));
        assertEquals(1, server.rpc.links(alice.jid).size());
        RegisterEndPoint endPoint = RpcClient3.endPoint;

        // The server drops the link: the client connects and registers again, and calls work.
        for (RpcSide.Link link : server.rpc.links(alice.jid)) {
            link.close();
        }
        seen = eventsUntil("state 5");
        assertEquals(seen.toString(), "state 3", seen.get(0));
        assertTrue(seen.toString(), seen.contains("state 2") && "state 5".equals(last(seen)));
        assertEquals(1, server.rpc.links(alice.jid).size());
        // alice's note to herself
        PIMEMessage.SendPacketReq request = PIMEMessage.SendPacketReq.newBuilder()
                .setReqbase(ClientRequestManager.newRequestBuilder().setXsid(server.state.issueWriteToken(alice.jid, alice.jid)))
                .setPacket(PIMEMessage.Packet.newBuilder().setDstid(alice.jid)).build();
        RpcResult result = endPoint.sendSync("0.1", request.toByteArray(), 5000);
        assertTrue(String.valueOf(result.error), result.isSuccess());
    }

    @Test
    public void aPingTheServerRefusesIsTriedAgainOnlyAfterADelay() throws Exception {
        ServerState.Account alice = server.state.addAccount("alice", "secret", "Alice");
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        assertEquals("state 5", last(eventsUntil("state 5")));
        // A busy server refuses pings. It drops the link: the client connects again to ping,
        // drops the link at the refusal, and waits its delay (2 s at least) before the next try.
        server.rpc.register("ping", (link, data) -> {
            throw new RpcSide.RefusedCall("busy");
        });
        for (RpcSide.Link link : server.rpc.links(alice.jid)) {
            link.close();
        }
        assertEquals("state 3", last(eventsUntil("state 3")));
        List<Object> seen = eventsUntil("state 3");
        assertTrue(seen.toString(), seen.contains("state 2") && "state 3".equals(last(seen)));
        assertEquals("connections in 1.5 s", 0, Collections.frequency(eventsUntil("no more", 1500), "state 1"));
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

    @Test
    public void aRequestWhoseHandlerFailsIsAnsweredWithASystemError() throws Exception {
        RpcClient.getInstance().registerHandler(new NotifyServiceBase() {
            @RpcMethod(name = "failing")
            public void failing(byte[] data, Session session) {
                throw new IllegalStateException("not now");
            }
        });
        // never connected: the reply stays in its send queue
        TcpConnection link = new TcpConnection(new InetSocketAddress(InetAddress.getLoopbackAddress(), server.rpc.getPort()));
        Packet request = new Packet();
        request.setCmdType((byte) 0);
        request.setSeqId((short) 7);
        request.setMethod("failing");
        request.setData(new TypedPayload("failing", new byte[0]).toBytes());
        RpcCallbackPool.getInstance().onRequest(link, request);
        Packet reply = link.sendQueue.poll(5, TimeUnit.SECONDS);
        assertNotNull("no answer", reply);
        assertEquals(-1, reply.getCmdType());
        assertEquals(7, reply.getSeqId());
        assertEquals(RemoteError.SYSTEM_ERROR, RemoteError.parse(reply.getData()).getType());
    }

    @Test
    public void aUdpConnectThatIsNeverAnsweredFailsAfterItsTimeout() throws Exception {
        BlockingQueue<Exception> failures = new LinkedBlockingQueue<Exception>();
        try (DatagramSocket silent = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            RpcClient2 client = udpClient(silent, failures);
            Exception failure = failures.poll(5, TimeUnit.SECONDS);
            client.close();
            assertTrue(String.valueOf(failure), failure instanceof SocketTimeoutException);
        }
    }

    @Test
    public void aDroppedUdpLinkIsReportedClosed() throws Exception {
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(5000);
            final RpcClient2 client = udpClient(server, new LinkedBlockingQueue<Exception>());
            DatagramPacket init = new DatagramPacket(new byte[64], 64);
            server.receive(init);
            server.send(new DatagramPacket(new byte[] {'o', 'k'}, 2, init.getSocketAddress()));
            StandInServerSetup.waitFor("the handshake", () -> client.getState() == 2);
            // as the ping thread drops a link whose ping goes unanswered
            client.getConnection().disconnect(true);
            assertEquals("a dropped link still counts as connected", 0, client.getState());
            client.close();
        }
    }

    /** A long connection over UDP to the socket, connecting; the failures it reports go to the queue. */
    private static RpcClient2 udpClient(DatagramSocket server, final BlockingQueue<Exception> failures) {
        RpcClient2 client = new RpcClient2((InetSocketAddress) server.getLocalSocketAddress(), ClientConfig.TransportType.udp, 1);
        client.setListener(new ConnectionListener() {
            public void onPingTime(long pingtime) {}
            public void onConnectionClosed(LogicConnection conn) {}
            public void onExceptionCaught(LogicConnection conn, Exception ex) { failures.add(ex); }
            public void onConnected(LogicConnection conn) {}
            public void onConnecting(LogicConnection conn) {}
        });
        client.connect();
        return client;
    }
}
