package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.services.BackendService;
import com.dalsalix.messenger.ui.KickoffDialogAct;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.xmpp.views.NameTextView;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import roboguice.activity.RoboActivity;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.BareJid;
import unnamed.MainThreadDispatcher;
import unnamed.PeerInfoCenter;
import unnamed.RpcClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older generation's screens on their bases, as the application's injector builds them: their
 * injected members and buses, the session check at each start and when the server ends the session.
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
    public void theAboutScreenOpensWithItsInjectionsUntilTheServerEndsTheSession() throws Exception {
        signIn("bob", "bob-pw", "Bob");
        // the background service, as the main window starts it
        ServiceController<BackendService> service = Robolectric.buildService(BackendService.class).create();
        ActivityController<AboutActivity> window = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity screen = window.get();
        assertSame(MainThreadDispatcher.getInstance(), screen.uiBus);
        assertSame(Robolectric.buildActivity(AboutActivity.class).create().get().backgroundBus, screen.backgroundBus);
        assertNotNull(screen.peerInfoCenter);
        assertEquals("关于", text(screen, R.id.title_bar_title));
        assertEquals(screen.getString(R.string.about_imebase_internal_communications), text(screen, R.id.internal_communications));
        assertEquals(screen.getString(R.string.about_announce), text(screen, R.id.announce));
        ImageView qrCode = (ImageView) screen.findViewById(R.id.qr_code);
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
        StandInServerSetup.waitFor("the log screen", () -> (next[0] = startedScreen(screen)) != null);
        assertEquals(LogActivity.class.getName(), next[0]);

        // the same account signs in on a tablet: the server ends this session
        RpcClient2 tablet = StandInServerSetup.device(server, StandInServerSetup.session("bob", "bob-pw"), "bob's tablet");
        try {
            // the screen goes to the sign-in screen; the background service signs out and puts its
            // kicked-off dialog above it
            final List<String> started = new ArrayList<String>();
            StandInServerSetup.waitFor("the sign-in screen and the dialog", () -> {
                for (String opened; (opened = startedScreen(screen)) != null; ) {
                    started.add(0, opened);
                }
                return started.size() == 2;
            });
            assertEquals(Arrays.asList(IMESignInWindowController.class.getName(), KickoffDialogAct.class.getName()), started);
            assertTrue(screen.isFinishing());
        } finally {
            tablet.close();
            service.destroy();
        }
        // signed out now, an older screen goes to the sign-in screen at its start
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        assertEquals(IMESignInWindowController.class.getName(), startedScreen(log));
        assertTrue(log.isFinishing());
    }

    @Test
    public void theLogScreenShowsTheLogAndReadsItAgainOnVolumeDown() throws Exception {
        signIn("bob", "bob-pw", "Bob");
        ActivityController<LogActivity> window = Robolectric.buildActivity(LogActivity.class);
        File log = new File(window.get().getCacheDir(), "xmpp.log.0");
        FileUtils.writeStringToFile(log, "first line\n", "UTF-8");
        final LogActivity screen = window.setup().get();
        assertEquals("Log", text(screen, R.id.title_bar_title));
        assertEquals(View.GONE, screen.findViewById(R.id.title_bar_right).getVisibility());
        assertEquals("按“音量键+/-”可以快速上下滚动…", ShadowToast.getTextOfLatestToast());
        StandInServerSetup.waitFor("the log", () -> "first line\n".equals(screen.logView.getText().toString()));

        FileUtils.writeStringToFile(log, "second line\n", "UTF-8", true);
        screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        StandInServerSetup.waitFor("the log read again", () -> "first line\nsecond line\n".equals(screen.logView.getText().toString()));
        assertNull(startedScreen(screen));
    }

    /** No built screen holds a NameTextView yet: it stands in a RoboGuice activity's content, as in its older hosts. */
    @Test
    public void aNameViewShowsThePeersNameOnceTheirCardArrivesOrTheGroupsName() throws Exception {
        server = StandInServerSetup.start();
        ServerState.Account bob = server.state.addAccount("bob", "bob-pw", "Bob");
        ServerState.Account alice = server.state.addAccount("alice", "alice-pw", "Alice");
        final BareJid group = BareJid.parse(server.contacts.addGroup("Class 1", bob.jid, alice.jid).jid);
        assertTrue(StandInServerSetup.signIn("bob", "bob-pw"));
        Activity host = Robolectric.buildActivity(RoboActivity.class).setup().get();
        final NameTextView name = new NameTextView(host);
        host.setContentView(name);
        BareJid jid = BareJid.parse(alice.jid);
        name.setBareJID(jid, false);
        new PeerInfoCenter().requestPeerInfo(jid);
        StandInServerSetup.waitFor("alice's name", () -> "Alice".equals(name.getText().toString()));
        // a group's name, from the groups the sign-in's sync stored
        StandInServerSetup.waitFor("the group's name", () -> {
            name.setBareJID(group, true);
            return "Class 1".equals(name.getText().toString());
        });
    }
}
