package com.dalsalix.xmpp;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.RpcClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A sent message's status (who it reached) on the stand-in server: the message status screen,
 * opened by its intent as a sent rich card's menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageStatusActivityTest {
    private StandInServer server;
    private ActivityController<MessageStatusActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private MessageStatusActivity open(String messageId, String chat, boolean isMuc, String serverId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageStatusActivity.class)
                .putExtra(MessageStatusActivity.EXTRA_MES_ID, messageId).putExtra(MessageStatusActivity.EXTRA_BARE_JID, chat)
                .putExtra(MessageStatusActivity.EXTRA_IS_MUC, isMuc).putExtra(MessageStatusActivity.EXTRA_XMID, serverId);
        screen = Robolectric.buildActivity(MessageStatusActivity.class, intent).setup();
        return screen.get();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aGroupMessageShowsWhoItReachedAndWhoHasNotConnected() throws Exception {
        ServerState.Account teacher = server.state.addAccount("statusteacher", "secret", "Ms Status");
        ServerState.Account parent = server.state.addAccount("statusparent", "secret", "Mr Online");
        ServerState.Account away = server.state.addAccount("statusaway", "secret", "Mrs Away");
        ContactCalls.Group group = server.contacts.addGroup("Class 2", teacher.jid, parent.jid, away.jid);
        long sent = server.state.addMessage(teacher.jid, group.jid, group.members.keySet(), (id, time) -> PIMEMessage.Packet.newBuilder()
                .setSrcid(teacher.jid).setDstid(group.jid).setServerid(id).setCts(time)
                .setBody(PIMEMessage.BodyTXT.newBuilder().setText("Trip tomorrow").build().toByteString()).build().toByteArray()).serverId;
        assertTrue(StandInServerSetup.signIn("statusteacher", "secret"));
        RpcClient2 phone = StandInServerSetup.device(server, StandInServerSetup.session("statusparent", "secret"), "the parent's phone");
        try {
            final MessageStatusActivity activity = open("7", group.jid, true, String.valueOf(sent));
            final TextView header = (TextView) activity.findViewById(R.id.header_text);
            StandInServerSetup.waitFor("the status", () -> header.getText().length() > 0);
            assertEquals("1人已收到，1人暂未连上" + activity.getString(R.string.app_name), header.getText().toString());
            ListView list = (ListView) activity.findViewById(android.R.id.list);
            assertEquals(3, list.getAdapter().getCount());
            // not reached first
            View first = list.getAdapter().getView(1, null, list);
            assertEquals("暂未连上", ((TextView) first.findViewById(android.R.id.text2)).getText().toString());
            View second = list.getAdapter().getView(2, null, list);
            assertEquals("已收到", ((TextView) second.findViewById(android.R.id.text2)).getText().toString());
        } finally {
            phone.close();
        }
    }

    @Test
    public void aMessageThatIsNotTheUsersShowsThatTheQueryFailed() throws Exception {
        ServerState.Account teacher = server.state.addAccount("statusteacher2", "secret", "Ms Status");
        ServerState.Account parent = server.state.addAccount("statusparent2", "secret", "Mr Parent");
        long theirs = server.state.addMessage(parent.jid, teacher.jid, (id, time) -> PIMEMessage.Packet.newBuilder()
                .setSrcid(parent.jid).setDstid(teacher.jid).setServerid(id).setCts(time).build().toByteArray()).serverId;
        assertTrue(StandInServerSetup.signIn("statusteacher2", "secret"));
        final MessageStatusActivity activity = open("3", parent.jid, false, String.valueOf(theirs));
        StandInServerSetup.waitFor("the failed query", () -> shows(activity.getWindow().getDecorView(), "发送消息状态查询失败"));
    }
}
