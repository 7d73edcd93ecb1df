/*
 * Covers GroupDetailAct for a plain member and for the owner, against a fresh test server with a
 * teacher, mum and dad in one group. Each test signs an account in and opens the detail through
 * GroupScreens. It then reads the views, follows a started screen or confirms the exit dialog.
 * Results are checked on the server's contact records and on the app's local stores. confirmExit
 * clicks the exit entry and then its dialog's ok button. tiles lists the grid's jids in adapter
 * order, including the add tile's jid when it is shown.
 */
package com.dalsalix.messenger.ui.group;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.group.addmember.AddGroupMemberAct;
import com.dalsalix.messenger.ui.group.addmember.AddGroupMemberActTest;
import com.dalsalix.messenger.ui.group.grade.UpgradeClassAct;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.DatabaseManager;
import unnamed.GroupMember;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group detail (GroupDetailAct, opened from the group chat's title bar): it shows the
 * server's members and the user's part in the group; a member quits, the owner invites through
 * the add tile's picker and dissolves the group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActTest {
    private StandInServer server;
    private final GroupScreens screens = new GroupScreens();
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
        screens.closeAll();
        StandInServerSetup.stop(server);
    }

    /**
     * The same two clicks quit for a member and dissolve for the owner; the tests tell the two
     * apart only by the outcome.
     */
    private static void confirmExit(GroupDetailAct act) {
        act.findViewById(R.id.tv_ExitGroup).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
    }

    /**
     * Reads every grid item as a GroupMember, so the cast assumes the adapter holds nothing else;
     * the owner's add tile shows up here as an item with its own jid.
     */
    private static List<String> tiles(GroupDetailAct act) {
        ListAdapter grid = ((GridView) act.findViewById(R.id.gridView_gMember)).getAdapter();
        List<String> jids = new ArrayList<String>();
        for (int i = 0; i < grid.getCount(); i++) {
            jids.add(((GroupMember) grid.getItem(i)).jid);
        }
        return jids;
    }

    @Test
    public void aMemberSeesTheMembersAndQuits() throws Exception {
        assertTrue(StandInServerSetup.signIn("mum", "secret"));
        final GroupDetailAct act = screens.detail(group.jid, 3);
        assertEquals("Class 1", ((TextView) act.findViewById(R.id.tv_gName)).getText().toString());
        // the members, and no add or remove tile for a plain member
        assertEquals(Arrays.asList(teacher.jid, mum.jid, dad.jid), tiles(act));
        // The label tells the member's view apart from the owner's, which shows
        // btn_admin_exitgroup instead.
        assertEquals(act.getString(R.string.btn_user_exitgroup), ((TextView) act.findViewById(R.id.tv_ExitGroup)).getText().toString());

        confirmExit(act);
        StandInServerSetup.waitFor("the quit", act::isFinishing);
        // Quitting removes only this member on the server, and the group's row is gone from the
        // local table.
        assertFalse(group.members.containsKey(mum.jid));
        assertTrue(group.members.containsKey(dad.jid));
        assertNull(DatabaseManager.groupDao.getGroup(group.jid));
    }

    @Test
    public void theOwnerInvitesAFriendThroughTheAddTile() throws Exception {
        ServerState.Account gran = server.state.addAccount("gran", "secret", "Gran");
        server.contacts.addFriends(teacher.jid, gran.jid);
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        final GroupDetailAct act = screens.detail(group.jid, 3);
        GridView grid = (GridView) act.findViewById(R.id.gridView_gMember);
        // The add tile is found by its jid among the tiles and clicked at that position.
        int add = tiles(act).indexOf("add@group.example");
        grid.performItemClick(null, add, add);
        // Captured both for receiveResult and to check that the group's jid travels under
        // groupJID.
        Intent asked = shadowOf(act).peekNextStartedActivityForResult().intent;
        AddGroupMemberAct picker = screens.next(act, AddGroupMemberAct.class);
        assertEquals(group.jid, asked.getStringExtra("groupJID"));

        ListView friends = (ListView) picker.findViewById(android.R.id.list);
        // Gran was made the teacher's friend above, so the picker lists her. Checking her row and
        // pressing confirm finishes the picker at once; the assertion right after needs no wait.
        int row = AddGroupMemberActTest.row(friends, gran.jid);
        friends.performItemClick(null, row, row);
        picker.findViewById(R.id.confirm_btn).performClick();
        assertTrue(picker.isFinishing());
        // The detail receives the picker's result here; the test then waits for gran to show up in
        // the server's member map.
        shadowOf(act).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StandInServerSetup.waitFor("the invite", () -> group.members.containsKey(gran.jid));
        // the group's picture is made again with the new member's (none: the placeholder)
        StandInServerSetup.waitFor("the new group picture", () -> GroupMemberActTest.groupPicture(server, teacher, group.jid) != null);
    }

    @Test
    public void theOwnerDissolvesTheGroup() throws Exception {
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        final GroupDetailAct act = screens.detail(group.jid, 3);
        assertEquals(act.getString(R.string.btn_admin_exitgroup), ((TextView) act.findViewById(R.id.tv_ExitGroup)).getText().toString());

        confirmExit(act);
        StandInServerSetup.waitFor("the dissolution", act::isFinishing);
        // Dissolving is checked on both sides: the server no longer has the group, and the
        // client's group cache cannot find it.
        assertNull(server.contacts.group(group.jid));
        assertNull(ClientRequestManager.clientContext.getGroupCache().findGroup(group.jid));
    }

    @Test
    public void theOwnerUpgradesTheGroupToAClass() throws Exception {
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        GroupDetailAct act = screens.detail(group.jid, 3);
        // This group's category is never set here, unlike in GroupAdminsTest, and the admins entry
        // is GONE.
        assertEquals(View.GONE, act.findViewById(R.id.tv_gAdminsManage).getVisibility());
        act.findViewById(R.id.tv_gUpgrade).performClick();
        UpgradeClassAct form = screens.next(act, UpgradeClassAct.class);
        ((TextView) form.findViewById(R.id.et_update_grade_name)).setText("Grade 1 Class 1");
        // The title bar's right button submits the form; the wait ends when the form finishes.
        form.findViewById(R.id.title_bar_right).performClick();
        StandInServerSetup.waitFor("the upgrade", form::isFinishing);
        // Closing every screen lets the detail below be opened anew and read the upgraded group.
        screens.closeAll();

        // opened again, the detail is a class's: it offers its admins
        final GroupDetailAct again = screens.detail(group.jid, 3);
        // The entry's visibility is awaited rather than asserted, since it may change only after
        // the detail has loaded the group.
        StandInServerSetup.waitFor("the class's admins entry", () -> again.findViewById(R.id.tv_gAdminsManage).getVisibility() == View.VISIBLE);
        assertEquals("Grade 1 Class 1", ((TextView) again.findViewById(R.id.tv_gName)).getText().toString());
    }

    @Test
    public void aClosedDetailTakesItsMemberGridOffTheEventBus() throws Exception {
        assertTrue(StandInServerSetup.signIn("mum", "secret"));
        GroupDetailAct act = screens.detail(group.jid, 3);
        ListAdapter grid = ((GridView) act.findViewById(R.id.gridView_gMember)).getAdapter();
        screens.closeAll();
        // The test counts on unregister throwing IllegalArgumentException for an object that is
        // not registered; reaching fail means the closed detail left its grid adapter on the
        // provider.
        try {
            ConfigManager2.getProvider().unregister(grid);
            fail("the closed detail's member grid still hears the contacts' events");
        } catch (IllegalArgumentException offTheBus) {
        }
    }
}
