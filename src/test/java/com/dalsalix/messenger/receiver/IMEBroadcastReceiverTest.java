/*
 * Checks that IMEBroadcastReceiver, given ACTION_BOOT_COMPLETED, signs the saved account in again
 * only once a minute of clock time has passed. The test signs in once so an account is saved. It
 * then drops the connection and clears the client context, and advances the main looper to either
 * side of the minute.
 */
package com.dalsalix.messenger.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.RpcClient3;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The receiver's restart of the session after boot. (Its network job, the lost connection, shows
 * in the conversation tab's title: IMEConversationControllerTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class IMEBroadcastReceiverTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
    }

    @After
    public void tearDown() throws Exception {
        StandInServerSetup.stop(server);
    }

    @Test
    public void signsInAgainWithTheSavedAccountAMinuteAfterBoot() throws Exception {
        final ServerState.Account alice = server.state.addAccount("alice", "secret", "Alice");
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        // the phone restarts: no connection and no session, the account the sign-in saved kept
        StandInServerSetup.dropConnection();
        ClientRequestManager.clientContext.clearContext();
        Context app = RuntimeEnvironment.getApplication();

        new IMEBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // At 59 seconds the context must still hold some other JID; one more second brings the
        // sign-in.
        shadowOf(Looper.getMainLooper()).idleFor(59, TimeUnit.SECONDS);
        assertNotEquals(alice.jid, ClientRequestManager.clientContext.loginInfo.account.getJid());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // The sign-in counts as complete when the context holds alice's JID and connectionState
        // reaches 5.
        StandInServerSetup.waitFor("the sign-in", () -> alice.jid.equals(ClientRequestManager.clientContext.loginInfo.account.getJid())
                && RpcClient3.connectionState.value == 5);
    }
}
