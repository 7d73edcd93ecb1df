/*
 * Checks the admins entry of a class's detail end to end: setUp builds a three-member group, sets
 * its category to 2 and signs the teacher in. The test walks from the detail to
 * GroupAdminsManageAct, then to GroupMemberAct used as a picker, and hands the picker's result
 * back to the admins screen by hand with receiveResult. The long-press removal then runs on the
 * same admins list. Both halves assert on the server's group.members map, which is keyed by jid
 * and holds each member's role number.
 */
package com.dalsalix.messenger.ui.group;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.GroupMember;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A class's admins, from its detail's admins entry (GroupAdminsManageAct): the owner picks a
 * member as admin through the list's add row (GroupMemberAct) and takes the role back with a long
 * press.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupAdminsTest {
    private StandInServer server;
    private final GroupScreens screens = new GroupScreens();
    private ServerState.Account mum;
    private ContactCalls.Group group;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        ServerState.Account teacher = server.state.addAccount("teacher", "secret", "Teacher");
        mum = server.state.addAccount("mum", "secret", "Mum");
        ServerState.Account dad = server.state.addAccount("dad", "secret", "Dad");
        group = server.contacts.addGroup("Class 1", teacher.jid, mum.jid, dad.jid);
        group.category = 2; // a class: only its detail offers the admins
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        screens.closeAll();
        StandInServerSetup.stop(server);
    }

    @Test
    public void theOwnerMakesAMemberAnAdminAndTakesItBack() throws Exception {
        GroupDetailAct detail = screens.detail(group.jid, 3);
        // performClick fires the listener even on a hidden view, so the entry's visibility is
        // asserted separately.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_gAdminsManage).getVisibility());
        detail.findViewById(R.id.tv_gAdminsManage).performClick();
        GroupAdminsManageAct admins = screens.next(detail, GroupAdminsManageAct.class);
        ListView list = (ListView) admins.findViewById(R.id.listview_members);
        int add = GroupMemberActTest.row(list, "add_group_admins@group.example");
        list.performItemClick(null, add, add);
        // The request intent is captured here and reused in receiveResult to answer it with the
        // picker's result.
        Intent asked = shadowOf(admins).peekNextStartedActivityForResult().intent;
        GroupMemberAct pick = screens.next(admins, GroupMemberAct.class);
        ListView members = (ListView) pick.findViewById(R.id.listview_members);
        int position = GroupMemberActTest.row(members, mum.jid);
        members.performItemClick(null, position, position);
        StandInServerSetup.waitFor("the new admin", pick::isFinishing);
        // After the pick, the test expects mum's role number on the server to read 1.
        assertEquals(Integer.valueOf(1), group.members.get(mum.jid));
        // Hands the picker's result code and intent back to the admins screen against the captured
        // request.
        shadowOf(admins).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        final int mums = GroupMemberActTest.row(list, mum.jid);
        // getChildAt takes an index among laid-out children, counted from the first visible
        // position. For example, mum at adapter position 3 with first visible position 0 needs at
        // least 4 children before her view exists.
        StandInServerSetup.waitFor("mum's row laid out", () -> mums - list.getFirstVisiblePosition() < list.getChildCount());
        // The long press opens a confirm dialog whose ok button takes the role away. The wait ends
        // when the role number reads 0 again.
        list.getChildAt(mums - list.getFirstVisiblePosition()).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        StandInServerSetup.waitFor("the admin role taken back", () -> Integer.valueOf(0).equals(group.members.get(mum.jid)));
    }
}
