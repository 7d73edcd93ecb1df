/*
 * Checks SettingAct's sign-out and notification switches, with mesettings signed in and a second
 * account, other, to send it messages. The sign-out test waits until the server links the device
 * and a message from other creates a conversation, then confirms sign-out. It checks that the
 * sign-in screen starts on a cleared task, the session id is emptied, the conversations are gone
 * and the server drops the link. The switch test toggles the per-type boxes, watches the master
 * box follow them and reopens the screen to see the choices kept.
 */
package com.dalsalix.messenger.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.SettingsStore;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen: sign-out forgets the session and the account's conversations and returns
 * to the sign-in screen; the notification switches are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActTest {
    private StandInServer server;
    private ActivityController<SettingAct> screen;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        server.state.addAccount("mesettings", "secret", "Mr Settings");
        server.state.addAccount("other", "secret", "Other");
        assertTrue(StandInServerSetup.signIn("mesettings", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        // Sign-out finishes the screen, so tearDown skips a controller that is already destroyed.
        if (screen != null && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        // the preferences outlive this test (a static store): leave the switches as found
        new SettingsStore().saveSettings(true, true);
        StandInServerSetup.stop(server);
    }

    private CheckBox box(int id) {
        return (CheckBox) screen.get().findViewById(id);
    }

    @Test
    public void signOutReturnsToSignIn() throws Exception {
        String me = ClientRequestManager.clientContext.loginInfo.account.getJid();
        // links(me) holds the server's device connections for the JID. One link means the phone
        // will receive this account's messages.
        StandInServerSetup.waitFor("the device's registration", () -> server.rpc.links(me).size() == 1);
        // A return code of 0 means the server accepted the message.
        assertEquals(0, StandInServerSetup.sendFrom(server, "other", "secret", me, "hello").getRet());
        StandInServerSetup.waitFor("the conversation", () -> !ClientRequestManager.clientContext.getConversationManager().getConversations().isEmpty());
        screen = Robolectric.buildActivity(SettingAct.class).setup();
        // The session id must be non-empty before sign-out, or the later null-or-empty check would
        // prove nothing.
        assertFalse(ClientRequestManager.clientContext.loginInfo.xsid.isEmpty());
        screen.get().findViewById(R.id.view_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();

        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(IMESignInWindowController.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the task the sign-in screen is started in, so nothing
        // from the old session stays beneath it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.get().isFinishing());
        assertTrue(ClientRequestManager.clientContext.loginInfo.xsid == null
                || ClientRequestManager.clientContext.loginInfo.xsid.isEmpty());
        // the next account starts with no conversations of this one
        assertTrue(ClientRequestManager.clientContext.getConversationManager().getConversations().isEmpty());

        // the phone no longer gets the signed-out account's messages
        StandInServerSetup.waitFor("the account off the phone's connection", () -> server.rpc.links(me).isEmpty());
        // An Istoonline value of false means the server no longer counts the recipient as online.
        assertFalse(StandInServerSetup.sendFrom(server, "other", "secret", me, "still there?").getIstoonline());
    }

    @Test
    public void notificationSwitchesAreKept() throws Exception {
        screen = Robolectric.buildActivity(SettingAct.class).setup();
        assertTrue(box(R.id.checkbox_push_notify).isChecked());
        // This turns off direct-message notification only.
        box(R.id.checkbox_notify_message).performClick();
        // the master switch stays on while group messages are still notified
        assertTrue(box(R.id.checkbox_push_notify).isChecked());
        box(R.id.checkbox_notify_group_message).performClick();
        // With both per-type boxes off, the master box turns off and the message notification
        // section is hidden.
        assertFalse(box(R.id.checkbox_push_notify).isChecked());
        assertEquals(View.GONE, screen.get().findViewById(R.id.ll_message_notify).getVisibility());
        box(R.id.checkbox_notify_group_message).performClick();
        // Turning either per-type box back on turns the master box on again, while the other box
        // stays off.
        assertTrue(box(R.id.checkbox_push_notify).isChecked());
        assertFalse(box(R.id.checkbox_notify_message).isChecked());
        screen.pause().stop().destroy();

        // A new activity reads the switches from the store, so this checks the kept values rather
        // than the old screen's state.
        screen = Robolectric.buildActivity(SettingAct.class).setup();
        assertFalse(box(R.id.checkbox_notify_message).isChecked());
        assertTrue(box(R.id.checkbox_notify_group_message).isChecked());
        assertTrue(box(R.id.checkbox_push_notify).isChecked());
    }
}
