package com.dalsalix.messenger.ui.group;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.DatabaseManager;
import unnamed.GroupMember;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The group's admins: the owner picks a member as admin (GroupMemberAct, as the admins screen
 * opens it) and takes the role back with a long press in the admins screen (GroupAdminsManageAct).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupAdminsTest {
    private StandInServer server;
    private ActivityController<?> screen;
    private ServerState.Account mum;
    private ContactCalls.Group group;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        ServerState.Account teacher = server.state.addAccount("teacher", "secret", "Teacher");
        mum = server.state.addAccount("mum", "secret", "Mum");
        ServerState.Account dad = server.state.addAccount("dad", "secret", "Dad");
        group = server.contacts.addGroup("Class 1", teacher.jid, mum.jid, dad.jid);
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        // Opened from the group detail, which has loaded the group's members.
        ClientRequestManager.clientContext.groupManager.requestGroupDetail(group.jid);
        StandInServerSetup.waitFor("the members", () -> DatabaseManager.groupMemberDao.getMember(group.jid, mum.jid) != null);
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private static int row(final ListView list, final String jid) throws Exception {
        final int[] position = {-1};
        StandInServerSetup.waitFor("the row of " + jid, () -> {
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (jid.equals(((GroupMember) adapter.getItem(i)).jid)) {
                    position[0] = i;
                    return true;
                }
            }
            return false;
        });
        return position[0];
    }

    @Test
    public void theOwnerMakesAMemberAnAdminAndTakesItBack() throws Exception {
        ActivityController<GroupMemberAct> pick = Robolectric.buildActivity(GroupMemberAct.class, new Intent()
                .putExtra("groupJID", group.jid).putExtra("from", GroupAdminsManageAct.addAdminsFrom)).setup();
        screen = pick;
        ListView members = (ListView) pick.get().findViewById(R.id.listview_members);
        int position = row(members, mum.jid);
        members.performItemClick(null, position, position);
        StandInServerSetup.waitFor("the new admin", pick.get()::isFinishing);
        assertEquals(Integer.valueOf(1), group.members.get(mum.jid));
        pick.pause().stop().destroy();

        ActivityController<GroupAdminsManageAct> admins = Robolectric.buildActivity(GroupAdminsManageAct.class,
                new Intent().putExtra("groupJID", group.jid)).setup();
        screen = admins;
        ListView list = (ListView) admins.get().findViewById(R.id.listview_members);
        position = row(list, mum.jid);
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        StandInServerSetup.waitFor("the admin role taken back", () -> Integer.valueOf(0).equals(group.members.get(mum.jid)));
    }
}
