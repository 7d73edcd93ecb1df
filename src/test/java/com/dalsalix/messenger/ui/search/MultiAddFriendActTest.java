/*
 * Opens MultiAddFriendAct for a signed-in account and, with Robolectric recording started intents
 * rather than running them, checks the shown account and where each of the three entries leads.
 * The server is started inside the test, and tearDown destroys the screen only if it was built.
 */
package com.dalsalix.messenger.ui.search;

import android.content.Intent;
import android.widget.TextView;

import com.dalsalix.messenger.qrcode.QRCodeCaptureActivity;
import com.dalsalix.messenger.ui.personal.PersonalQRcodeAct;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The add-friend menu: the user's own account, and the three ways to add: by account (the
 * search in its account mode), by scanning a code, by showing one's own code.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiAddFriendActTest {
    private StandInServer server;
    private ActivityController<MultiAddFriendAct> screen;

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    @Test
    public void showsTheOwnAccountAndOpensEachWayToAdd() throws Exception {
        server = StandInServerSetup.start();
        server.state.addAccount("alice", "secret", "Alice");
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        screen = Robolectric.buildActivity(MultiAddFriendAct.class).setup();
        MultiAddFriendAct menu = screen.get();
        ShadowActivity shadow = shadowOf(menu);
        // The own-account row shows the login name.
        assertEquals("alice", ((TextView) menu.findViewById(R.id.tv_my_account)).getText().toString());

        menu.findViewById(R.id.Relayout_account_add).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each click below is
        // matched against its own intent.
        Intent search = shadow.getNextStartedActivity();
        assertEquals(SearchForAllAct.class.getName(), search.getComponent().getClassName());
        // The account entry opens the search with search_modle 3; 0 is only the default returned
        // when the extra is absent.
        assertEquals(3, search.getIntExtra("search_modle", 0));

        menu.findViewById(R.id.Relayout_scan_add).performClick();
        assertEquals(QRCodeCaptureActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Tapping the own-account row opens the own QR code screen.
        menu.findViewById(R.id.Lilayout_account_my).performClick();
        assertEquals(PersonalQRcodeAct.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
