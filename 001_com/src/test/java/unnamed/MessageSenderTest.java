package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.ServerState;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The message path against the stand-in server: text sent through MessageSender is stored,
 * reaches the peer, and comes back from ChatHistoryManager in order once the database is opened
 * afresh.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSenderTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
    }

    @After
    public void tearDown() throws Exception {
        StandInServerSetup.stop(server);
    }

    private static List<String> texts(List<ChatMessage> messages) throws Exception {
        List<String> texts = new ArrayList<String>();
        for (ChatMessage m : messages) {
            texts.add(PIMEMessage.BodyTXT.parseFrom(m.packetBuilder.getBody()).getText());
        }
        return texts;
    }

    @Test
    public void sentTextIsStoredReachesThePeerAndComesBackInOrder() throws Exception {
        server.state.addAccount("alice", "secret", "Alice");
        final ServerState.Account bob = server.state.addAccount("bob", "secret", "Bob");
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        StandInServerSetup.waitFor("registration", () -> RpcClient3.connectionState.value == 5);

        final List<ChatMessage> sent = new CopyOnWriteArrayList<ChatMessage>();
        MessageSender.BlockListener listener = new MessageSender.BlockListener() {
            @Override
            public void block(int step, boolean success, ChatMessage chatMessage, int errorCode) {
                if (step == 1 && success) {
                    sent.add(chatMessage);
                }
            }
        };
        MessageSender sender = ClientRequestManager.clientContext.messageSender;
        sender.sendText("first", bob.jid, null, listener);
        StandInServerSetup.waitFor("the first ack", () -> sent.size() == 1);
        sender.sendText("second", bob.jid, null, listener);
        StandInServerSetup.waitFor("the second ack", () -> sent.size() == 2);

        assertTrue(sent.get(0).packetBuilder.getServerid() < sent.get(1).packetBuilder.getServerid());

        // A fresh start of the database: the history comes back from it, newest first.
        DatabaseManager.messageDao.close();
        DatabaseManager.instance = new DatabaseManager();
        ChatHistoryManager history = new ChatHistoryManager();
        history.conversation.conversationBuilder.setOtherid(bob.jid);
        final List<List<ChatMessage>> loaded = new CopyOnWriteArrayList<List<ChatMessage>>();
        history.loadEarlierMessages(new ChatHistoryManager.SyncCallback() {
            @Override
            public void onResult(boolean success, boolean saved, List<ChatMessage> messages) {
                loaded.add(messages);
            }
        }, false);
        StandInServerSetup.waitFor("the history", () -> loaded.size() == 1);
        List<ChatMessage> messages = loaded.get(0);
        assertEquals(Arrays.asList("second", "first"), texts(messages));
        assertEquals(sent.get(1).packetBuilder.getServerid(), messages.get(0).packetBuilder.getServerid());
        assertEquals(ChatMessage.SendStatus.IMEMessagePacketNormal, messages.get(0).sendStatus);

        // The peer signs in on this device; its sign-in sync pulls the chat into its database.
        final String aliceJid = ClientRequestManager.clientContext.loginInfo.account.getJid();
        StandInServerSetup.dropConnection();
        assertTrue(StandInServerSetup.signIn("bob", "secret"));
        assertEquals(bob.jid + ".db", DatabaseConfig.databaseName);
        StandInServerSetup.waitFor("bob's copy", () -> MessageDatabase.loadRecentPackets(aliceJid).size() == 2);
        assertEquals(Arrays.asList("second", "first"), texts(MessageDatabase.loadRecentPackets(aliceJid)));
    }

    @Test
    public void aRefusedSendIsKeptAsFailed() throws Exception {
        server.state.addAccount("alice", "secret", "Alice");
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        StandInServerSetup.waitFor("registration", () -> RpcClient3.connectionState.value == 5);

        // The server gives no write token for a receiver it doesn't know, so nothing goes out.
        final String nobody = "nobody@" + ServerState.DOMAIN;
        final List<ChatMessage> failed = new CopyOnWriteArrayList<ChatMessage>();
        ClientRequestManager.clientContext.messageSender.sendText("lost", nobody, null, new MessageSender.BlockListener() {
            @Override
            public void block(int step, boolean success, ChatMessage chatMessage, int errorCode) {
                if (step == 1 && !success) {
                    failed.add(chatMessage);
                }
            }
        });
        StandInServerSetup.waitFor("the failure", () -> failed.size() == 1);

        List<ChatMessage> stored = MessageDatabase.loadRecentPackets(nobody);
        assertEquals(1, stored.size());
        assertEquals(ChatMessage.SendStatus.IMEMessagePacketFailed, stored.get(0).sendStatus);
        assertEquals(0, stored.get(0).packetBuilder.getServerid());
        assertEquals("lost", stored.get(0).text);
    }
}
