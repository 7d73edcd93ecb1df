/*
 * Checks that the group list shows exactly the groups the signed-in teacher belongs to and that
 * tapping a row opens that group's chat. setUp creates three groups, only two of which include the
 * teacher, and waits until the client's group cache holds those two before any screen is built.
 * The test then opens RoomListAct, reads its list through the first fragment and compares the
 * started intent with the tapped group.
 */
package com.dalsalix.messenger.ui.group;

import android.content.Intent;
import android.widget.ListView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group list (RoomListAct, as the contacts tab opens it with "group_type" 12): the groups the
 * server has the user in, and a tap opens that group's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomListActTest {
    private StandInServer server;
    private ActivityController<RoomListAct> screen;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        ServerState.Account teacher = server.state.addAccount("teacher", "secret", "Teacher");
        ServerState.Account parent = server.state.addAccount("parent", "secret", "Parent");
        // The teacher is in "Class 1" and "Parents" but not "Other class", which is why the cache
        // and the list both expect 2.
        server.contacts.addGroup("Class 1", teacher.jid, parent.jid);
        server.contacts.addGroup("Parents", parent.jid, teacher.jid);
        server.contacts.addGroup("Other class", parent.jid);
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        // The connection's sync after sign-in (ContactSync.refresh) asks for the user's groups.
        StandInServerSetup.waitFor("the user's groups", () -> ClientRequestManager.clientContext.getGroupCache().groupCache.size() == 2);
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    @Test
    public void theUsersGroupsAreListedAndATapOpensTheChat() throws Exception {
        screen = Robolectric.buildActivity(RoomListAct.class, new Intent().putExtra("group_type", 12)).setup();
        final RoomListAct act = screen.get();
        // The list lives in the activity's first fragment rather than in the activity's own
        // layout.
        final ListView list = ((RoomListFrag) act.getSupportFragmentManager().getFragments().get(0)).getListView();
        // The adapter is null until the fragment has loaded its data, hence the null check before
        // counting.
        StandInServerSetup.waitFor("the list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        PIMEGroup.Group first = (PIMEGroup.Group) list.getAdapter().getItem(0);
        // A null view is enough here; only the position decides which group is opened.
        list.performItemClick(null, 0, 0);
        Intent opened = shadowOf(act).getNextStartedActivity();
        assertEquals(IMEConversationMUDetailController.class.getName(), opened.getComponent().getClassName());
        assertEquals(first.getGroupJid(), opened.getStringExtra("toJid"));
        // The list finishes itself once it has opened the chat.
        assertTrue(act.isFinishing());
    }
}
