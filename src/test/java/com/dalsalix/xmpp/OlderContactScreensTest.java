package com.dalsalix.xmpp;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.widget.EditText;
import android.widget.ListView;

import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.ui.addfriend.AddFriendActTest;
import com.dalsalix.messenger.ui.addfriend.Message4AddFriendAct;
import com.dalsalix.xmpp.contact.ParentContactsListAct;
import com.dalsalix.xmpp.contact.ParentContactsSelAct;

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

import stubs.server.FriendCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.ColleagueItem;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older contact screens: the new colleagues of the school's organisation, with a picture or
 * all of them (NewColleaguesActivity), the public accounts followed (SubscriptionActivity), the
 * parents of a parents' group with their children, asked as friends or accepted
 * (ParentContactsSelAct, ParentContactsListAct).
 */
@RunWith(RobolectricTestRunner.class)
public class OlderContactScreensTest {
    private StandInServer server;
    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();
    /**
     * Recreated in setUp for each test.
     */
    private ServerState.Account teacher, bob, carol;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        teacher = server.state.addAccount("teacher", "secret", "Teacher");
        bob = server.state.addAccount("bob", "secret", "Bob");
        carol = server.state.addAccount("carol", "secret", "Carol");
        // Only carol has a picture, so she alone is on the page with a picture.
        carol.photoUrl = server.getHttpBase() + "/media/carol.png";
        server.orgs.addOrg("school", "", "School", "teacher", "bob", "carol");
        // teacher and bob are friends and carol is not, which sets the actions shown for them on
        // the parents' list.
        server.contacts.addFriends(teacher.jid, bob.jid);
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private <T extends android.app.Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /**
     * Finds the new colleagues fragment whose "type" argument matches: 1 for the page with a
     * picture and 2 for all, as used below. Throws when no such fragment is attached.
     */
    private ListView page(NewColleaguesActivity act, int type) {
        for (Fragment fragment : act.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewColleaguesFragment && fragment.getArguments().getInt("type") == type) {
                return ((ListFragment) fragment).getListView();
            }
        }
        throw new AssertionError("no page of type " + type);
    }

    @Test
    public void newColleaguesAreListedWithAPictureOrAllAndOpenTheirProfile() throws Exception {
        NewColleaguesActivity act = open(NewColleaguesActivity.class);
        final ListView withPicture = page(act, 1);
        // One entry more than there are colleagues, with colleagues first. One colleague gives a
        // count of 1 + 1, and carol is item 0.
        StandInServerSetup.waitFor("carol", () -> withPicture.getAdapter() != null && withPicture.getAdapter().getCount() == 1 + 1);
        assertEquals(carol.jid, ((ColleagueItem) withPicture.getAdapter().getItem(0)).jid);

        act.findViewById(R.id.tab_new_users).performClick();
        // Runs the tab switch's posted work, so the page of type 2 exists before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final ListView all = page(act, 2);
        StandInServerSetup.waitFor("both", () -> all.getAdapter() != null && all.getAdapter().getCount() == 2 + 1);
        // Colleagues are listed with carol before bob.
        assertEquals(carol.jid, ((ColleagueItem) all.getAdapter().getItem(0)).jid);
        assertEquals(bob.jid, ((ColleagueItem) all.getAdapter().getItem(1)).jid);
        // Position 1 is bob, so the profile screen must get his jid under "self_jid".
        all.performItemClick(null, 1, 1);
        Intent profile = shadowOf(act).getNextStartedActivity();
        assertEquals(ProfileAct.class.getName(), profile.getComponent().getClassName());
        assertEquals(bob.jid, profile.getStringExtra("self_jid"));
    }

    @Test
    public void thePublicAccountsFollowedAreListed() throws Exception {
        // An account with role "public" is the one entry the subscription list must show.
        server.state.addAccount("notices", "secret", "School notices").role = "public";
        SubscriptionActivity act = open(SubscriptionActivity.class);
        final ListView list = ((ListFragment) act.getSupportFragmentManager().findFragmentByTag("subscription")).getListView();
        StandInServerSetup.waitFor("the notices account", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        Intent profile = shadowOf(act).getNextStartedActivity();
        assertEquals(server.state.findAccount("notices").jid, profile.getStringExtra("self_jid"));
    }

    /**
     * Builds a fresh row on each call, so the text reflects the adapter's current data.
     */
    private static String text(ListView list, int position, int id) {
        return ((android.widget.TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static String action(ListView list, int position) {
        return text(list, position, R.id.parent_contact_action);
    }

    @Test
    public void aParentsGroupListsItsParentsWhoAreAcceptedOrAsked() throws Exception {
        ServerState.Account mum = server.state.addAccount("mum", "secret", "Mum");
        ServerState.Student tom = new ServerState.Student("s1", "School", "Class 1");
        tom.alias = "Tom";
        tom.role = "妈妈";
        mum.students.add(tom);
        // the teacher's roster, as the sign-in's sync reads it: bob is a friend
        StandInServerSetup.waitFor("the roster", () -> ClientRequestManager.clientContext.getContactManager().findContactByJid(bob.jid) != null);
        // A pending request from mum to the teacher makes mum's row offer "接受".
        final FriendCalls.Request asked = server.friends.addRequest("mum", "teacher", "Tom's mum");
        // A second group exists, yet the list must hold one room, the parents' group.
        server.contacts.addGroup("Class 1", teacher.jid, bob.jid);
        final String parents = server.contacts.addGroup("一年级一班家长群", teacher.jid, mum.jid, bob.jid, carol.jid).jid;
        // the groups came after the sign-in's sync: the empty group table asks for them
        ParentContactsSelAct groups = open(ParentContactsSelAct.class);
        final ListView rooms = (ListView) groups.findViewById(R.id.parent_contacts_l);
        StandInServerSetup.waitFor("the parents' group", () -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 1);
        // Clicking the row view starts the members' screen with the group's bare jid under
        // "roomBareJID".
        rooms.getAdapter().getView(0, null, rooms).performClick();
        Intent opened = shadowOf(groups).getNextStartedActivity();
        assertEquals(parents, opened.getStringExtra("roomBareJID"));

        final ParentContactsListAct act = open(ParentContactsListAct.class, opened);
        final ListView list = (ListView) act.findViewById(R.id.parent_contacts_list_l);
        // Three rows for the three members other than the teacher: mum, bob, carol. Mum's role
        // joins the child's alias and relation, "Tom" + "妈妈". The wait also covers the action and
        // the role, not just the count.
        StandInServerSetup.waitFor("the parents", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3
                && "接受".equals(action(list, 0)) && "Tom妈妈".equals(text(list, 0, R.id.parent_contact_role)));
        assertEquals("已添加", action(list, 1));
        assertEquals("添加", action(list, 2));

        // Accepting marks the server's request ACCEPTED, and mum's row then reads "已添加".
        list.getAdapter().getView(0, null, list).findViewById(R.id.parent_contact_action).performClick();
        StandInServerSetup.waitFor("the acceptance", () -> FriendCalls.ACCEPTED.equals(asked.status) && "已添加".equals(action(list, 0)));

        // "添加" on carol's row starts the message screen for a result, and idling records that
        // start.
        list.getAdapter().getView(2, null, list).findViewById(R.id.parent_contact_action).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult ask = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Message4AddFriendAct.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(carol.jid, ask.intent.getStringExtra("jid"));
        // The screen is opened from the requested intent, so it carries carol's jid. After sending
        // it finishes, and its result is passed back to the members' screen by hand.
        Message4AddFriendAct message = open(Message4AddFriendAct.class, ask.intent);
        ((EditText) message.findViewById(R.id.msg4add_friend)).setText("hello Carol");
        AddFriendActTest.send(message);
        assertTrue(message.isFinishing());
        shadowOf(act).receiveResult(ask.intent, shadowOf(message).getResultCode(), shadowOf(message).getResultIntent());
        // The server's request carries the typed message, and carol's row then reads "已发送".
        StandInServerSetup.waitFor("the request", () -> server.friends.findRequest(teacher.jid, carol.jid) != null && "已发送".equals(action(list, 2)));
        assertEquals("hello Carol", server.friends.findRequest(teacher.jid, carol.jid).senderMessage);
    }
}
