package com.dalsalix.messenger.ui.group;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.ui.invites.InvitesAct;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubs.server.ContactCalls;
import stubs.server.GroupCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.GroupItem;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Joining a group by its QR code: the link GroupQrAct encodes opens JoinGroupAct, which shows the
 * group; asking to join reaches the group's owner as a request in the system group's chat, and
 * the asker is not in yet.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinGroupActTest {
    private StandInServer server;
    private ActivityController<JoinGroupAct> screen;
    private ServerState.Account teacher, parent;
    private ContactCalls.Group group;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        teacher = server.state.addAccount("teacher", "secret", "Teacher");
        parent = server.state.addAccount("parent", "secret", "Parent");
        group = server.contacts.addGroup("Class 1", teacher.jid);
        assertTrue(StandInServerSetup.signIn("parent", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    @Test
    public void aScannedGroupCodeAsksTheOwnerToLetTheScannerIn() throws Exception {
        Intent scanned = new Intent(Intent.ACTION_VIEW, Uri.parse("example-app://join.group.example?groupJid=" + group.jid));
        screen = Robolectric.buildActivity(JoinGroupAct.class, scanned).setup();
        final JoinGroupAct act = screen.get();
        final Button join = (Button) act.findViewById(R.id.joinBtn);
        StandInServerSetup.waitFor("the group's name", () -> "Class 1".equals(((TextView) act.findViewById(R.id.joinGroupName)).getText().toString()));
        assertEquals("加入群聊", join.getText().toString());

        join.performClick();
        final List<ServerState.StoredMessage>[] asked = new List[1];
        StandInServerSetup.waitFor("the request at the owner", () -> !(asked[0] = server.state.messages(GroupCalls.SYSTEM_JID, teacher.jid, 0, Long.MAX_VALUE)).isEmpty());
        PIMEMessage.Packet request = PIMEMessage.Packet.parseFrom(asked[0].get(0).packet);
        assertEquals(400, request.getBodytype());
        PIMEMessage.BodyGROUPAction body = PIMEMessage.BodyGROUPAction.parseFrom(request.getBody());
        assertEquals(group.jid, body.getGroup().getGroupJid());
        assertEquals(parent.jid, body.getJid());
        assertFalse(group.members.containsKey(parent.jid));

        // the owner, offline when asked, signs in on this phone: the new-friends list shows the request
        screen.pause().stop().destroy();
        screen = null;
        StandInServerSetup.dropConnection();
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        ActivityController<InvitesAct> invites = Robolectric.buildActivity(InvitesAct.class).setup();
        try {
            final ListView list = (ListView) invites.get().findViewById(R.id.listview_invites);
            StandInServerSetup.waitFor("the request listed", () -> list.getAdapter().getCount() == 1);
            assertEquals(parent.jid, ((GroupItem) list.getAdapter().getItem(0)).groupId);
        } finally {
            invites.pause().stop().destroy();
        }
    }
}
