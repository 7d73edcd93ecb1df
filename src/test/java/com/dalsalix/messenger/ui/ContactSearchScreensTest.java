/*
 * Signs alice in against a StandInServer that holds three accounts, alice's friendship with bob, a
 * school organisation listing all three and a group of alice and bob, then drives the search
 * screens. Each test opens screens through open, which records every controller so that tearDown
 * can destroy them before the server stops. Search results from the server come after the typing,
 * so the checks wait on the list adapters rather than reading them at once. The remark test proves
 * the server kept the name by dropping the connection, signing in again and reading the roster
 * that comes back.
 */
package com.dalsalix.messenger.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dalsalix.messenger.qrcode.QRCodeCaptureActivity;
import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
import com.dalsalix.messenger.ui.group.addmember.SearchLocalUserAct;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.ContactItem;
import unnamed.FriendItem;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older add-friend menu (c.ui.MultiAddFriendAct) and the searches it and the group pickers
 * open: the roster and the school's organisation (LocalSearchUserAct), the stored groups and the
 * roster (SearchLocalUserAct); and a friend's remark name (SetMarkNameAct).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSearchScreensTest {
    private StandInServer server;
    /**
     * Every screen a test opened, in order, so tearDown can close each one even when a test fails
     * midway.
     */
    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();
    private ServerState.Account alice, bob, dave;
    private ContactCalls.Group group;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        alice = server.state.addAccount("alice", "secret", "Alice");
        bob = server.state.addAccount("bob", "secret", "Bob");
        dave = server.state.addAccount("dave", "secret", "Dave");
        server.contacts.addFriends(alice.jid, bob.jid);
        // All three users are in the organisation, so dave can be found only through the school
        // search while bob is found through both the roster and the school.
        server.orgs.addOrg("school", "", "School", "alice", "bob", "dave");
        // Named so that the Bees search finds this group alone, while the b search finds it
        // together with bob.
        group = server.contacts.addGroup("Class Bees", alice.jid, bob.jid);
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        // the roster, as the sign-in's sync reads it
        StandInServerSetup.waitFor("the roster", () -> ClientRequestManager.clientContext.getContactManager().findContactByJid(bob.jid) != null);
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    /**
     * Builds the activity of the given type from the intent, runs it through setup, records its
     * controller for tearDown and returns the activity itself.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    @Test
    public void theMenuSearchesTheRosterThenTheSchoolOnceForEachUser() throws Exception {
        MultiAddFriendAct menu = open(MultiAddFriendAct.class, new Intent());
        // The scan button must hand off to the QR capture screen. Popping that intent leaves the
        // search screen's intent next in the queue.
        menu.findViewById(R.id.addbyScan).performClick();
        assertEquals(QRCodeCaptureActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.fake_search_text2).performClick();
        Intent search = shadowOf(menu).getNextStartedActivity();
        assertEquals(LocalSearchUserAct.class.getName(), search.getComponent().getClassName());

        // Opened from the very intent the menu started, so the search screen gets whatever extras
        // the menu put in it.
        LocalSearchUserAct act = open(LocalSearchUserAct.class, search);
        final ListView list = (ListView) act.findViewById(R.id.list_add_friend);
        ((EditText) act.findViewById(R.id.text_search)).setText("b");
        // bob from the roster at once; the school's answer names him too and adds no second row
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Once queued main-thread work has run, the roster match is already the first row.
        assertEquals(bob.jid, ((ContactItem) list.getAdapter().getItem(0)).user.getJid());
        // Gives the school search time to answer. Without the pause the count would already be 1
        // from the roster alone, and the wait below could pass before a duplicate row had a chance
        // to appear.
        Thread.sleep(500);
        StandInServerSetup.waitFor("the school's answer", () -> list.getAdapter().getCount() == 1);

        ((EditText) act.findViewById(R.id.text_search)).setText("Da");
        // Nobody on alice's roster matches Da, so a single row holding dave's jid must come from
        // the school's answer.
        StandInServerSetup.waitFor("dave from the school", () -> list.getAdapter().getCount() == 1
                && dave.jid.equals(((ContactItem) list.getAdapter().getItem(0)).user.getJid()));
        // getView builds the row as the adapter would, and clicking it opens ProfileAct with
        // dave's jid under self_jid.
        list.getAdapter().getView(0, null, list).performClick();
        Intent profile = shadowOf(act).getNextStartedActivity();
        assertEquals(ProfileAct.class.getName(), profile.getComponent().getClassName());
        assertEquals(dave.jid, profile.getStringExtra("self_jid"));
    }

    @Test
    public void theGroupPickersSearchFindsGroupsAndContactsAndOpensAGroupsChat() throws Exception {
        // the connection's sync after sign-in asks for the user's groups
        StandInServerSetup.waitFor("the groups", () -> !ClientRequestManager.clientContext.getGroupCache().groupCache.isEmpty());
        SearchLocalUserAct act = open(SearchLocalUserAct.class, new Intent());
        final ListView list = (ListView) act.findViewById(R.id.listview_local);
        ((EditText) act.findViewById(R.id.et_search_text)).setText("b");
        // Two rows are expected, and the asserts fix their order: the group row comes ahead of the
        // contact.
        StandInServerSetup.waitFor("the group and bob", () -> list.getAdapter().getCount() == 2);
        assertEquals(group.jid, ((FriendItem) list.getAdapter().getItem(0)).jid);
        assertEquals(bob.jid, ((FriendItem) list.getAdapter().getItem(1)).jid);

        ((EditText) act.findViewById(R.id.et_search_text)).setText("zzz");
        // A query with no match shows the empty view instead of an empty list.
        StandInServerSetup.waitFor("nothing", () -> act.findViewById(R.id.tv_empty).getVisibility() == android.view.View.VISIBLE);
        ((EditText) act.findViewById(R.id.et_search_text)).setText("Bees");
        // After the empty state the list must be visible again, holding the group row alone.
        StandInServerSetup.waitFor("the group", () -> list.getVisibility() == android.view.View.VISIBLE && list.getAdapter().getCount() == 1);
        // A null view with position 0 goes to the list's item listener, which opens the group chat
        // for that jid and finishes the picker.
        list.performItemClick(null, 0, 0);
        Intent chat = shadowOf(act).getNextStartedActivity();
        assertEquals(IMEConversationMUDetailController.class.getName(), chat.getComponent().getClassName());
        assertEquals(group.jid, chat.getStringExtra("toJid"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void aRemarkNameIsKeptByTheServer() throws Exception {
        // The current remark arrives as the markName extra and prefills the input.
        SetMarkNameAct act = open(SetMarkNameAct.class, new Intent().putExtra("jid", bob.jid).putExtra("markName", "Bob"));
        EditText input = (EditText) act.findViewById(R.id.et_inputMarkName);
        assertEquals("Bob", input.getText().toString());
        input.setText("Bobby");
        act.findViewById(R.id.btn_save_markname).performClick();
        // The screen closing is what this wait takes as the end of the save.
        StandInServerSetup.waitFor("the remark", act::isFinishing);
        // signed in again, the roster the server answers names bob so
        StandInServerSetup.dropConnection();
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        // Reads the nickname from the roster the new sign-in loads, so it reflects what the server
        // answered.
        StandInServerSetup.waitFor("the roster's name", () -> "Bobby".equals(ClientRequestManager.clientContext.getContactManager().findContactByJid(bob.jid).user.getNickname()));
    }
}
