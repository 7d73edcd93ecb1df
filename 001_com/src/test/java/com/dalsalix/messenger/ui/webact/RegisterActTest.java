package com.dalsalix.messenger.ui.webact;

import android.content.Intent;
import android.webkit.WebView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.LauncherAct;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.ui.account.RpcHistoryStore;
import com.dalsalix.messenger.utils.PreferencesManager;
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

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.StandInServer;
import unnamed.AccountRecord;
import unnamed.ClientRequestManager;
import unnamed.EnvironmentSelector;
import unnamed.HttpClient2;
import unnamed.RpcClient3;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The register page: RegisterAct opens the server's form; when the page has registered the new
 * account it calls webRegistSuccess on the bridge, and the app signs that account in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActTest {
    private StandInServer server;
    private ActivityController<RegisterAct> controller;
    private RegisterAct screen;
    private WebViewJS bridge;
    private String registerUrl;

    @Before
    public void openRegisterPage() throws Exception {
        server = StandInServerSetup.start();
        // the register page is reached from the sign-in screen, which loads the saved accounts
        RpcHistoryStore.getInstance(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(RegisterAct.class).setup();
        screen = controller.get();
        final WebView webView = (WebView) screen.findViewById(R.id.webview);
        registerUrl = EnvironmentSelector.getCurrent().getRegisterUrl();
        StandInServerSetup.waitFor("the register page", () -> (registerUrl + "titlebarVisible=1").equals(shadowOf(webView).getLastLoadedUrl()));
        bridge = (WebViewJS) shadowOf(webView).getJavascriptInterface("JavaScriptInterface");
    }

    @After
    public void close() throws Exception {
        controller.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    @Test
    public void aRegisteredAccountIsSignedInAndOpensTheMainWindow() throws Exception {
        Map<String, String> form = new HashMap<String, String>();
        form.put("username", "newparent");
        form.put("password", "pw123456");
        form.put("name", "New Parent");
        String page = HttpClient2.httpPost(registerUrl, form);
        Matcher call = Pattern.compile("webRegistSuccess\\('([^']*)', '([^']*)', '([^']*)', '([^']*)', '([^']*)'\\)").matcher(page);
        assertTrue(page, call.find());

        bridge.webRegistSuccess(call.group(1), call.group(2), call.group(3), call.group(4), call.group(5));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(IMEMainWindowController.class.getName(), next.getComponent().getClassName());
        assertTrue(ClientRequestManager.currentUser.loginInfo.account.getJid().startsWith("newparent@"));
        assertEquals("newparent", ClientRequestManager.currentUser.loginInfo.account.getUsername());
        assertEquals(server.state.findAccount("newparent").jid, server.state.sessionOwner(ClientRequestManager.currentUser.loginInfo.account.getXsid()));
        assertEquals("register", ApplicationC.channel);
        AccountRecord saved = RpcHistoryStore.getInstance().getLatestUser();
        assertEquals("newparent", saved.username);

        // the next start signs the saved account in again
        StandInServerSetup.waitFor("the saved account", () -> "newparent".equals(AccountPrefs.getInstance().getIndFirstPart()));
        StandInServerSetup.dropConnection();
        PreferencesManager.getInstance().putBoolean("hasGuide", true);
        Robolectric.buildActivity(LauncherAct.class).setup();
        StandInServerSetup.waitFor("the sign-in at the next start", () -> RpcClient3.connectionState.value == 5);
    }

    @Test
    public void aTicketTheServerDoesNotKnowSignsNobodyIn() throws Exception {
        bridge.webRegistSuccess("no-such-ticket", "ghost", "ghost", "Ghost", "register");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("获取rpc Token错误", ShadowToast.getTextOfLatestToast());
    }
}
