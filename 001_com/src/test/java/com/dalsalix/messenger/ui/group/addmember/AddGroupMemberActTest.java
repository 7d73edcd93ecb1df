package com.dalsalix.messenger.ui.group.addmember;

import android.content.Intent;

import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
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
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatCache;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starting a group chat from the main window's more menu (AddGroupMemberAct, "from" 4): the picked
 * people and the user make a new group on the server, owned by the user, and its chat opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AddGroupMemberActTest {
    private StandInServer server;
    private ActivityController<AddGroupMemberAct> screen;
    private ServerState.Account teacher, mum, dad;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        teacher = server.state.addAccount("teacher", "secret", "Teacher");
        mum = server.state.addAccount("mum", "secret", "Mum");
        dad = server.state.addAccount("dad", "secret", "Dad");
        server.contacts.addFriends(teacher.jid, mum.jid);
        server.contacts.addFriends(teacher.jid, dad.jid);
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        // The main window has the user's own card by the time its more menu opens this screen.
        ChatCache.getInstance().getChat(teacher.jid);
        StandInServerSetup.waitFor("the user's card", () -> ChatCache.getInstance().getChat(teacher.jid) != null);
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    @Test
    public void thePickedPeopleMakeANewGroupWhoseChatOpens() throws Exception {
        screen = Robolectric.buildActivity(AddGroupMemberAct.class, new Intent().putExtra("from", 4)).setup();
        final AddGroupMemberAct act = screen.get();
        act.selectedJids.add(mum.jid);
        act.selectedJids.add(dad.jid);
        act.findViewById(R.id.confirm_btn).performClick();

        StandInServerSetup.waitFor("the new group", () -> server.contacts.groups().size() == 1);
        ContactCalls.Group group = server.contacts.groups().get(0);
        assertEquals(Integer.valueOf(2), group.members.get(teacher.jid));
        assertEquals(Integer.valueOf(0), group.members.get(mum.jid));
        assertEquals(Integer.valueOf(0), group.members.get(dad.jid));

        final Intent[] opened = new Intent[1];
        StandInServerSetup.waitFor("the group's chat", () -> (opened[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(IMEConversationMUDetailController.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(group.jid, opened[0].getStringExtra("toJid"));
    }
}
