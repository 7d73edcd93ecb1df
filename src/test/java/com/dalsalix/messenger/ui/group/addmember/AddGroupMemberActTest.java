package com.dalsalix.messenger.ui.group.addmember;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.conversation.IMEConversationController;
import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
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
import unnamed.StandInServerSetup;
import unnamed.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starting a group chat from the main window's more menu (AddGroupMemberAct, "from" 4): the
 * friends tapped in the picker and the user make a new group on the server, owned by the user,
 * and its chat opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AddGroupMemberActTest {
    private StandInServer server;
    private ActivityController<IMEMainWindowController> window;
    private ActivityController<AddGroupMemberAct> screen;
    private ServerState.Account teacher, mum, dad;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        teacher = server.state.addAccount("teacher", "secret", "Teacher");
        mum = server.state.addAccount("mum", "secret", "Mum");
        dad = server.state.addAccount("dad", "secret", "Dad");
        // Only friends appear in the picker, so both accounts are made the teacher's friends
        // before sign-in.
        server.contacts.addFriends(teacher.jid, mum.jid);
        server.contacts.addFriends(teacher.jid, dad.jid);
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        window.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    /** Waits for the friend's row in the picker's list; its position. */
    public static int row(final ListView list, final String jid) throws Exception {
        final int[] position = {-1};
        StandInServerSetup.waitFor("the row of " + jid, () -> {
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (jid.equals(((UserInfo) adapter.getItem(i)).contact.getJid())) {
                    position[0] = i;
                    return true;
                }
            }
            return false;
        });
        return position[0];
    }

    @Test
    public void theTappedFriendsMakeANewGroupWhoseChatOpens() throws Exception {
        window = Robolectric.buildActivity(IMEMainWindowController.class).setup();
        // Stays null if the window has no conversation page; the click below needs that page to be
        // present.
        IMEConversationController tab = null;
        for (Fragment page : window.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof IMEConversationController) {
                tab = (IMEConversationController) page;
            }
        }
        tab.getView().findViewById(R.id.titlebar_right).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(R.id.create_group_chat).performClick();
        Intent picker = shadowOf(window.get()).getNextStartedActivity();
        assertEquals(AddGroupMemberAct.class.getName(), picker.getComponent().getClassName());
        screen = Robolectric.buildActivity(AddGroupMemberAct.class, picker).setup();
        final AddGroupMemberAct act = screen.get();

        // Confirm stays disabled while nobody is picked, and is enabled after the two taps.
        assertFalse(act.findViewById(R.id.confirm_btn).isEnabled());
        ListView friends = (ListView) act.findViewById(android.R.id.list);
        for (String jid : new String[]{mum.jid, dad.jid}) {
            int position = row(friends, jid);
            // The row's position doubles as its id, and a null view is passed since only the
            // position is used.
            friends.performItemClick(null, position, position);
        }
        assertTrue(act.findViewById(R.id.confirm_btn).isEnabled());
        act.findViewById(R.id.confirm_btn).performClick();

        // The server starts with no groups, so a count of 1 means the confirm created exactly one.
        StandInServerSetup.waitFor("the new group", () -> server.contacts.groups().size() == 1);
        ContactCalls.Group group = server.contacts.groups().get(0);
        // The creator is stored with member value 2 and each picked friend with 0, the values the
        // owner and the invitees get when the user makes the group.
        assertEquals(Integer.valueOf(2), group.members.get(teacher.jid));
        assertEquals(Integer.valueOf(0), group.members.get(mum.jid));
        assertEquals(Integer.valueOf(0), group.members.get(dad.jid));

        final Intent[] opened = new Intent[1];
        // The chat intent arrives only after the server answers, so the started activity is polled
        // for rather than read once.
        StandInServerSetup.waitFor("the group's chat", () -> (opened[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(IMEConversationMUDetailController.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(group.jid, opened[0].getStringExtra("toJid"));
    }
}
