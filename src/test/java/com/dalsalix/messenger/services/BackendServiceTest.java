/*
 * Checks the background service the main window starts. The test signs alice in on the
 * StandInServer, builds the main window and takes the service intent that window started. It then
 * drives BackendService by hand and reads the alarm it scheduled. Last, it lets a second client
 * sign in as alice and watches the application's started activities for KickoffDialogAct. The
 * server, window and service are fields so that tearDown can close all three: the service first,
 * then the window, and the server last.
 */
package com.dalsalix.messenger.services;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.KickoffDialogAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.RpcClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The background service the main window starts: it keeps the heartbeat alarm, and when the same
 * account signs in on another device it signs out into the kicked-off dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServiceTest {
    private StandInServer server;
    private ActivityController<IMEMainWindowController> window;
    private ServiceController<BackendService> service;

    @After
    public void tearDown() throws Exception {
        // The service leaves the bus, so that later kick-offs don't reach it.
        service.destroy();
        window.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    @Test
    public void keepsTheHeartbeatAlarmAndASignInElsewhereSignsOutIntoTheDialog() throws Exception {
        server = StandInServerSetup.start();
        final ServerState.Account alice = server.state.addAccount("alice", "secret", "Alice");
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        window = Robolectric.buildActivity(IMEMainWindowController.class).setup();
        // Robolectric records the services an activity starts instead of running them, so this
        // intent is popped from the window's shadow. The assert below proves that the window asked
        // for BackendService, and the same intent then builds the service.
        Intent started = shadowOf(window.get()).getNextStartedService();
        assertEquals(BackendService.class.getName(), started.getComponent().getClassName());
        // create followed by startCommand with no flags and start id 1 mirrors the system's first
        // start of the service.
        service = Robolectric.buildService(BackendService.class, started).create().startCommand(0, 1);

        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.ScheduledAlarm heartbeat = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The repeat interval is five minutes in milliseconds: 5 × 60 × 1000 = 300000.
        assertEquals(5 * 60 * 1000, heartbeat.interval);
        assertEquals("com.dalsalix.xmpp.heartbeat", shadowOf(heartbeat.operation).getSavedIntent().getAction());

        // The tablet signs in only after the phone's link is registered on the server's rpc side,
        // so the server already has this device listed for alice when the second sign-in comes.
        StandInServerSetup.waitFor("the device's registration", () -> server.rpc.links(alice.jid).size() == 1);
        RpcClient2 tablet = StandInServerSetup.device(server, StandInServerSetup.session("alice", "secret"), "alice's tablet");
        try {
            final Intent[] dialog = new Intent[1];
            // Started activities are popped one at a time and others may come first, so the lambda
            // keeps the first KickoffDialogAct intent it meets in a one-slot array, which a lambda
            // may write to though it cannot reassign a local.
            StandInServerSetup.waitFor("the kicked-off dialog", () -> {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && KickoffDialogAct.class.getName().equals(next.getComponent().getClassName())) {
                    dialog[0] = next;
                }
                return dialog[0] != null;
            });
            assertEquals("alice's tablet", dialog[0].getStringExtra("kickoffMsg"));
            // The empty session id shows the phone was really signed out, not only shown the
            // dialog.
            assertEquals("", ClientRequestManager.clientContext.loginInfo.xsid);
        } finally {
            // Closing the tablet's client in finally keeps its connection from outliving a failed
            // wait or assert.
            tablet.close();
        }
    }
}
