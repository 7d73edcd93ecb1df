package com.dalsalix.messenger.ui.group;

import android.content.Intent;
import android.widget.ListAdapter;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.DatabaseManager;
import unnamed.GroupMember;
import unnamed.HttpClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Removing members (GroupMemberAct as the group detail's delete tile opens it): the checked
 * members leave the group on the server and the group's picture is made again; a plain member is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberActTest {
    private StandInServer server;
    private ActivityController<GroupMemberAct> screen;
    private ServerState.Account dad;
    private ContactCalls.Group group;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        ServerState.Account teacher = server.state.addAccount("teacher", "secret", "Teacher");
        ServerState.Account mum = server.state.addAccount("mum", "secret", "Mum");
        dad = server.state.addAccount("dad", "secret", "Dad");
        group = server.contacts.addGroup("Class 1", teacher.jid, mum.jid, dad.jid);
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private GroupMemberAct removeDad() throws Exception {
        // Opened from the group detail, which has loaded the group's members.
        ClientRequestManager.clientContext.groupManager.requestGroupDetail(group.jid);
        StandInServerSetup.waitFor("the members", () -> DatabaseManager.groupMemberDao.getMember(group.jid, dad.jid) != null);
        screen = Robolectric.buildActivity(GroupMemberAct.class, new Intent().putExtra("groupJID", group.jid)
                .putExtra("isAdmin", true).putExtra("isMultiChoiceMode", true).putExtra("from", 2)).setup();
        final GroupMemberAct act = screen.get();
        final ListView list = (ListView) act.findViewById(R.id.listview_members);
        final int[] position = {-1};
        StandInServerSetup.waitFor("dad's row", () -> {
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                if (dad.jid.equals(((GroupMember) adapter.getItem(i)).jid)) {
                    position[0] = i;
                    return true;
                }
            }
            return false;
        });
        list.performItemClick(null, position[0], position[0]);
        act.findViewById(R.id.title_bar_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        return act;
    }

    /** The group's picture, made of its members' pictures, as the app last sent it to the group. */
    static String groupPicture(StandInServer server, ServerState.Account member, String groupJid) throws Exception {
        String picture = null;
        for (ServerState.StoredMessage stored : server.state.messages(member.jid, groupJid, 0, Long.MAX_VALUE)) {
            PIMEMessage.Packet packet = PIMEMessage.Packet.parseFrom(stored.packet);
            if (packet.getBodytype() == 419) {
                picture = PIMEMessage.BodyGROUPAction.parseFrom(packet.getBody()).getGroup().getBigAvatar();
            }
        }
        return picture;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOwnerRemovesACheckedMember() throws Exception {
        ServerState.Account teacher = server.state.findAccount("teacher");
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        removeDad();
        StandInServerSetup.waitFor("dad removed", () -> !group.members.containsKey(dad.jid));
        StandInServerSetup.waitFor("the success shown", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // the group's picture is made again from the members left
        StandInServerSetup.waitFor("the new group picture", () -> groupPicture(server, teacher, group.jid) != null);
        assertNotNull(HttpClient2.downloadBitmap(groupPicture(server, teacher, group.jid)));
    }

    @Test
    public void aPlainMemberCannotRemoveAnyone() throws Exception {
        assertTrue(StandInServerSetup.signIn("mum", "secret"));
        removeDad();
        StandInServerSetup.waitFor("the refusal", () -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(group.members.containsKey(dad.jid));
    }
}
