/*
 * Tests forwarding and link sharing through SelectPersonAct against a server from
 * StandInServerSetup. forward drives the chat's long-press menu, opens the picker from the intent
 * the chat fires and taps the target's row, and row finds a message row by its text or card name.
 * The first test forwards a text and then a card from bob's chat to carol's and reads both from
 * the server's store. The second cancels a link share and checks that a later plain message brings
 * no forward toast.
 */
package com.dalsalix.messenger.selectPerson;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.ConversationItem;
import unnamed.RpcClient3;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forward a message from a chat: a long press on the message offers to forward it, the chat
 * picker lists the recent chats, and tapping one sends the message there (it reaches the server
 * in that chat) and closes the picker. A text and a card.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPersonActTest {
    private StandInServer server;
    /**
     * Controllers of screens opened through open; the share picker of the second test is destroyed
     * by hand instead.
     */
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
    }

    @After
    public void tearDown() throws Exception {
        // Destroys in opening order, so the chat goes before the pickers it started.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The chat's row whose content shows this text, or null. */
    private static View row(IMEConversationDetailController chat, String text) {
        // getView with a null view builds a fresh row on each call, so the returned view is not
        // the one on screen.
        ListView list = (ListView) chat.findViewById(R.id.message_listview);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View content = row.findViewById(R.id.content);
            TextView name = (TextView) row.findViewById(R.id.personal_card_message_name);
            // && binds tighter than ||, so a row matches when either its content TextView or its
            // card name shows the text.
            if (content instanceof TextView && ((TextView) content).getText().toString().equals(text)
                    || name != null && name.getText().toString().equals(text)) {
                return row;
            }
        }
        return null;
    }

    /** Long-presses the message in the chat, picks "forward", and taps carol's chat in the picker. */
    private SelectPersonAct forward(final IMEConversationDetailController chat, final String shown, String carolsJid) throws Exception {
        // The row must exist before it is long-pressed.
        StandInServerSetup.waitFor("the message " + shown, () -> row(chat, shown) != null);
        row(chat, shown).findViewById(R.id.content).performLongClick();
        ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_message_operation);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Clicks the menu entry whose text is 转发; the assertion below checks that it started
            // SelectPersonAct.
            if ("转发".equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                menu.performItemClick(null, i, i);
            }
        }
        Intent asked = shadowOf(chat).getNextStartedActivity();
        assertEquals(SelectPersonAct.class.getName(), asked.getComponent().getClassName());
        SelectPersonAct picker = open(SelectPersonAct.class, asked);
        ListView chats = (ListView) picker.findViewById(R.id.list_recent_chats);
        int carolsRow = -1;
        // The last row whose ContactItem JID matches is taken; -1 means carol's chat is not
        // listed.
        for (int i = 0; i < chats.getAdapter().getCount(); i++) {
            if (carolsJid.equals(((ContactItem) chats.getAdapter().getItem(i)).jid)) {
                carolsRow = i;
            }
        }
        assertTrue("carol's chat is listed", carolsRow >= 0);
        View row = chats.getAdapter().getView(carolsRow, null, chats);
        // The tap goes to the row's peerinfolayout, which sends the message and later closes the
        // picker.
        row.findViewById(R.id.peerinfolayout).performClick();
        return picker;
    }

    @Test
    public void forwardsTheMessageToTheTappedChat() throws Exception {
        final ServerState.Account me = server.state.addAccount("forwarder", "secret", "Forwarder");
        final ServerState.Account bob = server.state.addAccount("bob", "secret", "Bob");
        final ServerState.Account carol = server.state.addAccount("carol", "secret", "Carol");
        assertTrue(StandInServerSetup.signIn("forwarder", "secret"));
        // Messages are sent only once connectionState reaches 5.
        StandInServerSetup.waitFor("registration", () -> RpcClient3.connectionState.value == 5);
        // carol wrote earlier (her chat is a recent one), then bob
        assertEquals(0, StandInServerSetup.sendFrom(server, "carol", "secret", me.jid, "hello").getRet());
        assertEquals(0, StandInServerSetup.sendFrom(server, "bob", "secret", me.jid, "明天带尺子").getRet());
        StandInServerSetup.waitFor("carol's chat", () -> ClientRequestManager.clientContext.getConversationManager().getConversations().size() == 2);

        IMEConversationDetailController chat = open(IMEConversationDetailController.class,
                new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", bob.jid));
        final SelectPersonAct picker = forward(chat, "明天带尺子", carol.jid);
        // carol's chat then holds two messages: her hello at index 0 and the forward at index 1,
        // sent as the signed-in account.
        StandInServerSetup.waitFor("the forwarded message", () -> server.state.messages(me.jid, carol.jid, 0, Long.MAX_VALUE).size() == 2);
        PIMEMessage.Packet packet = PIMEMessage.Packet.parseFrom(server.state.messages(me.jid, carol.jid, 0, Long.MAX_VALUE).get(1).packet);
        assertEquals(me.jid, packet.getSrcid());
        assertEquals("明天带尺子", PIMEMessage.BodyTXT.parseFrom(packet.getBody()).getText());
        // it closes half a second after the send is confirmed
        StandInServerSetup.waitFor("the picker to close", () -> {
            // Each poll advances the clock by 100 ms, so the half second passes over about five
            // polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picker.isFinishing();
        });

        // a personal card bob sends is forwarded as a card
        assertEquals(0, StandInServerSetup.sendFrom(server, "bob", "secret", me.jid, 5,
                PIMEMessage.BodyVCARD.newBuilder().setJid(bob.jid).setName("Bob's card").build().toByteString()).getRet());
        // The card is sent with body type 5 and a BodyVCARD payload. forward then opens and
        // records a second picker, and the forwarded card lands at index 2 with bob's JID in it.
        forward(chat, "Bob's card", carol.jid);
        StandInServerSetup.waitFor("the forwarded card", () -> server.state.messages(me.jid, carol.jid, 0, Long.MAX_VALUE).size() == 3);
        PIMEMessage.Packet forwarded = PIMEMessage.Packet.parseFrom(server.state.messages(me.jid, carol.jid, 0, Long.MAX_VALUE).get(2).packet);
        assertEquals(bob.jid, PIMEMessage.BodyVCARD.parseFrom(forwarded.getBody()).getJid());
    }

    @Test
    public void aClosedPickerTakesALaterMessageForNoShare() throws Exception {
        final ServerState.Account me = server.state.addAccount("sharer", "secret", "Sharer");
        final ServerState.Account carol = server.state.addAccount("carol", "secret", "Carol");
        assertTrue(StandInServerSetup.signIn("sharer", "secret"));
        StandInServerSetup.waitFor("registration", () -> RpcClient3.connectionState.value == 5);
        assertEquals(0, StandInServerSetup.sendFrom(server, "carol", "secret", me.jid, "hello").getRet());
        // Waits until a conversation whose other party is carol exists, so the picker lists her
        // chat.
        StandInServerSetup.waitFor("carol's chat", () -> {
            for (ConversationItem conversation : ClientRequestManager.clientContext.getConversationManager().getConversations()) {
                if (carol.jid.equals(conversation.conversationBuilder.getOtherid())) {
                    return true;
                }
            }
            return false;
        });
        // a link is to be shared: carol's chat is tapped, the share cancelled and the picker closed
        ActivityController<SelectPersonAct> picker = Robolectric.buildActivity(SelectPersonAct.class,
                new Intent().putExtra("shareMsgType", 1).putExtra("sendUrl", "http://school.example/day").putExtra("sendTitle", "Open day")).setup();
        // shareMsgType 1 with a URL and title makes the picker share a link; this controller is
        // kept out of opened.
        ListView chats = (ListView) picker.get().findViewById(R.id.list_recent_chats);
        int carolsRow = 0;
        // Steps through the rows until one holds carol's JID.
        while (!carol.jid.equals(((ContactItem) chats.getAdapter().getItem(carolsRow)).jid)) {
            carolsRow++;
        }
        chats.getAdapter().getView(carolsRow, null, chats).findViewById(R.id.peerinfolayout).performClick();
        // Cancels the share from the dialog the tap opened, and the picker is then destroyed.
        ShadowDialog.getLatestDialog().findViewById(R.id.sendUrlCancel).performClick();
        picker.pause().stop().destroy();

        // a message written to carol afterwards is no forward
        IMEConversationDetailController chat = open(IMEConversationDetailController.class,
                new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", carol.jid));
        ((EditText) chat.findViewById(R.id.edit)).setText("see you");
        chat.findViewById(R.id.send).performClick();
        // Two messages, hello and see you, show that the cancelled share sent nothing.
        StandInServerSetup.waitFor("the message", () -> server.state.messages(me.jid, carol.jid, 0, Long.MAX_VALUE).size() == 2);
        // Runs posted work so that any toast from the send is shown before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast must not be the forward success text.
        assertNotEquals("转发成功!", ShadowToast.getTextOfLatestToast());
    }
}
