package unnamed;

import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The older screens' shared classes on the signed-in shared context: peers' cards and names
 * (PeerInfoCenter, announced as VCardUpdateEvent), groups' names (MemberQuery) and the address
 * book (AccountManager's token, ServerConfig's host) on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PeerInfoCenterTest {
    private StandInServer server;
    private ServerState.Account alice, bob;
    private ContactCalls.Group group;
    private final PeerInfoCenter center = new PeerInfoCenter();
    private final List<VCardUpdateEvent> events = new ArrayList<VCardUpdateEvent>();
    private final Object listener = new Object() {
        @Subscribe
        public void onVCardUpdated(VCardUpdateEvent event) {
            events.add(event);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        alice = server.state.addAccount("alice", "secret", "Alice");
        bob = server.state.addAccount("bob", "secret", "Bob");
        group = server.contacts.addGroup("Class 1", alice.jid, bob.jid);
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        MainThreadDispatcher.getInstance().register(listener);
    }

    @After
    public void tearDown() throws Exception {
        MainThreadDispatcher.getInstance().unregister(listener);
        StandInServerSetup.stop(server);
    }

    @Test
    public void aPeersCardComesFromTheServerAndAnEditedOwnCardIsAnnounced() throws Exception {
        BareJid me = center.getCurrentJid();
        assertEquals(alice.jid, me.toString());
        assertEquals("Alice", center.getPeerInfo(me).name);

        BareJid peer = BareJid.parse(bob.jid + "/phone");
        assertNull(center.getPeerInfo(peer));
        center.requestPeerInfo(peer);
        StandInServerSetup.waitFor("Bob's card", () -> !events.isEmpty());
        assertEquals(peer, events.get(0).peer.jid);
        assertEquals("Bob", events.get(0).vCard.name);
        assertEquals("Bob", center.getPeerInfo(peer).name);
        assertEquals("Bob", center.getDisplayName(peer, false));

        PeerInfo mine = center.getPeerInfo(me);
        mine.name = "Alice B.";
        center.savePeerInfo(mine);
        assertEquals("Alice B.", events.get(1).peerInfo.name);
        assertEquals("Alice B.", ClientRequestManager.clientContext.loginInfo.account.getNickname());
        assertEquals("Alice B.", center.getPeerInfo(me).name);
    }

    @Test
    public void aGroupsNameComesFromTheGroupStorage() throws Exception {
        StandInServerSetup.waitFor("the user's groups",
                () -> ClientRequestManager.clientContext.getGroupStore().findGroup(group.jid) != null);
        assertEquals("Class 1", center.getRoomName(BareJid.parse(group.jid)));
        assertEquals("Class 1", MemberQuery.getRoomInfo(RuntimeEnvironment.getApplication(), group.jid).get("roomname"));
        assertNull(center.getRoomName(BareJid.parse("other" + ContactCalls.MUC_SUFFIX)));
        assertNull(MemberQuery.getRoomInfo(null, "other" + ContactCalls.MUC_SUFFIX).get("roomname"));
    }

    @Test
    public void anOlderCallReachesTheServerAtServerConfigsHostWithTheSessionToken() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put("xsid", AccountManager.getInstance().getToken());
        params.put("receiver_jid", bob.jid);
        params.put("message", "Hello");
        String reply = HttpClient2.httpPost("http://" + ServerConfig.getInstance().getHost() + "/api/ClientFriendRequest/create", params);
        assertEquals(0, new org.json.JSONObject(reply).getInt("errorCode"));
        assertNotNull(server.friends.findRequest(alice.jid, bob.jid));
    }
}
