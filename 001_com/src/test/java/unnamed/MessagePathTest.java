package unnamed;

import com.dalsalix.foundation.notify.IMEKickoffNotifyService;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.squareup.otto.Subscribe;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import stubs.server.ServerState;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Two accounts on the stand-in server: bob signs in through the app's shared context (his pushes
 * reach the app's notify services), alice from a second device, through the app's HTTP client,
 * endpoints and an RPC connection of her own.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagePathTest {
    private StandInServer server;
    private ServerState.Account alice;
    private ServerState.Account bob;
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<Object>();

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        alice = server.state.addAccount("alice", "alice-pw", "Alice");
        bob = server.state.addAccount("bob", "bob-pw", "Bob");
        ConfigManager2.getProvider().register(this);
        assertTrue(StandInServerSetup.signIn("bob", "bob-pw"));
        StandInServerSetup.waitFor("bob's registration", () -> server.rpc.links(bob.jid).size() == 1);
    }

    @After
    public void tearDown() throws Exception {
        ConfigManager2.getProvider().unregister(this);
        StandInServerSetup.stop(server);
    }

    @Subscribe
    public void onMessage(MessageModels.PacketRef ref) {
        events.add(ref.packet);
    }

    @Subscribe
    public void onKickoff(IMEKickoffNotifyService.KickoffEvent event) {
        events.add(event);
    }

    private Object nextEvent() throws Exception {
        final Object[] event = new Object[1];
        StandInServerSetup.waitFor("a push", () -> (event[0] = events.poll()) != null);
        return event[0];
    }

    @Test
    public void aMessageIsPushedToItsReceiverAndKeptInTheirHistory() throws Exception {
        // no write token for an account that is signed in nowhere
        assertNotEquals(0, new JSONObject(HttpClient2.get(EnvironmentSelector.getCurrent().msgWriteTokenUrl() + "bob&token=" + alice.jid)).getInt("errorCode"));
        RpcClient2 phone = StandInServerSetup.device(server, StandInServerSetup.session("alice", "alice-pw"), "alice's phone");
        String writeToken = new JSONObject(HttpClient2.get(EnvironmentSelector.getCurrent().msgWriteTokenUrl() + "bob&token=" + alice.jid))
                .getJSONObject("data").getString("token");

        PIMEMessage.SendPacketRsp sent = StandInServerSetup.send(phone, writeToken, "bob", "hello bob");
        assertEquals(0, sent.getRet());
        assertTrue(sent.getIstoonline());

        ChatMessage pushed = (ChatMessage) nextEvent();
        assertEquals(alice.jid, pushed.packetBuilder.getSrcid());
        assertEquals(sent.getServerid(), pushed.packetBuilder.getServerid());

        ChatHistoryManager history = new ChatHistoryManager();
        history.conversation.conversationBuilder.setOtherid(alice.jid);
        final Object[] loaded = new Object[1];
        history.requestPackets(0, Long.MAX_VALUE, (success, messages) -> loaded[0] = success ? messages : "failed");
        StandInServerSetup.waitFor("bob's history", () -> loaded[0] != null);
        List<?> messages = (List<?>) loaded[0];
        assertEquals(1, messages.size());
        PIMEMessage.Packet kept = ((ChatMessage) messages.get(0)).packetBuilder.build();
        assertEquals(sent.getServerid(), kept.getServerid());
        assertEquals("hello bob", PIMEMessage.BodyTXT.parseFrom(kept.getBody()).getText());

        // A write token is for the one receiver it was given for.
        assertNotEquals(0, StandInServerSetup.send(phone, writeToken, "alice", "to myself").getRet());
        phone.close();
    }

    @Test
    public void aSecondDeviceOfTheSameAccountKicksTheFirstOff() throws Exception {
        String first = ClientRequestManager.clientContext.loginInfo.account.getXsid();

        RpcClient2 tablet = StandInServerSetup.device(server, StandInServerSetup.session("bob", "bob-pw"), "bob's tablet");

        IMEKickoffNotifyService.KickoffEvent kicked = (IMEKickoffNotifyService.KickoffEvent) nextEvent();
        assertEquals("bob's tablet", IMEKickoffNotifyService.getKickoffMsg(kicked.devRegRsp));
        assertFalse(ClientRequestManager.clientContext.loginManager.validateAccessToken(first));
        tablet.close();
    }
}
