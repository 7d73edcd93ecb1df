package unnamed;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ServerState;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Signing in over HTTP against the stand-in server, through the shared context as the sign-in
 * screen does it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    private StandInServer server;
    private ServerState.Account alice;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        alice = server.state.addAccount("alice", "secret", "Alice");
    }

    @After
    public void tearDown() throws Exception {
        StandInServerSetup.stop(server);
    }

    @Test
    public void signsInAndOpensTheUsersDatabase() throws Exception {
        Object[] result = StandInServerSetup.login("alice", "secret");

        assertEquals(Boolean.TRUE, result[0]);
        String token = (String) result[1];
        assertEquals(alice.jid, server.state.sessionOwner(token));
        assertEquals(alice.jid, ClientRequestManager.clientContext.loginInfo.account.getJid());
        assertEquals(token, ClientRequestManager.clientContext.loginInfo.account.getXsid());
        // The user's own card comes with the sign-in.
        assertEquals("Alice", ClientRequestManager.clientContext.loginInfo.account.getNickname());
        assertEquals(alice.jid + ".db", DatabaseConfig.databaseName);
        assertTrue(DatabaseManager.isReady());
        assertTrue(ClientRequestManager.clientContext.loginManager.validateAccessToken(token));
    }

    @Test
    public void refusesAWrongPassword() throws Exception {
        Object[] result = StandInServerSetup.login("alice", "wrong");

        assertEquals(Boolean.FALSE, result[0]);
        assertTrue(((String) result[1]).length() > 0);
        assertEquals("", ((JSONObject) result[2]).optString("jid"));
        assertFalse(ClientRequestManager.clientContext.loginManager.validateAccessToken("no-such-token"));
    }
}
