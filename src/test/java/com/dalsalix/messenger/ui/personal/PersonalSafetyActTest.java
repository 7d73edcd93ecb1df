/*
 * Tests PersonalSafetyAct for an account with password oldpass1 and a known e-mail. setUp removes
 * any cached card for the account's JID, opens the screen and waits for the server's e-mail, so
 * every test starts from the server's card. One test edits the e-mail through EditTextContextAct.
 * Another posts the bind page's form over HTTP and passes the returned number to the page's
 * JavaScript interface. A third checks the current-password dialog before ChangePwdAct opens.
 * tearDown destroys the editor and page, if any, before the screen.
 */
package com.dalsalix.messenger.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.messenger.ui.group.EditTextContextAct;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.ui.webact.WebViewJS;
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

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatCache;
import unnamed.HttpClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account security on the stand-in server: the e-mail of one's card is changed through the text
 * editor, a new mobile is bound on the server's page, and the password can be changed only after
 * typing the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalSafetyActTest {
    private StandInServer server;
    private ServerState.Account me;
    private ActivityController<PersonalSafetyAct> screen;
    private ActivityController<EditTextContextAct> editor;
    private ActivityController<WebViewActivity> page;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        me = server.state.addAccount("mesafety", "oldpass1", "Ms Safety");
        me.email = "old@school.example";
        assertTrue(StandInServerSetup.signIn("mesafety", "oldpass1"));
        // not the card an earlier test's account of this name left in the app's cache
        ChatCache.getInstance().cache.remove(me.jid);
        screen = Robolectric.buildActivity(PersonalSafetyAct.class).setup();
        // The cache entry was just removed, so seeing the e-mail confirms the card came from the
        // server.
        StandInServerSetup.waitFor("the own card", () -> "old@school.example".equals(text(R.id.tv_BindEmail_Info)));
    }

    @After
    public void tearDown() throws Exception {
        if (editor != null) {
            editor.pause().stop().destroy();
        }
        if (page != null) {
            page.pause().stop().destroy();
        }
        screen.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    private String text(int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    @Test
    public void emailIsChangedAndShownAgain() throws Exception {
        // The login label is expected exactly as mesafety_chatapp.example.
        assertEquals("mesafety_chatapp.example", text(R.id.tv_loginAccount_Info));
        // No QQ binding exists, so the label shows the to-bind string.
        assertEquals(screen.get().getString(R.string.vcard_to_bind), text(R.id.tv_BindQQ_Info));
        screen.get().findViewById(R.id.tv_BindEmail_Info).performClick();
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(EditTextContextAct.class.getName(), next.getComponent().getClassName());
        // The editor is built from the intent the screen started, so it gets the screen's extras.
        editor = Robolectric.buildActivity(EditTextContextAct.class, next).setup();
        ((EditText) editor.get().findViewById(R.id.et_name)).setText("new@school.example");
        editor.get().findViewById(R.id.title_bar_right).performClick();
        // There are two waits because the server write comes first and the screen's label updates
        // after it.
        StandInServerSetup.waitFor("the e-mail on the server", () -> "new@school.example".equals(me.email));
        StandInServerSetup.waitFor("the e-mail on the screen", () -> "new@school.example".equals(text(R.id.tv_BindEmail_Info)));
    }

    @Test
    public void newMobileSetOnTheBindPageIsStoredAndShown() throws Exception {
        screen.get().findViewById(R.id.tv_BindPhone_Info).performClick();
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        // Pausing and stopping the screen mimics the page opening on top of it. restart().resume()
        // later brings the screen back, where it must show the new number.
        screen.pause().stop();
        page = Robolectric.buildActivity(WebViewActivity.class, next).setup();
        // Idling the main looper lets posted main-thread work, such as the page load, run before
        // the URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = (WebView) page.get().findViewById(R.id.webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The bind page is served under /bind-phone/index.html with a query string.
        assertTrue(url, url.startsWith(server.getHttpBase() + "/bind-phone/index.html?"));

        // The page's form refuses an empty number; a new one is stored and handed to the app's bridge.
        Map<String, String> form = new HashMap<String, String>();
        form.put("phone", " ");
        // A blank phone gives a reply without the webSetPhone call, and the server stores nothing.
        assertFalse(HttpClient2.httpPost(url, form).contains("webSetPhone"));
        assertNull(me.mobile);
        form.put("phone", "13912345678");
        // The pattern captures the single-quoted argument, so webSetPhone('13912345678') yields
        // 13912345678.
        Matcher call = Pattern.compile("webSetPhone\\('([^']*)'\\)").matcher(HttpClient2.httpPost(url, form));
        assertTrue(call.find());
        ((WebViewJS) shadowOf(webView).getJavascriptInterface("JavaScriptInterface")).webSetPhone(call.group(1));
        assertEquals("13912345678", me.mobile);
        screen.restart().resume();
        // The middle four digits are masked, so 13912345678 shows as 139****5678.
        assertEquals("139****5678", text(R.id.tv_BindPhone_Info));
    }

    @Test
    public void passwordChangeOpensOnlyWithTheCurrentPassword() throws Exception {
        screen.get().findViewById(R.id.tv_ModifyPassword_Info).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_EditContent)).setText("wrongpass");
        dialog.findViewById(R.id.tv_ok).performClick();
        // A wrong current password brings a toast and starts no activity. The same dialog stays
        // open for the retry.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen.get()).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.et_EditContent)).setText("oldpass1");
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(ChangePwdAct.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
