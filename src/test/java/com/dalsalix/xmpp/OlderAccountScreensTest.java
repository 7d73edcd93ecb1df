package com.dalsalix.xmpp;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.xmpp.addinfo.AddInfoAct;
import com.dalsalix.xmpp.authenticate.LoginHelp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatCache;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older account screens that the current generation has no copy of: the help on using the
 * app (LoginHelp), the user's work card (WorkCardActivity) following the name completed with the
 * password (AddInfoAct), the audits (PendingAuditActivity with its two tabs).
 */
@RunWith(RobolectricTestRunner.class)
public class OlderAccountScreensTest {
    private StandInServer server;
    /**
     * Every screen controller, including the card screen built by hand, so each one is destroyed
     * in tearDown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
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

    @Test
    public void theHelpPageComesFromTheServerAndBackLeavesIt() throws Exception {
        LoginHelp help = open(LoginHelp.class);
        WebView page = (WebView) help.findViewById(R.id.login_help);
        // The help page is loaded from a URL under the server's HTTP base.
        assertEquals(server.getHttpBase() + "/help/index.html", shadowOf(page).getLastLoadedUrl());

        // Back with no page history finishes the screen.
        help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(help.isFinishing());
    }

    @Test
    public void theWorkCardShowsTheUsersCardAndFollowsTheNameCompleted() throws Exception {
        ServerState.Account teacher = server.state.addAccount("teacher", "secret", "Teacher");
        server.orgs.addOrg("school", "", "School");
        // "grade1" sits under "school" and has the teacher as a member. The expected department
        // text is the company name resource plus " Grade 1".
        server.orgs.addOrg("grade1", "school", "Grade 1", "teacher");
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        // the main window loads the user's own card, with the organisation
        open(IMEMainWindowController.class);
        // The card screen is built only once the user's own entry is in the shared chat cache.
        StandInServerSetup.waitFor("the user's card", () -> ChatCache.getInstance().getChat(teacher.jid) != null);
        ActivityController<WorkCardActivity> cardScreen = Robolectric.buildActivity(WorkCardActivity.class).setup();
        screens.add(cardScreen);
        WorkCardActivity card = cardScreen.get();
        assertEquals("Teacher", ((TextView) card.findViewById(R.id.employee_text)).getText().toString());
        String department = card.getString(R.string.company_name) + " Grade 1";
        assertEquals(department, ((TextView) card.findViewById(R.id.employee_department)).getText().toString());

        // The card screen is stopped but not destroyed, so its restart after the save must show
        // the new name without being created again.
        cardScreen.pause().stop();
        AddInfoAct info = open(AddInfoAct.class);
        submit(info, "Ms Teacher", "abcd1234", "abcd1234");
        // Waits until the info screen finishes, which happens only after a save is accepted.
        StandInServerSetup.waitFor("the save", info::isFinishing);
        cardScreen.start().resume();
        // The save reaches the server's account record, changing both the name and the password.
        assertEquals("Ms Teacher", teacher.name);
        assertEquals("abcd1234", teacher.password);
        assertEquals("Ms Teacher", ((TextView) card.findViewById(R.id.employee_text)).getText().toString());
        assertEquals(department, ((TextView) card.findViewById(R.id.employee_department)).getText().toString());
    }

    @Test
    public void anAuditOpenedFromTheListHidesTheTabsUntilBackAndTheDoneTabShowsItsPage() throws Exception {
        server.state.addAccount("teacher", "secret", "Teacher").role = "teacher";
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        PendingAuditActivity audits = open(PendingAuditActivity.class);

        WebView pending = (WebView) audits.findViewById(R.id.web_audit);
        String list = shadowOf(pending).getLastLoadedUrl();
        // The URL is the assertion's message, so a failure prints it.
        assertTrue(list, list.startsWith(server.getHttpBase() + "/audit/pending.do?"));
        // a picture's link on the list, tapped in the page
        String pass = list + "&pass=k1";
        // Calls the page's WebViewClient as the WebView would for a tap. The screen loads the URL
        // itself and hides the tabs while the inner page is shown.
        shadowOf(pending).getWebViewClient().shouldOverrideUrlLoading(pending, pass);
        assertEquals(pass, shadowOf(pending).getLastLoadedUrl());
        assertEquals(View.GONE, audits.findViewById(R.id.audit_tabs).getVisibility());

        // With back history reported, back is handled by the screen, which returns true. It brings
        // the tabs back and clears the static auditPending flag.
        shadowOf(pending).setCanGoBack(true);
        assertTrue(audits.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.VISIBLE, audits.findViewById(R.id.audit_tabs).getVisibility());
        assertFalse(PendingAuditActivity.auditPending);

        audits.findViewById(R.id.audit_tab_done).performClick();
        // Runs the work the tab click posted to the main looper, so visibility is read after the
        // switch.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        WebView done = (WebView) audits.findViewById(R.id.web_Yaudit);
        // Only one of the two web views is shown at a time.
        assertTrue(done.isShown() && !pending.isShown());
        assertTrue(shadowOf(done).getLastLoadedUrl().startsWith(server.getHttpBase() + "/audit/done.do?"));
    }


    /**
     * Returns the message of the latest dialog, or null when that dialog has no message view, as
     * with the save's own dialog. A dialog must have been shown by the tap, or this throws.
     */
    private String submit(AddInfoAct act, String name, String password, String again) {
        ((TextView) act.findViewById(R.id.add_info_name)).setText(name);
        ((TextView) act.findViewById(R.id.add_info_pwd)).setText(password);
        ((TextView) act.findViewById(R.id.add_info_pwd_again)).setText(again);
        act.findViewById(R.id.title_bar_right).performClick();
        // the message dialog of a refusal; the save's own dialog has no message
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void theNameAndPasswordAreCheckedAndTheScreenStaysUntilSaved() throws Exception {
        server.state.addAccount("parent", "secret", "parent");
        assertTrue(StandInServerSetup.signIn("parent", "secret"));
        final AddInfoAct act = open(AddInfoAct.class);
        // Refusals in order: an empty name; "abcd_1234", which breaks the 8 to 16
        // letters-and-digits rule because of the underscore; and two passwords that differ.
        assertEquals("请输入姓名", submit(act, "", "", ""));
        assertEquals("密码由8-16位数字和字母组成", submit(act, "Tom's mum", "abcd_1234", "abcd_1234"));
        assertEquals("两次输入的密码不一致", submit(act, "Tom's mum", "abcd1234", "abcd12345"));
        // Back before a save only shows a toast asking to complete and save the info, and leaves
        // the screen open.
        act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("请完善信息，并保存", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
    }
}
