/*
 * Drives ChangePwdAct for an account signed in with oldpass1. submit fills both password fields
 * and taps the title bar's right button. shownMessage reads the latest dialog's message text and
 * is null-safe. The tests check three things: a successful change updates the server account and
 * the saved latest user, and leads to the main window; local rules refuse bad input with specific
 * messages and leave the server untouched; and the server refuses the change when its password
 * differs from the one saved at sign-in.
 */
package com.dalsalix.messenger.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.account.RpcHistoryStore;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the password on the stand-in server: the screen's rules refuse weak passwords before
 * asking, the server checks the saved original password, and a change is kept for the next
 * sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActTest {
    private StandInServer server;
    private ServerState.Account me;
    private ActivityController<ChangePwdAct> screen;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        // me is the server-side account object. The tests read and write its password field
        // directly to observe or alter the server's state.
        me = server.state.addAccount("mepwd", "oldpass1", "Mr Password");
        assertTrue(StandInServerSetup.signIn("mepwd", "oldpass1"));
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    /**
     * Both fields are filled before the click, because the screen reads them when the right title
     * bar button is tapped.
     */
    private void submit(String password, String again) {
        ((EditText) screen.get().findViewById(R.id.et_NewPassword)).setText(password);
        ((EditText) screen.get().findViewById(R.id.et_NewPasswordAgain)).setText(again);
        screen.get().findViewById(R.id.title_bar_right).performClick();
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each step tolerates null, so waitFor can poll before any dialog or message view exists.
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(R.id.tv_message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void passwordIsChangedAndKeptForTheNextSignIn() throws Exception {
        screen = Robolectric.buildActivity(ChangePwdAct.class).setup();
        assertEquals("mepwd", ((TextView) screen.get().findViewById(R.id.tv_loginAccount_Info)).getText().toString());
        submit("newpass99", "newpass99");
        // The reply arrives asynchronously, so the test polls until the dialog shows the success
        // text.
        StandInServerSetup.waitFor("the result", () -> "修改密码成功".equals(shownMessage()));
        assertEquals("newpass99", me.password);
        // The saved latest-user password carries a #$newPWD#$ prefix, so newpass99 is stored as
        // #$newPWD#$newpass99. The test pins this exact form.
        assertEquals("#$newPWD#$newpass99", RpcHistoryStore.getInstance().getLatestUser().password);

        // Confirming the success dialog must start the main window and finish this screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(IMEMainWindowController.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.get().isFinishing());

        // a second change starts from the marked password that the first one saved
        screen.pause().stop().destroy();
        // This change succeeds only if the new screen sends newpass99 as the original password.
        // Otherwise the server refuses it, as in the wrong-password test, and me.password stays
        // newpass99.
        screen = Robolectric.buildActivity(ChangePwdAct.class).setup();
        submit("third333x", "third333x");
        StandInServerSetup.waitFor("the second change", () -> "third333x".equals(me.password));
    }

    @Test
    public void weakOrUnequalPasswordsAreRefusedOnTheScreen() throws Exception {
        screen = Robolectric.buildActivity(ChangePwdAct.class).setup();
        // Each row holds a new password, its confirmation and the expected dialog message. The
        // rows cover empty input, a non-alphanumeric character, length 4, eight digits only and
        // one repeated letter, then a missing confirmation.
        String[][] cases = {
                {"", "", "请输入新密码"},
                {"abc-1234", "abc-1234", "密码由8-16位数字和字母组成"},
                {"ab12", "ab12", "密码长度不能小于6位"},
                {"12345678", "12345678", "密码不能是9位以下纯数字"},
                {"aaaaaaaa", "aaaaaaaa", "密码不能是相同字母或数字的组合"},
                {"newpass99", "", "请输入确认密码"},
        };
        for (String[] c : cases) {
            submit(c[0], c[1]);
            // The new password is the assertion message, so a failure names the case.
            assertEquals(c[0], c[2], shownMessage());
            // Dismissing the dialog keeps the next case's getLatestDialog from returning this one.
            ShadowDialog.getLatestDialog().dismiss();
        }
        submit("newpass99", "newpass98");
        // A mismatch between the two entries is reported by a toast, not a dialog.
        assertEquals("两次填写的密码不一致", ShadowToast.getTextOfLatestToast());
        // None of the refused inputs reached the server.
        assertEquals("oldpass1", me.password);
    }

    @Test
    public void wrongSavedPasswordIsRefusedByTheServer() throws Exception {
        me.password = "changed1"; // changed from another phone since this one signed in
        screen = Robolectric.buildActivity(ChangePwdAct.class).setup();
        submit("newpass99", "newpass99");
        // This refusal is also a toast, and the server account keeps changed1.
        StandInServerSetup.waitFor("the refusal", () -> "原始密码错误!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("changed1", me.password);
    }
}
