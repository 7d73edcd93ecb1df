package com.dalsalix.xmpp;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.widget.ListView;

import com.dalsalix.messenger.ui.ProfileAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ColleagueItem;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older contact screens: the new colleagues of the school's organisation, with a picture or
 * all of them (NewColleaguesActivity), the public accounts followed (SubscriptionActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class OlderContactScreensTest {
    private StandInServer server;
    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();
    private ServerState.Account teacher, bob, carol;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        teacher = server.state.addAccount("teacher", "secret", "Teacher");
        bob = server.state.addAccount("bob", "secret", "Bob");
        carol = server.state.addAccount("carol", "secret", "Carol");
        carol.photoUrl = server.getHttpBase() + "/media/carol.png";
        server.orgs.addOrg("school", "", "School", "teacher", "bob", "carol");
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
        ActivityController<T> screen = Robolectric.buildActivity(type).setup();
        screens.add(screen);
        return screen.get();
    }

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
        StandInServerSetup.waitFor("carol", () -> withPicture.getAdapter() != null && withPicture.getAdapter().getCount() == 1 + 1);
        assertEquals(carol.jid, ((ColleagueItem) withPicture.getAdapter().getItem(0)).jid);

        act.findViewById(R.id.tab_new_users).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final ListView all = page(act, 2);
        StandInServerSetup.waitFor("both", () -> all.getAdapter() != null && all.getAdapter().getCount() == 2 + 1);
        assertEquals(carol.jid, ((ColleagueItem) all.getAdapter().getItem(0)).jid);
        assertEquals(bob.jid, ((ColleagueItem) all.getAdapter().getItem(1)).jid);
        all.performItemClick(null, 1, 1);
        Intent profile = shadowOf(act).getNextStartedActivity();
        assertEquals(ProfileAct.class.getName(), profile.getComponent().getClassName());
        assertEquals(bob.jid, profile.getStringExtra("self_jid"));
    }

    @Test
    public void thePublicAccountsFollowedAreListed() throws Exception {
        server.state.addAccount("notices", "secret", "School notices").role = "public";
        SubscriptionActivity act = open(SubscriptionActivity.class);
        final ListView list = ((ListFragment) act.getSupportFragmentManager().findFragmentByTag("subscription")).getListView();
        StandInServerSetup.waitFor("the notices account", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        Intent profile = shadowOf(act).getNextStartedActivity();
        assertEquals(server.state.findAccount("notices").jid, profile.getStringExtra("self_jid"));
    }
}
