package com.dalsalix.messenger.ui.group;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.group.addmember.AddGroupMemberAct;
import com.dalsalix.messenger.ui.group.grade.UpgradeClassAct;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.DatabaseManager;
import unnamed.GroupMember;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group detail (GroupDetailAct, opened from the group chat with "groupJID"): it shows the
 * server's members and the user's part in the group; a member quits, the owner invites through
 * the add tile and dissolves the group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActTest {
    private StandInServer server;
    private ActivityController<GroupDetailAct> screen;
    private ServerState.Account teacher, mum, dad;
    private ContactCalls.Group group;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        teacher = server.state.addAccount("teacher", "secret", "Teacher");
        mum = server.state.addAccount("mum", "secret", "Mum");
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

    private GroupDetailAct open() throws Exception {
        // It is opened from the group's chat, whose conversation is open then.
        ClientRequestManager.clientContext.getConversationManager().openConversation(group.jid, false);
        screen = Robolectric.buildActivity(GroupDetailAct.class, new Intent().putExtra("groupJID", group.jid)).setup();
        final GroupDetailAct act = screen.get();
        StandInServerSetup.waitFor("the members", () -> "3人".equals(((TextView) act.findViewById(R.id.tv_groupMemberCount)).getText().toString()));
        return act;
    }

    private static void confirmExit(GroupDetailAct act) {
        act.findViewById(R.id.tv_ExitGroup).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void aMemberSeesTheMembersAndQuits() throws Exception {
        assertTrue(StandInServerSetup.signIn("mum", "secret"));
        final GroupDetailAct act = open();
        assertEquals("Class 1", ((TextView) act.findViewById(R.id.tv_gName)).getText().toString());
        assertTrue(((GridView) act.findViewById(R.id.gridView_gMember)).getAdapter().getCount() >= 3);
        assertEquals(act.getString(R.string.btn_user_exitgroup), ((TextView) act.findViewById(R.id.tv_ExitGroup)).getText().toString());

        confirmExit(act);
        StandInServerSetup.waitFor("the quit", act::isFinishing);
        assertFalse(group.members.containsKey(mum.jid));
        assertTrue(group.members.containsKey(dad.jid));
        assertNull(DatabaseManager.groupMemberDao.getGroup(group.jid));
    }

    @Test
    public void theOwnerInvitesSomeoneThroughTheAddTile() throws Exception {
        ServerState.Account gran = server.state.addAccount("gran", "secret", "Gran");
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        final GroupDetailAct act = open();
        GridView grid = (GridView) act.findViewById(R.id.gridView_gMember);
        int add = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("add@group.example".equals(((GroupMember) grid.getAdapter().getItem(i)).jid)) {
                add = i;
            }
        }
        grid.performItemClick(null, add, add);
        Intent picker = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(AddGroupMemberAct.class.getName(), picker.getComponent().getClassName());
        assertEquals(group.jid, picker.getStringExtra("groupJID"));

        HashSet<String> picked = new HashSet<String>();
        picked.add(gran.jid);
        shadowOf(act).receiveResult(picker, 2, new Intent().putExtra("inviteList", picked));
        StandInServerSetup.waitFor("the invite", () -> group.members.containsKey(gran.jid));
        // the group's picture is made again with the new member's (none: the placeholder)
        StandInServerSetup.waitFor("the new group picture", () -> GroupMemberActTest.groupPicture(server, teacher, group.jid) != null);
    }

    @Test
    public void theOwnerDissolvesTheGroup() throws Exception {
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        final GroupDetailAct act = open();
        assertEquals(act.getString(R.string.btn_admin_exitgroup), ((TextView) act.findViewById(R.id.tv_ExitGroup)).getText().toString());

        confirmExit(act);
        StandInServerSetup.waitFor("the dissolution", act::isFinishing);
        assertNull(server.contacts.group(group.jid));
        assertNull(ClientRequestManager.clientContext.getGroupCache().findGroup(group.jid));
    }

    @Test
    public void theOwnerUpgradesTheGroupToAClass() throws Exception {
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        GroupDetailAct act = open();
        assertEquals(View.GONE, act.findViewById(R.id.tv_gAdminsManage).getVisibility());
        act.findViewById(R.id.tv_gUpgrade).performClick();
        ActivityController<UpgradeClassAct> form = Robolectric.buildActivity(UpgradeClassAct.class,
                shadowOf(act).getNextStartedActivityForResult().intent).setup();
        ((TextView) form.get().findViewById(R.id.et_update_grade_name)).setText("Grade 1 Class 1");
        form.get().findViewById(R.id.title_bar_right).performClick();
        StandInServerSetup.waitFor("the upgrade", form.get()::isFinishing);
        form.pause().stop().destroy();
        screen.pause().stop().destroy();

        // opened again, the detail is a class's: it offers its admins
        final GroupDetailAct again = open();
        StandInServerSetup.waitFor("the class's admins entry", () -> again.findViewById(R.id.tv_gAdminsManage).getVisibility() == View.VISIBLE);
        assertEquals("Grade 1 Class 1", ((TextView) again.findViewById(R.id.tv_gName)).getText().toString());
    }
}
