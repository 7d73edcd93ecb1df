package com.dalsalix.messenger.ui.conversation;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.notify.MessageNotifyer;
import com.dalsalix.messenger.ui.group.GroupDetailAct;
import com.dalsalix.messenger.widget.SlideSwitchView;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import stubs.server.ContactCalls;
import stubs.server.MessageCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group chat against the stand-in server: the signed-in account and two others in one group.
 */
@RunWith(RobolectricTestRunner.class)
public class IMEConversationMUDetailControllerTest {
    private StandInServer server;
    private ServerState.Account teacher;
    private ServerState.Account parent;
    private ContactCalls.Group group;
    /**
     * Built in setUp and replaced by tests that reopen the chat; null once a test has closed it
     * for good, which tearDown checks.
     */
    private ActivityController<IMEConversationMUDetailController> chat;
    /** Each test has accounts and a group of its own: the app keeps its conversations across tests. */
    private static int run;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        // Incremented before any name is built, so the first test uses "groupteacher1" and "Class
        // 1", the second "groupteacher2", and no two tests share accounts or a group.
        run++;
        teacher = server.state.addAccount("groupteacher" + run, "secret", "Ms Group");
        parent = server.state.addAccount("groupparent" + run, "secret", "Mr Group");
        ServerState.Account other = server.state.addAccount("groupother" + run, "secret", "Mrs Other");
        group = server.contacts.addGroup("Class " + run, teacher.jid, parent.jid, other.jid);
        assertTrue(StandInServerSetup.signIn(teacher.username, "secret"));
        // The chat is opened only once the server lists exactly one link for the teacher, so later
        // pushes to teacher.jid go out after the device has registered.
        StandInServerSetup.waitFor("the device's registration", () -> server.rpc.links(teacher.jid).size() == 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMEConversationMUDetailController.class).putExtra("toJid", group.jid);
        chat = Robolectric.buildActivity(IMEConversationMUDetailController.class, intent).setup();
    }

    @After
    public void tearDown() throws Exception {
        // aMutedGroupShowsItsMarkAndPostsNoNotification destroys the chat itself and leaves it
        // null, so it must not be destroyed twice.
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
        // The app keeps its conversations in the shared context: later tests start without these.
        ClientRequestManager.clientContext.resetRoster();
    }

    /** The row of the list that shows this text, or null. */
    private View row(String text) {
        // Every row view is built afresh from the adapter with no view to reuse, so the result
        // reflects the adapter's current data. The first row whose content text contains the given
        // text wins; rows without a content view are skipped.
        ListView list = (ListView) chat.get().findViewById(R.id.message_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView content = (TextView) row.findViewById(R.id.content);
            if (content != null && content.getText().toString().contains(text)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void aSentTextReachesTheGroup() throws Exception {
        ((EditText) chat.get().findViewById(R.id.edit)).setText("hello class");
        chat.get().findViewById(R.id.send).performClick();

        // The range 0 to Long.MAX_VALUE takes every message the server keeps for the teacher in
        // this group; exactly one means the send reached the server once.
        StandInServerSetup.waitFor("the text kept for the group",
                () -> server.state.messages(teacher.jid, group.jid, 0, Long.MAX_VALUE).size() == 1);
        List<ServerState.StoredMessage> kept = server.state.messages(teacher.jid, group.jid, 0, Long.MAX_VALUE);
        PIMEMessage.Packet packet = PIMEMessage.Packet.parseFrom(kept.get(0).packet);
        assertEquals(teacher.jid, packet.getSrcid());
        // 1 is the packet type these tests use for group messages; the direct message in the muted
        // test uses 0.
        assertEquals(1, packet.getPackettype());
        assertEquals("hello class", PIMEMessage.BodyTXT.parseFrom(packet.getBody()).getText());
        // The row counts as sent once its sending tip is hidden. row() runs twice here, and each
        // call builds a new view.
        StandInServerSetup.waitFor("the text sent in the list", () -> row("hello class") != null
                && row("hello class").findViewById(R.id.sending_message_tips).getVisibility() == View.GONE);
    }

    @Test
    public void aMemberMessageShowsWithItsSender() throws Exception {
        // addMessage hands the builder the server's id and time, so the packet carries the same
        // serverid and cts that the server stores.
        ServerState.StoredMessage stored = server.state.addMessage(parent.jid, group.jid, (id, time) -> PIMEMessage.Packet.newBuilder()
                .setSrcid(parent.jid).setDstid(group.jid).setPackettype(1).setServerid(id).setCts(time)
                .setBody(PIMEMessage.BodyTXT.newBuilder().setText("question from a parent").build().toByteString()).build().toByteArray());
        // Pushing the stored packet to the teacher's device stands for a member posting in the
        // group while the chat is open.
        assertTrue(server.rpc.push(teacher.jid, MessageCalls.PUSH_MESSAGE, stored.packet));

        StandInServerSetup.waitFor("the member's text in the list", () -> row("question from a parent") != null);
        // A message from another member shows its sender's name in the row.
        assertEquals(View.VISIBLE, row("question from a parent").findViewById(R.id.name_in_groupchat).getVisibility());
        // leaving the chat marks it read: the server keeps the group read up to the member's message
        chat.pause().stop().destroy();
        // Destroying the chat must move the server's read mark for this conversation to the member
        // message's server id.
        StandInServerSetup.waitFor("the read mark", () -> server.state.conversation(teacher.jid, group.jid).readMaxId == stored.serverId);
        // Reopened with the same intent so that tearDown still has a chat to close.
        chat = Robolectric.buildActivity(IMEConversationMUDetailController.class, chat.getIntent()).setup();
    }

    @Test
    public void aMutedGroupShowsItsMarkAndPostsNoNotification() throws Exception {
        // the main window has started the notifier
        MessageNotifyer.init(RuntimeEnvironment.getApplication());
        // The title bar's right button must start the group details screen for a result; that
        // screen is then built by hand from the captured intent.
        chat.get().findViewById(R.id.title_bar_right).performClick();
        Intent details = shadowOf(chat.get()).getNextStartedActivityForResult().intent;
        assertEquals(GroupDetailAct.class.getName(), details.getComponent().getClassName());
        ActivityController<GroupDetailAct> detail = Robolectric.buildActivity(GroupDetailAct.class, details).setup();
        ((SlideSwitchView) detail.get().findViewById(R.id.check_isNotDisturb)).performClick();
        detail.pause().stop().destroy();
        // Taking the chat through stop and restart lets it show the mute state set on the details
        // screen; title_bar_title_right is the mark checked.
        chat.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, chat.get().findViewById(R.id.title_bar_title_right).getVisibility());

        // out of the chat, a member's message is not notified; the parent's own chat, not muted, is
        chat.pause().stop().destroy();
        chat = null;
        // The parent sends one message to the muted group (type 1) and one straight to the teacher
        // (type 0), which is not muted.
        for (final String to : new String[]{group.jid, teacher.jid}) {
            ServerState.StoredMessage stored = server.state.addMessage(parent.jid, to, (id, time) -> PIMEMessage.Packet.newBuilder()
                    .setSrcid(parent.jid).setDstid(to).setPackettype(to.equals(group.jid) ? 1 : 0).setServerid(id).setCts(time)
                    .setBody(PIMEMessage.BodyTXT.newBuilder().setText("while muted").build().toByteString()).build().toByteArray());
            assertTrue(server.rpc.push(teacher.jid, MessageCalls.PUSH_MESSAGE, stored.packet));
        }
        ShadowNotificationManager notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // Notifications are looked up by conversation jid as tag and id 1. Waiting for the direct
        // chat's notification first gives both pushes time to be handled before the group's
        // absence is checked.
        StandInServerSetup.waitFor("the parent's chat notified", () -> notifications.getNotification(parent.jid, 1) != null);
        assertNull(notifications.getNotification(group.jid, 1));
    }

    @Test
    public void theGroupShowsItsHistoryFromTheServer() throws Exception {
        // A fresh group with two members, so its history holds only the two messages added below.
        final ContactCalls.Group earlier = server.contacts.addGroup("Class history " + run, teacher.jid, parent.jid);
        // Parent first, then teacher: the list must show the parent's message at position 0.
        for (final ServerState.Account member : new ServerState.Account[]{parent, teacher}) {
            server.state.addMessage(member.jid, earlier.jid, (id, time) -> PIMEMessage.Packet.newBuilder()
                    .setSrcid(member.jid).setDstid(earlier.jid).setPackettype(1).setServerid(id).setCts(time)
                    .setBody(PIMEMessage.BodyTXT.newBuilder().setText("said by " + member.name).build().toByteString()).build().toByteArray());
        }
        // The group chat opened in setUp is closed before the other group's chat opens.
        chat.pause().stop().destroy();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMEConversationMUDetailController.class).putExtra("toJid", earlier.jid);
        chat = Robolectric.buildActivity(IMEConversationMUDetailController.class, intent).setup();

        // both members' messages are the group's one history, in order
        StandInServerSetup.waitFor("the group's history", () -> row("said by Mr Group") != null && row("said by Ms Group") != null);
        ListView list = (ListView) chat.get().findViewById(R.id.message_listview);
        // Exactly two rows means the server's history was loaded once, with no duplicates and
        // nothing from the setUp group.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("said by Mr Group", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void aLongPressOnAMembersAvatarMentionsThem() throws Exception {
        ServerState.StoredMessage stored = server.state.addMessage(parent.jid, group.jid, (id, time) -> PIMEMessage.Packet.newBuilder()
                .setSrcid(parent.jid).setDstid(group.jid).setPackettype(1).setServerid(id).setCts(time)
                .setBody(PIMEMessage.BodyTXT.newBuilder().setText("who is on duty").build().toByteString()).build().toByteArray());
        server.rpc.push(teacher.jid, MessageCalls.PUSH_MESSAGE, stored.packet);
        StandInServerSetup.waitFor("the member's text in the list", () -> row("who is on duty") != null);

        // A long press on a member's avatar must write a mention into the edit field, starting
        // with "@" and ending with the ideographic space U+3000.
        row("who is on duty").findViewById(R.id.avatar).performLongClick();
        EditText edit = (EditText) chat.get().findViewById(R.id.edit);
        String mention = edit.getText().toString();
        assertTrue(mention, mention.startsWith("@") && mention.endsWith("\u3000"));
        edit.append("you are");
        chat.get().findViewById(R.id.send).performClick();

        // the group's history: the member's question, then the answer
        StandInServerSetup.waitFor("the text kept for the group",
                () -> server.state.messages(teacher.jid, group.jid, 0, Long.MAX_VALUE).size() == 2);
        // Index 1 is the teacher's answer; index 0 is the member's question pushed above.
        PIMEMessage.Packet sent = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, group.jid, 0, Long.MAX_VALUE).get(1).packet);
        PIMEMessage.BodyTXT text = PIMEMessage.BodyTXT.parseFrom(sent.getBody());
        assertEquals(mention + "you are", text.getText());
        // The sent body lists the mentioned member's jid once in atIDs, beside the mention text
        // itself.
        assertEquals(1, text.getAtIDsCount());
        assertEquals(parent.jid, text.getAtIDs(0));
    }

    @Test
    public void deletingAMentionsEndDeletesTheWholeMention() throws Exception {
        EditText edit = (EditText) chat.get().findViewById(R.id.edit);
        // The U+3000 space marks the end of a mention.
        edit.setText("hi @Mr Group\u3000");
        edit.setSelection(edit.length());
        // Deleting only that closing space must remove the whole "@Mr Group" mention and leave the
        // text before it.
        edit.getText().delete(edit.length() - 1, edit.length());
        assertEquals("hi ", edit.getText().toString());
    }
}
