package com.dalsalix.messenger.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dalsalix.messenger.ui.account.AccountPrefs;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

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
        AccountPrefs.getInstance().putPref("ind", "8wa65wsdwer3Kalice8wa65wsdwer3Ksecret");
        Context app = RuntimeEnvironment.getApplication();

        new IMEBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idleFor(59, TimeUnit.SECONDS);
        assertNotEquals(alice.jid, ClientRequestManager.clientContext.loginInfo.account.getJid());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        StandInServerSetup.waitFor("the sign-in", new StandInServerSetup.Condition() {
            @Override
            public boolean holds() {
                return alice.jid.equals(ClientRequestManager.clientContext.loginInfo.account.getJid());
            }
        });
    }

    @Test
    public void aLostNetworkMarksTheConnectionDown() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        new IMEBroadcastReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(4, RpcClient3.connectionState.value);
    }
}
