/*
 * Exercises SearchForAllAct against a StandInServer where alice has five friends (bob and four
 * more whose names start with "bo") and one group with bob. setUp signs alice in and waits until
 * the client's contact manager and group cache know bob and the group, so name searches run over a
 * loaded roster. search builds the screen with a mode extra, types the key and, only in mode 3,
 * fires the keyboard's search action. The tests check row order and kind, what each row starts,
 * the cut to four contacts plus a "more" row, and the friend request the account search sends.
 */
package com.dalsalix.messenger.ui.search;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.ui.group.EditTextContextAct;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.ContactCalls;
import stubs.server.FriendCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.FriendItem;
import unnamed.FriendListPresenter;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search for all: the roster and the groups by name, a row opening the profile or the group chat;
 * by account, an account on the server, asked as a friend with a message.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchForAllActTest {
    private StandInServer server;
    private ServerState.Account alice, bob, carol;
    private ContactCalls.Group group;
    private ActivityController<SearchForAllAct> screen;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        alice = server.state.addAccount("alice", "secret", "Alice");
        bob = server.state.addAccount("bob", "secret", "Bob");
        carol = server.state.addAccount("carol", "secret", "Carol");
        server.contacts.addFriends(alice.jid, bob.jid);
        // Together with bob these make five contacts matching "bo", which is enough for the list
        // to be cut and a "more" row to appear.
        for (String name : new String[] {"boris", "bonnie", "bodhi", "bolt"}) {
            server.contacts.addFriends(alice.jid, server.state.addAccount(name, "secret", name).jid);
        }
        // The only group, with alice and bob as members; the name searches show it as the last
        // row.
        group = server.contacts.addGroup("Bob's class", alice.jid, bob.jid);
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        // Both caches must hold their entries, because every name search expects contacts and the
        // group in its results.
        StandInServerSetup.waitFor("the roster and groups",
                () -> ClientRequestManager.clientContext.getContactManager().findContactByJid(bob.jid) != null
                        && ClientRequestManager.clientContext.getGroupCache().findGroup(group.jid) != null);
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    /**
     * Mode 3 needs the explicit search action after typing; in the other modes the tests rely on
     * the typed text alone to fill the list.
     */
    private ListView search(int mode, String key) {
        // Kept in the field so tearDown destroys it.
        screen = Robolectric.buildActivity(SearchForAllAct.class, new Intent().putExtra("search_modle", mode)).setup();
        EditText input = (EditText) screen.get().findViewById(R.id.et_search_text);
        input.setText(key);
        if (mode == 3) {
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        return (ListView) screen.get().findViewById(R.id.list_search_roster_result);
    }

    @Test
    public void findsContactsThenGroupsAndOpensThem() throws Exception {
        final ListView list = search(0, "bob");
        // For "bob": bob as a contact, then the group, contacts first.
        StandInServerSetup.waitFor("two rows", () -> list.getAdapter().getCount() == 2);
        FriendItem contact = (FriendItem) list.getAdapter().getItem(0);
        FriendItem room = (FriendItem) list.getAdapter().getItem(1);
        assertEquals(bob.jid, contact.jid);
        assertFalse(contact.isGroup);
        assertEquals(group.jid, room.jid);
        assertTrue(room.isGroup);

        ShadowActivity shadow = shadowOf(screen.get());
        // A contact row opens bob's profile and leaves the search open.
        list.getAdapter().getView(0, null, list).performClick();
        Intent profile = shadow.getNextStartedActivity();
        assertEquals(ProfileAct.class.getName(), profile.getComponent().getClassName());
        assertEquals(bob.jid, profile.getStringExtra("self_jid"));
        assertFalse(screen.get().isFinishing());

        // A group row opens the group chat, named by class, and finishes the search.
        list.getAdapter().getView(1, null, list).performClick();
        Intent chat = shadow.getNextStartedActivity();
        assertEquals("com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController", chat.getComponent().getClassName());
        assertEquals(group.jid, chat.getStringExtra("toJid"));
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void fourContactsShowThenAMoreRowOpensThemAll() throws Exception {
        final ListView list = search(0, "bo");
        // four contacts, the "more" row, then the group
        StandInServerSetup.waitFor("six rows", () -> list.getAdapter().getCount() == 6);
        // Row 4 is a FriendItem whose jid is the marker "more_user", after four of the five
        // matching contacts; the group follows at 5.
        assertEquals("more_user", ((FriendItem) list.getAdapter().getItem(4)).jid);
        assertEquals(group.jid, ((FriendItem) list.getAdapter().getItem(5)).jid);

        list.getAdapter().getView(4, null, list).performClick();
        // The more row is started for a result, carrying the list type and the same key.
        Intent more = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        assertEquals(FriendListPresenter.TYPE_ALL_FRIENDS, more.getIntExtra("more", -1));
        assertEquals("bo", more.getStringExtra("key"));
        // The first screen is destroyed before the field is reused, so tearDown only has the
        // second left to destroy.
        screen.pause().stop().destroy();
        screen = Robolectric.buildActivity(SearchForAllAct.class, more).setup();
        final ListView all = (ListView) screen.get().findViewById(R.id.list_search_roster_result);
        // With the more extra the search lists all five matching contacts and no more row or
        // group.
        StandInServerSetup.waitFor("the five contacts", () -> all.getAdapter().getCount() == 5);
    }

    @Test
    public void anAccountOnTheServerIsAskedAsAFriendWithAMessage() throws Exception {
        final ListView list = search(3, "carol");
        // Mode 3 looks up accounts on the server, so carol appears though she is not alice's
        // friend.
        StandInServerSetup.waitFor("carol's card", () -> list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.isearch_addfriend).performClick();

        // The add button asks for the message through EditTextContextAct started for a result.
        ShadowActivity.IntentForResult ask = shadowOf(screen.get()).getNextStartedActivityForResult();
        assertEquals(EditTextContextAct.class.getName(), ask.intent.getComponent().getClassName());
        ActivityController<EditTextContextAct> message = Robolectric.buildActivity(EditTextContextAct.class, ask.intent).setup();
        try {
            ((EditText) message.get().findViewById(R.id.et_name)).setText("I am Alice from class 1");
            message.get().findViewById(R.id.btn_sumit).performClick();
            assertTrue(message.get().isFinishing());
            ShadowActivity answered = shadowOf(message.get());
            // Robolectric does not route results between activities, so the editor's result code
            // and intent are handed to the search by hand; the wait below expects that result to
            // produce the request.
            shadowOf(screen.get()).receiveResult(ask.intent, answered.getResultCode(), answered.getResultIntent());
        } finally {
            // Destroyed here because tearDown only knows the search screen.
            message.pause().stop().destroy();
        }
        StandInServerSetup.waitFor("the request", () -> server.friends.findRequest(alice.jid, carol.jid) != null);
        FriendCalls.Request request = server.friends.findRequest(alice.jid, carol.jid);
        assertEquals("I am Alice from class 1", request.senderMessage);
        // The request carries the typed message and is left pending.
        assertEquals(FriendCalls.PENDING, request.status);
    }
}
