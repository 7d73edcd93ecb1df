package com.dalsalix.xmpp;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.account.IMESignInWindowController;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.StandInServer;
import unnamed.MainThreadDispatcher;
import unnamed.RpcClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older generation's screens on their bases, as the application's injector builds them: their
 * buses, the session check at each start and when the server ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            StandInServerSetup.stop(server);
        }
    }

    private static String startedScreen(android.app.Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theLogScreenShowsTheLogWithItsBusesUntilTheServerEndsTheSession() throws Exception {
        server = StandInServerSetup.start();
        server.state.addAccount("bob", "bob-pw", "Bob");
        assertTrue(StandInServerSetup.signIn("bob", "bob-pw"));
        final ActivityController<LogActivity> window = Robolectric.buildActivity(LogActivity.class);
        File log = new File(window.get().getCacheDir(), "xmpp.log.0");
        FileUtils.writeStringToFile(log, "first line\n", "UTF-8");
        final LogActivity screen = window.setup().get();

        assertSame(MainThreadDispatcher.getInstance(), screen.uiBus);
        assertSame(Robolectric.buildActivity(LogActivity.class).create().get().backgroundBus, screen.backgroundBus);
        assertEquals("Log", ((TextView) screen.findViewById(com.dalsalix.xmpp.R.id.title_bar_title)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(com.dalsalix.xmpp.R.id.title_bar_right).getVisibility());
        assertEquals("按“音量键+/-”可以快速上下滚动…", ShadowToast.getTextOfLatestToast());
        StandInServerSetup.waitFor("the log", () -> "first line\n".equals(screen.logView.getText().toString()));
        // signed in, the screen stays; a second start registers it with the buses again without fault
        window.stop().start();
        assertNull(startedScreen(screen));

        // volume down reads the log again
        FileUtils.writeStringToFile(log, "second line\n", "UTF-8", true);
        screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        StandInServerSetup.waitFor("the log read again", () -> "first line\nsecond line\n".equals(screen.logView.getText().toString()));

        // the same account signs in on a tablet: the server ends this session
        RpcClient2 tablet = StandInServerSetup.device(server, StandInServerSetup.session("bob", "bob-pw"), "bob's tablet");
        try {
            final String[] next = new String[1];
            StandInServerSetup.waitFor("the sign-in screen", () -> (next[0] = startedScreen(screen)) != null);
            assertEquals(IMESignInWindowController.class.getName(), next[0]);
            assertTrue(screen.isFinishing());
        } finally {
            tablet.close();
        }
    }

    @Test
    public void withNoAccountSignedInAScreenGoesToSignInAtItsStart() {
        LogActivity screen = Robolectric.buildActivity(LogActivity.class).setup().get();
        assertEquals(IMESignInWindowController.class.getName(), startedScreen(screen));
        assertTrue(screen.isFinishing());
    }
}
