package com.dalsalix.messenger.selectPerson;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.DatabaseManager;
import unnamed.RpcClient3;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forward a message: the chat picker lists the recent chats; tapping one sends the chosen stored
 * message there (it reaches the server in that chat) and the picker closes. A text and a card.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPersonActTest {
    private StandInServer server;
    private ActivityController<SelectPersonAct> controller;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    /** Opens the picker for a stored message (as the chat's forward menu does) and taps carol's chat. */
    private SelectPersonAct forward(ChatMessage stored, String carolsJid) {
        Intent intent = new Intent().putExtra("shareMsgType", 3).putExtra("transferdbId", stored.id);
        controller = Robolectric.buildActivity(SelectPersonAct.class, intent).setup();
        SelectPersonAct picker = controller.get();
        ListView chats = (ListView) picker.findViewById(R.id.list_recent_chats);
        int carolsRow = -1;
        for (int i = 0; i < chats.getAdapter().getCount(); i++) {
            if (carolsJid.equals(((ContactItem) chats.getAdapter().getItem(i)).jid)) {
                carolsRow = i;
            }
        }
        assertTrue("carol's chat is listed", carolsRow >= 0);
        View row = chats.getAdapter().getView(carolsRow, null, chats);
        row.findViewById(R.id.peerinfolayout).performClick();
        return picker;
    }

    /** A message bob sent this account, kept on the phone. */
    private ChatMessage received(ServerState.Account bob, ServerState.Account me, int bodyType, com.google.protobuf.ByteString body) {
        ChatMessage received = new ChatMessage();
        received.peerId = bob.jid;
        received.packetBuilder.setSrcid(bob.jid).setDstid(me.jid).setBodytype(bodyType).setSrccts(1000).setBody(body);
        DatabaseManager.messageDao.savePacket(received);
        return received;
    }

    @Test
    public void forwardsTheStoredMessageToTheTappedChat() throws Exception {
        final ServerState.Account me = server.state.addAccount("forwarder", "secret", "Forwarder");
        ServerState.Account bob = server.state.addAccount("bob", "secret", "Bob");
        final ServerState.Account carol = server.state.addAccount("carol", "secret", "Carol");
        assertTrue(StandInServerSetup.signIn("forwarder", "secret"));
        StandInServerSetup.waitFor("registration", () -> RpcClient3.connectionState.value == 5);

        ChatMessage received = received(bob, me, 0, PIMEMessage.BodyTXT.newBuilder().setText("明天带尺子").build().toByteString());
        ClientRequestManager.clientContext.getConversationManager().openConversation(carol.jid, false);
        final SelectPersonAct picker = forward(received, carol.jid);

        StandInServerSetup.waitFor("the forwarded message", () -> !server.state.messages(me.jid, carol.jid, 0, Long.MAX_VALUE).isEmpty());
        List<ServerState.StoredMessage> there = server.state.messages(me.jid, carol.jid, 0, Long.MAX_VALUE);
        PIMEMessage.Packet packet = PIMEMessage.Packet.parseFrom(there.get(0).packet);
        assertEquals("明天带尺子", PIMEMessage.BodyTXT.parseFrom(packet.getBody()).getText());
        // it closes half a second after the send is confirmed
        StandInServerSetup.waitFor("the picker to close", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picker.isFinishing();
        });

        // a personal card is forwarded as a card
        controller.pause().stop().destroy();
        forward(received(bob, me, 5, PIMEMessage.BodyVCARD.newBuilder().setJid(bob.jid).setName("Bob").build().toByteString()), carol.jid);
        StandInServerSetup.waitFor("the forwarded card", () -> server.state.messages(me.jid, carol.jid, 0, Long.MAX_VALUE).size() == 2);
        PIMEMessage.Packet card = PIMEMessage.Packet.parseFrom(server.state.messages(me.jid, carol.jid, 0, Long.MAX_VALUE).get(1).packet);
        assertEquals(bob.jid, PIMEMessage.BodyVCARD.parseFrom(card.getBody()).getJid());
    }

}
