package com.dalsalix.messenger.ui.personal;

import android.content.Intent;
import android.widget.EditText;

import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatCache;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The single-field editors of one's card: a name is saved on the server and in the kept card; an
 * e-mail the server refuses leaves the screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeNameActTest {
    private StandInServer server;
    private ServerState.Account me;
    private ActivityController<?> screen;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        me = server.state.addAccount("mename", "secret", "Ms Name");
        assertTrue(StandInServerSetup.signIn("mename", "secret"));
        ChatCache.getInstance().fetchChat(me.jid);
        StandInServerSetup.waitFor("the own card", () -> ChatCache.getInstance().getChat(me.jid) != null);
    }

    @After
    public void tearDown() throws Exception {
        screen.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    @Test
    public void nameIsSavedAndKept() throws Exception {
        ActivityController<ChangeNameAct> name = Robolectric.buildActivity(ChangeNameAct.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeNameAct.class).putExtra("username", "Ms Name")).setup();
        screen = name;
        ((EditText) name.get().findViewById(R.id.et_name)).setText("Mrs Name");
        name.get().findViewById(R.id.btn_save_name).performClick();
        StandInServerSetup.waitFor("the save", () -> name.get().isFinishing());
        assertEquals("Mrs Name", me.name);
        assertEquals("Mrs Name", ChatCache.getInstance().getChat(me.jid).nickname);
    }

    @Test
    public void refusedEmailKeepsTheScreenOpen() throws Exception {
        ActivityController<ChangeEmailAct> email = Robolectric.buildActivity(ChangeEmailAct.class).setup();
        screen = email;
        ((EditText) email.get().findViewById(R.id.et_mail)).setText("not-an-address");
        email.get().findViewById(R.id.btn_save_email).performClick();
        StandInServerSetup.waitFor("the refusal", () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(email.get().isFinishing());
        ((EditText) email.get().findViewById(R.id.et_mail)).setText("name@school.example");
        email.get().findViewById(R.id.btn_save_email).performClick();
        StandInServerSetup.waitFor("the save", () -> email.get().isFinishing());
        assertEquals("name@school.example", me.email);
    }
}
