/*
 * Checks the notifier run by the main window, reading notifications from Robolectric's
 * NotificationManager shadow. The test signs in and opens the main window. Another account then
 * sends two messages and a group message, and the test checks that each chat's notification sits
 * under that chat's JID with id 1 and that its content intent opens the chat. It then opens the
 * peer's chat with that same intent and checks that the notification goes and that later messages
 * in the open chat add none.
 */
package com.dalsalix.messenger.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notifications of the main window's notifier: a message from another account or a group is
 * notified under its chat, which the notification opens; opening the chat clears it, and nothing
 * is notified for the open chat or the user's own messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifyerTest {
    private StandInServer server;
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    @After
    public void tearDown() throws Exception {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    @Test
    public void aMessageFromAnotherAccountIsNotifiedUntilItsChatOpens() throws Exception {
        // The server is started inside the test, and tearDown stops the one assigned here.
        server = StandInServerSetup.start();
        final ServerState.Account me = server.state.addAccount("notified", "secret", "Notified");
        final ServerState.Account peer = server.state.addAccount("peer", "secret", "Peer");
        // The group's members are the peer and the signed-in account, so its messages reach this
        // device.
        final ContactCalls.Group group = server.contacts.addGroup("Class 1", peer.jid, me.jid);
        assertTrue(StandInServerSetup.signIn("notified", "secret"));
        // The main window is up before any message arrives, since its notifier posts the
        // notifications.
        opened.add(Robolectric.buildActivity(IMEMainWindowController.class).setup());
        StandInServerSetup.waitFor("the device's registration", () -> server.rpc.links(me.jid).size() == 1);
        Context app = RuntimeEnvironment.getApplication();
        final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        StandInServerSetup.sendFrom(server, "peer", "secret", me.jid, "one");
        StandInServerSetup.sendFrom(server, "peer", "secret", me.jid, "two");
        // Two messages give one notification, tagged with the peer's JID and id 1, whose text
        // carries the count of 2.
        StandInServerSetup.waitFor("the notification", () -> notifications.getNotification(peer.jid, 1) != null
                && "2条新消息".equals(notifications.getNotification(peer.jid, 1).extras.getString(Notification.EXTRA_TEXT)));
        // A single notification means the second message updated the first rather than adding
        // another.
        assertEquals(1, notifications.size());
        // The content intent is read back from its PendingIntent and names the chat, the peer and
        // the fromNotify flag.
        Intent open = shadowOf(notifications.getNotification(peer.jid, 1).contentIntent).getSavedIntent();
        assertEquals(IMEConversationDetailController.class.getName(), open.getComponent().getClassName());
        assertEquals(peer.jid, open.getStringExtra("toJid"));
        assertTrue(open.getBooleanExtra("fromNotify", false));

        // A group's message is notified under its group and opens the group chat.
        assertEquals(0, StandInServerSetup.sendFrom(server, "peer", "secret", group.jid, "to the class").getRet());
        // The send is expected to return 0, and the group's notification is tagged with the
        // group's JID.
        StandInServerSetup.waitFor("the group's notification", () -> notifications.getNotification(group.jid, 1) != null);
        assertEquals("com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController",
                shadowOf(notifications.getNotification(group.jid, 1).contentIntent).getSavedIntent().getComponent().getClassName());

        // The notification opens the chat, which clears it; the open chat's messages and the
        // user's own are not notified.
        ActivityController<IMEConversationDetailController> chat = Robolectric.buildActivity(IMEConversationDetailController.class, open).setup();
        opened.add(chat);
        // The peer's notification is gone once the chat is opened with the notification's own
        // intent.
        assertEquals(null, notifications.getNotification(peer.jid, 1));
        StandInServerSetup.sendFrom(server, "peer", "secret", me.jid, "three");
        ((EditText) chat.get().findViewById(R.id.edit)).setText("answer");
        chat.get().findViewById(R.id.send).performClick();
        // Four messages between the account and the peer: one, two, three and answer.
        StandInServerSetup.waitFor("the messages in the chat", () -> server.state.messages(me.jid, peer.jid, 0, Long.MAX_VALUE).size() == 4);
        // Waiting until the chat shows three makes sure the incoming message was handled before
        // the count is checked.
        StandInServerSetup.waitFor("the chat's last message", () -> chatShows(chat.get(), "three"));
        // The one notification left is the group's, so neither three nor answer added any.
        assertEquals(1, notifications.size());
    }

    /**
     * Builds a fresh view for each row and returns true when a row's content is a TextView with
     * exactly this text; an adapter not yet set gives false.
     */
    private static boolean chatShows(IMEConversationDetailController chat, String text) {
        ListView list = (ListView) chat.findViewById(R.id.message_listview);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View content = list.getAdapter().getView(i, null, list).findViewById(R.id.content);
            if (content instanceof TextView && text.equals(((TextView) content).getText().toString())) {
                return true;
            }
        }
        return false;
    }
}
