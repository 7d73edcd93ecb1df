/*
 * Checks older screens built on their base classes: the about screen's texts and picture, and the
 * hidden tap sequence into the log screen. It also covers the log screen reading the cache log
 * file, the redirect of a signed-out user to sign-in, and that a destroyed screen can be garbage
 * collected. Tests that need an account call signIn, which starts the server. tearDown stops the
 * server only if one was started, and always turns the static debug flag back off so it does not
 * leak into other tests.
 */
package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.messenger.ui.personal.SettingAct;
import com.dalsalix.messenger.utils.ImeLogUtilC;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.ref.WeakReference;

import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older generation's screens on their bases, as the application's injector builds them: the
 * about and log screens, and the session check at each start.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        ImeLogUtilC.debuglog = false;
        if (server != null) {
            StandInServerSetup.stop(server);
        }
    }

    /**
     * Takes the next started intent from the shadow's queue, so each call consumes one; returns
     * null when none is queued.
     */
    private static String startedScreen(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void signIn(String username, String password, String name) throws Exception {
        server = StandInServerSetup.start();
        server.state.addAccount(username, password, name);
        assertTrue(StandInServerSetup.signIn(username, password));
    }

    @Test
    public void theAboutScreenOpensTheLogAndAnOlderScreenSendsASignedOutUserToSignIn() throws Exception {
        signIn("bob", "bob-pw", "Bob");
        ActivityController<AboutActivity> window = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity screen = window.get();
        assertEquals("关于", text(screen, R.id.title_bar_title));
        assertEquals(screen.getString(R.string.about_imebase_internal_communications), text(screen, R.id.internal_communications));
        assertEquals(screen.getString(R.string.about_announce), text(screen, R.id.announce));
        ImageView qrCode = (ImageView) screen.findViewById(R.id.qr_code);
        // Compares the resource id the bitmap was decoded from, not its pixels.
        assertEquals(R.drawable.qr_code, shadowOf(((BitmapDrawable) qrCode.getDrawable()).getBitmap()).getCreatedFromResId());
        // signed in, the screen stays; a second start registers it with the buses again without fault
        window.stop().start();
        assertNull(startedScreen(screen));

        // with debug logging on, seven quick taps open the log screen
        ImeLogUtilC.debuglog = true;
        for (int i = 0; i < 7; i++) {
            qrCode.performClick();
        }
        final String[] next = new String[1];
        // The assignment inside the condition keeps the class name, because startedScreen consumes
        // the intent it reads.
        StandInServerSetup.waitFor("the log screen", () -> (next[0] = startedScreen(screen)) != null);
        assertEquals(LogActivity.class.getName(), next[0]);

        // signed out on the settings screen, an older screen goes to the sign-in screen at its start
        Activity settings = Robolectric.buildActivity(SettingAct.class).setup().get();
        // Confirming logout in the dialog signs the user out. The log screen, created after that,
        // must start the sign-in screen and finish itself.
        settings.findViewById(R.id.view_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        assertEquals(IMESignInWindowController.class.getName(), startedScreen(log));
        assertTrue(log.isFinishing());
    }

    @Test
    public void aClosedScreenIsLetGo() throws Exception {
        ActivityController<AboutActivity> window = Robolectric.buildActivity(AboutActivity.class).setup();
        // A weak reference, so the test itself does not keep the activity alive.
        WeakReference<AboutActivity> screen = new WeakReference<AboutActivity>(window.get());
        window.pause().stop().destroy();
        // Drops the test's last strong reference through the controller.
        window = null;
        // System.gc is only a request, so it is tried up to 20 times, 50 ms apart, about one
        // second in all.
        for (int i = 0; i < 20 && screen.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(screen.get());
    }

    @Test
    public void theLogScreenShowsTheLogAndReadsItAgainOnVolumeDown() throws Exception {
        signIn("bob", "bob-pw", "Bob");
        // Built without setup so the cache directory is known, and the log file is written before
        // the screen first reads it.
        ActivityController<LogActivity> window = Robolectric.buildActivity(LogActivity.class);
        File log = new File(window.get().getCacheDir(), "xmpp.log.0");
        FileUtils.writeStringToFile(log, "first line\n", "UTF-8");
        final LogActivity screen = window.setup().get();
        assertEquals("Log", text(screen, R.id.title_bar_title));
        // The title bar's right button is hidden, and a toast on opening tells the user about
        // scrolling with the volume keys.
        assertEquals(View.GONE, screen.findViewById(R.id.title_bar_right).getVisibility());
        assertEquals("按“音量键+/-”可以快速上下滚动…", ShadowToast.getTextOfLatestToast());
        StandInServerSetup.waitFor("the log", () -> "first line\n".equals(screen.logView.getText().toString()));

        // The last argument, true, appends to the file.
        FileUtils.writeStringToFile(log, "second line\n", "UTF-8", true);
        // Volume down reads the file again, so the appended line appears, and no screen is
        // started.
        screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        StandInServerSetup.waitFor("the log read again", () -> "first line\nsecond line\n".equals(screen.logView.getText().toString()));
        assertNull(startedScreen(screen));
    }
}
