/*
 * Checks where LauncherAct sends the user. On first run it goes to GuideActivity, after the guide
 * is ended it goes to IMESignInWindowController, and with a saved signed-in account it opens the
 * main window. The first test needs no server. The second starts a StandInServer and signs alice
 * in so the account is saved, then removes the connection and session before launching again.
 */
package com.dalsalix.messenger.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.messenger.utils.PreferencesManager;
import com.dalsalix.xmpp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.RpcClient3;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActTest {
    /**
     * Pops the next activity the screen started and returns its class name. A screen that started
     * nothing leaves next null, and the call then fails with a NullPointerException.
     */
    private String nextScreen(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void firstRunShowsGuideThenSignInAndLaterRunsGoStraightToSignIn() {
        LauncherAct launcher = Robolectric.buildActivity(LauncherAct.class).setup().get();
        assertEquals(GuideActivity.class.getName(), nextScreen(launcher));
        // The launcher must finish once it has handed off.
        assertTrue(launcher.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guidePages);
        assertEquals(3, pager.getAdapter().getCount());
        // The end button sits on the last of the three pages, index 2. Passing false switches
        // pages without animation, so the page is in place at once.
        pager.setCurrentItem(2, false);
        pager.findViewById(R.id.end_guide).performClick();
        assertEquals(IMESignInWindowController.class.getName(), nextScreen(guide));
        assertTrue(guide.isFinishing());

        // The second launch goes straight to sign-in, so ending the guide must have recorded that
        // it was seen.
        LauncherAct again = Robolectric.buildActivity(LauncherAct.class).setup().get();
        assertEquals(IMESignInWindowController.class.getName(), nextScreen(again));
    }

    @Test
    public void aSavedAccountOpensTheMainWindowAndSignsInAgain() throws Exception {
        StandInServer server = StandInServerSetup.start();
        try {
            server.state.addAccount("alice", "secret", "Alice");
            // Marks the guide as seen, so the launcher's choice rests only on the saved account.
            PreferencesManager.getInstance().putBoolean("hasGuide", true);
            assertTrue(StandInServerSetup.signIn("alice", "secret"));
            // the next start of the app: no connection and no session, the account the sign-in saved kept
            StandInServerSetup.dropConnection();
            ClientRequestManager.clientContext.clearContext();

            LauncherAct launcher = Robolectric.buildActivity(LauncherAct.class).setup().get();
            assertEquals(IMEMainWindowController.class.getName(), nextScreen(launcher));
            // Waits for the client's connection state to reach 5, then checks that the session
            // belongs to alice's full jid on the server's domain.
            StandInServerSetup.waitFor("the sign-in", () -> RpcClient3.connectionState.value == 5);
            assertEquals("alice@" + ServerState.DOMAIN, ClientRequestManager.clientContext.loginInfo.account.getJid());
        } finally {
            StandInServerSetup.stop(server);
        }
    }
}
