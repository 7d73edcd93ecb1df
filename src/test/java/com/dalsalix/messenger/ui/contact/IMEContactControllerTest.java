/*
 * These tests start a server, add accounts, friendships and an organisation, sign alice in, and
 * wait for the client's contact manager to hold her roster. They then build the main window and
 * pick the contacts tab out of its fragments. Rows are read through the list's adapter: position 0
 * is the header, and the wrapped ContactAdapter counts the contacts alone. Each click is checked
 * through the intent that Robolectric records as started, by class name and extras.
 */
package com.dalsalix.messenger.ui.contact;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.ui.group.RoomListAct;
import com.dalsalix.messenger.ui.group.addmember.OrgActivity;
import com.dalsalix.messenger.ui.invites.InvitesAct;
import com.dalsalix.messenger.ui.search.MultiAddFriendAct;
import com.dalsalix.messenger.ui.search.SearchForAllAct;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.StandInServerSetup;
import unnamed.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contacts tab of the main window: the roster from the server, sorted by letter under the
 * header rows (search, new friends, groups, the org tree); a row opens the contact's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class IMEContactControllerTest {
    private StandInServer server;
    /**
     * Stays null until a test builds the window, so tearDown shuts it only when it exists.
     */
    private ActivityController<IMEMainWindowController> window;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
    }

    @After
    public void tearDown() throws Exception {
        if (window != null) {
            window.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private IMEContactController contactsTab() {
        for (Fragment fragment : window.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IMEContactController) {
                return (IMEContactController) fragment;
            }
        }
        // Throws rather than returning null, so a window without the tab fails with a clear
        // message.
        throw new AssertionError("no contacts tab");
    }

    @Test
    public void theRosterShowsByLetterAndARowOpensTheProfile() throws Exception {
        ServerState.Account alice = server.state.addAccount("alice", "secret", "Alice");
        ServerState.Account zoe = server.state.addAccount("zoe", "secret", "Zoe");
        ServerState.Account bob = server.state.addAccount("bob", "secret", "Bob");
        ServerState.Account bella = server.state.addAccount("bella", "secret", "Bella");
        server.contacts.addFriends(alice.jid, zoe.jid);
        server.contacts.addFriends(alice.jid, bob.jid);
        server.contacts.addFriends(alice.jid, bella.jid);
        // Giving alice's school an organisation is what makes the org-tree entry visible at the
        // check further down.
        server.orgs.addOrg("school1", "", "Example School", alice.jid);
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        // Waits for all three friends, so the window is built with the roster already present.
        StandInServerSetup.waitFor("the roster", () -> ClientRequestManager.clientContext.getContactManager().contacts.size() == 3);

        window = Robolectric.buildActivity(IMEMainWindowController.class).setup();
        IMEContactController tab = contactsTab();
        final ListView list = (ListView) tab.getView().findViewById(R.id.contact_list_v);
        // Four rows: the header plus the three contacts.
        StandInServerSetup.waitFor("the rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);

        // one header, then the contacts by letter: B (Bella, Bob), Z
        List<String> jids = new ArrayList<String>();
        // Starts at 1 to skip the header row.
        for (int i = 1; i < 4; i++) {
            jids.add(((UserInfo) list.getAdapter().getItem(i)).user.getJid());
        }
        assertEquals(zoe.jid, jids.get(2));
        // Zoe must come last, and Bob and Bella both fall under B, but their order within B is not
        // asserted.
        assertTrue(jids.subList(0, 2).contains(bob.jid) && jids.subList(0, 2).contains(bella.jid));
        // The wrapped adapter's positions leave out the header: B starts at 0, Z at 2, and a
        // letter with no contacts such as C gives -1.
        ContactAdapter adapter = (ContactAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(0, adapter.getPositionForSection('B'));
        assertEquals(2, adapter.getPositionForSection('Z'));
        assertEquals(-1, adapter.getPositionForSection('C'));
        View second = adapter.getView(1, null, list);
        // The second contact shares B with the first, so its letter catalog is hidden.
        assertEquals(View.GONE, second.findViewById(R.id.catalog).getVisibility());

        // Position 2 in the wrapped adapter is Zoe, and clicking her row opens ProfileAct with her
        // jid under "self_jid".
        adapter.getView(2, null, list).performClick();
        Intent profile = shadowOf(window.get()).getNextStartedActivity();
        assertEquals(ProfileAct.class.getName(), profile.getComponent().getClassName());
        assertEquals(zoe.jid, profile.getStringExtra("self_jid"));

        // the header: new friends (marked when the server tells of a new request) and the search
        final View header = list.getAdapter().getView(0, null, list);
        // dave is added as an account before his request to alice is added.
        server.state.addAccount("dave", "secret", "Dave");
        server.friends.addRequest("dave", "alice", "hello");
        StandInServerSetup.waitFor("the new request's mark", () -> header.findViewById(R.id.mark4AuthMsg).getVisibility() == View.VISIBLE);
        header.findViewById(R.id.to_deal_add_request).performClick();
        assertEquals(InvitesAct.class.getName(), shadowOf(window.get()).getNextStartedActivity().getComponent().getClassName());
        header.findViewById(R.id.fake_search_text2).performClick();
        assertEquals(SearchForAllAct.class.getName(), shadowOf(window.get()).getNextStartedActivity().getComponent().getClassName());

        // the groups and, as the school has an organisation tree, the org tree
        header.findViewById(R.id.goup_list).performClick();
        Intent groups = shadowOf(window.get()).getNextStartedActivity();
        assertEquals(RoomListAct.class.getName(), groups.getComponent().getClassName());
        // The extra is read with a default of 0, so an intent without "group_type" fails this
        // check against 12.
        assertEquals(12, groups.getIntExtra("group_type", 0));
        assertEquals(View.VISIBLE, header.findViewById(R.id.tv_orglist).getVisibility());
        header.findViewById(R.id.tv_orglist).performClick();
        assertEquals(OrgActivity.class.getName(), shadowOf(window.get()).getNextStartedActivity().getComponent().getClassName());

        // shown, the tab's title bar opens the "more" menu, whose first entry adds friends
        ((ViewPager) window.get().findViewById(R.id.main_pager)).setCurrentItem(1, false);
        tab.getView().findViewById(R.id.titlebar_right).performClick();
        // The latest dialog is the "more" menu that the title-bar click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.contact_add).performClick();
        assertEquals(MultiAddFriendAct.class.getName(), shadowOf(window.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
