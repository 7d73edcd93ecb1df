/*
 * Drives IMESignInWindowController and the screens around it against a StandInServer holding
 * alice, resetting the update flags before each test. open records every controller it sets up, so
 * closeScreens can destroy each one, clear the guide flag and stop the server. startedScreen
 * builds a repeatable condition over the next started activity without consuming it, and signIn
 * fills the form and waits for the main window. reloginAfterKickoff runs the service, signs alice
 * in on a second client, then opens KickoffDialogAct and returns what its relogin button starts.
 */
package com.dalsalix.messenger.ui.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ImeUrlHelper;
import com.dalsalix.messenger.ui.KickoffDialogAct;
import com.dalsalix.messenger.services.BackendService;
import com.dalsalix.messenger.ui.LauncherAct;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.ui.webact.WebViewJS;
import com.dalsalix.messenger.utils.PreferencesManager;
import com.dalsalix.xmpp.R;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.HttpClient2;
import unnamed.RpcClient2;
import unnamed.StandInServerSetup;
import unnamed.UpdateState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-in jobs from the launcher (password, saved accounts, third-party sign-in, the register
 * and forgotten-password pages, the required update), against the stand-in server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class IMESignInWindowControllerTest {
    private StandInServer server;
    private ServerState.Account alice;

    @Before
    public void startServer() throws Exception {
        server = StandInServerSetup.start();
        alice = server.state.addAccount("alice", "secret", "Alice");
        // UpdateState is static, so flags left behind by one test's update check would carry over
        // into the next.
        UpdateState.hasUpdate = false;
        UpdateState.forceUpdate = false;
    }

    /** The screens a test opened; closing them takes them off the app's bus. */
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    /**
     * The controller is added before setup, so a screen whose setup throws is still destroyed in
     * closeScreens.
     */
    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> controller : opened)
            controller.pause().stop().destroy();
        // Undoes the guide flag that openSignIn sets.
        PreferencesManager.getInstance().putBoolean("hasGuide", false);
        StandInServerSetup.stop(server);
    }

    private static StandInServerSetup.Condition startedScreen(final Activity from, final Class<?> screen) {
        return () -> {
            // The test uses peek rather than get, because the condition runs many times and must
            // not pop the intent that a test reads afterwards.
            Intent next = shadowOf(from).peekNextStartedActivity();
            // An intent without a component makes the condition false instead of throwing.
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName());
        };
    }

    /** The sign-in screen the launcher opens once the guide has been seen. */
    private IMESignInWindowController openSignIn() {
        // With the guide flag set, the launcher goes straight to sign-in, and the sign-in screen
        // is then built from the launcher's own intent.
        PreferencesManager.getInstance().putBoolean("hasGuide", true);
        LauncherAct launcher = open(Robolectric.buildActivity(LauncherAct.class));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(IMESignInWindowController.class.getName(), next.getComponent().getClassName());
        return open(Robolectric.buildActivity(IMESignInWindowController.class, next));
    }

    /**
     * Alice, signed in on this phone with its main window and service running, signs in on her
     * tablet: the kicked-off dialog this phone shows, and the screen its button opens.
     */
    private Intent reloginAfterKickoff() throws Exception {
        IMEMainWindowController window = open(Robolectric.buildActivity(IMEMainWindowController.class));
        // The main window's started-service intent is used to build the service, which is then
        // started by hand.
        ServiceController<BackendService> service = Robolectric.buildService(BackendService.class, shadowOf(window).getNextStartedService()).create().startCommand(0, 1);
        StandInServerSetup.waitFor("the phone's registration", () -> server.rpc.links(alice.jid).size() == 1);
        RpcClient2 tablet = StandInServerSetup.device(server, StandInServerSetup.session("alice", "secret"), "alice's tablet");
        final Intent[] kicked = new Intent[1];
        try {
            StandInServerSetup.waitFor("the kicked-off dialog", () -> {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Keeps the first KickoffDialogAct intent seen; any other popped intent leaves the
                // slot unchanged.
                kicked[0] = next != null && KickoffDialogAct.class.getName().equals(next.getComponent().getClassName()) ? next : kicked[0];
                return kicked[0] != null;
            });
        } finally {
            tablet.close();
            // Destroyed once the dialog intent is in hand, so the screens opened afterwards run
            // with no service left.
            service.destroy();
        }
        KickoffDialogAct dialog = open(Robolectric.buildActivity(KickoffDialogAct.class, kicked[0]));
        // The dialog names the other device by the label given to the tablet's client.
        assertEquals("alice's tablet", text(dialog, R.id.kickoff_msg));
        dialog.findViewById(R.id.kickoff_relogin).performClick();
        return shadowOf(dialog).getNextStartedActivity();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void signIn(IMESignInWindowController screen, String username, String password) throws Exception {
        type(screen, R.id.login_username_et, username);
        type(screen, R.id.login_pwd_et, password);
        screen.findViewById(R.id.login_but).performClick();
        StandInServerSetup.waitFor("the main window", startedScreen(screen, IMEMainWindowController.class));
    }

    @Test
    public void passwordSignInAsksForTheCaptchaAfterAFailureAndOpensTheMainWindow() throws Exception {
        final IMESignInWindowController screen = openSignIn();
        // The toast is read right after the click, with no wait, so empty fields are refused
        // before any server call.
        type(screen, R.id.login_username_et, "");
        type(screen, R.id.login_pwd_et, "");
        screen.findViewById(R.id.login_but).performClick();
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.login_username_et, "alice");
        type(screen, R.id.login_pwd_et, "wrong");
        screen.findViewById(R.id.login_but).performClick();
        // After one failed password the captcha row shows. The wait also needs the loading
        // indicator gone, so that the captcha image is in place.
        StandInServerSetup.waitFor("the captcha", () -> screen.findViewById(R.id.Linear_captcha).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.iv_loading).getVisibility() == View.GONE);
        assertEquals("wrong user name, password or captcha", ShadowToast.getTextOfLatestToast());
        assertNotNull(((ImageView) screen.findViewById(R.id.iv_captcha)).getDrawable());

        // The password is now right, but the captcha field is empty, so the click is refused at
        // once with a toast.
        type(screen, R.id.login_pwd_et, "secret");
        screen.findViewById(R.id.login_but).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // Set before the good sign-in so the role the server returns is teacher, which the channel
        // check below depends on.
        alice.role = "teacher";
        // The answer is read from the server state for the key issued to alice, so the typed
        // captcha always matches.
        type(screen, R.id.et_inputcaptcha, server.state.captchaText(server.state.captchaKeyFor("alice")));
        screen.findViewById(R.id.login_but).performClick();
        StandInServerSetup.waitFor("the main window", startedScreen(screen, IMEMainWindowController.class));
        assertTrue(screen.isFinishing());
        // the account's kind from the server decides what the tabs offer (the org tree for a teacher)
        assertEquals("teacher", ApplicationC.channel);
    }

    @Test
    public void savedAccountsPopupFillsTheFormFromOne() throws Exception {
        signIn(openSignIn(), "alice", "secret");

        // A saved account needs a prior sign-in, so signIn stores alice first. The kick-off path
        // then yields the intent that reopens the sign-in screen.
        Intent relogin = reloginAfterKickoff();
        // Relogin starts a fresh task and clears the old one, so no earlier screen stays below
        // sign-in.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, relogin.getFlags());
        IMESignInWindowController screen = open(Robolectric.buildActivity(IMESignInWindowController.class, relogin));
        // The saved-accounts button shows because the signIn above saved alice.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_button).getVisibility());
        type(screen, R.id.login_username_et, "");
        type(screen, R.id.login_pwd_et, "");
        screen.findViewById(R.id.linear_button).performClick();
        // Advances the main looper by one second, so anything the button posted has run before the
        // popup is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView().findViewById(R.id.lv_popup_list);
        // One row: alice, the only account signed in on this phone.
        assertEquals(1, list.getAdapter().getCount());
        // Clicking the row fills both fields, including the password, and closes the popup.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("alice", text(screen, R.id.login_username_et));
        assertEquals("secret", text(screen, R.id.login_pwd_et));
        assertFalse(popup.isShowing());
    }

    @Test
    public void thirdPartySignInCompletesWithTheServerOrOpensRegistration() throws Exception {
        final IMESignInWindowController screen = openSignIn();
        // WeChat is not on this device.
        screen.findViewById(R.id.iv_weixin).performClick();
        assertEquals(screen.getString(R.string.vcard_no_weixin), ShadowToast.getTextOfLatestToast());

        // A Weibo account the server has no user for: registration opens.
        screen.findViewById(R.id.iv_weibo).performClick();
        // Weibo's sign-in is started for a result; the test answers it with a token, expiry and
        // uid, as Weibo's answer would carry.
        Intent weibo = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SsoHandler.ACTION_AUTHORIZE, weibo.getAction());
        shadowOf(screen).receiveResult(weibo, Activity.RESULT_OK, new Intent()
                .putExtra("access_token", "wb-token").putExtra("expires_in", "3600").putExtra("uid", "wb-1"));
        // No user is bound to wb-1, so the client opens WebViewActivity rather than the main
        // window.
        StandInServerSetup.waitFor("the register page", startedScreen(screen, WebViewActivity.class));
        String link = shadowOf(screen).getNextStartedActivity().getStringExtra("link_url");
        // The register link carries the Weibo uid and the type this path sends, 2, so the new
        // account can be tied to it.
        assertTrue(link, link.contains("imeUid=wb-1") && link.contains("imeThirdType=2"));

        // QQ: an account bound on the server signs in.
        server.state.bindThirdParty(3, "qq-1", alice.jid);
        screen.findViewById(R.id.iv_QQ).performClick();
        Intent qq = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Tencent.ACTION_LOGIN, qq.getAction());
        shadowOf(screen).receiveResult(qq, Activity.RESULT_OK, new Intent()
                .putExtra("access_token", "qq-token").putExtra("openid", "qq-1"));
        // With the openid bound, QQ signs alice in without the register page.
        StandInServerSetup.waitFor("the main window", startedScreen(screen, IMEMainWindowController.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void weChatSignInFinishesThroughTheScreenWeChatAnswers() throws Exception {
        // Installing a PackageInfo under WeChat's package name makes the app see WeChat as
        // present, the opposite of the check in the previous test.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WXAPIFactory.WECHAT_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        server.state.bindThirdParty(ServerState.WECHAT, "wx-1", alice.jid);
        IMESignInWindowController screen = openSignIn();
        screen.findViewById(R.id.iv_weixin).performClick();
        // The request is read from the application's shadow, the place where the app's start of
        // WeChat is recorded.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXAPIFactory.WECHAT_PACKAGE, asked.getComponent().getPackageName());

        // The user agrees: WeChat answers the app's entry screen with a code from its server.
        Intent answer = new Intent().setClassName(screen.getPackageName(), screen.getPackageName() + ".wxapi.WXEntryActivity")
                .putExtra("_wxapi_command_type", 1).putExtra("_wxapi_baseresp_errcode", 0)
                .putExtra("_wxapi_sendauth_resp_code", server.wechat.issueCode("wx-1"))
                .putExtra("_wxapi_sendauth_resp_state", asked.getStringExtra("_wxapi_sendauth_req_state"));
        // The answer must resolve to an activity in the app's manifest. Its state extra is copied
        // from the request, and its code is issued by the server for wx-1 so that the server can
        // redeem it.
        ResolveInfo entry = screen.getPackageManager().resolveActivity(answer, 0);
        assertNotNull("the app has the screen WeChat answers", entry);
        // The answering class is looked up by name from the resolve result, so the test follows
        // whatever the manifest declares.
        open(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(entry.activityInfo.name), answer));
        StandInServerSetup.waitFor("the main window", startedScreen(screen, IMEMainWindowController.class));
    }

    @Test
    public void requiredUpdateOfferedAfterTheScreenIsLeftShowsNothing() throws Exception {
        // The same required-update settings as the download test below.
        server.state.updateStatus = "2";
        server.state.updateDetail = "new version";
        // Only create runs; the screen is finished next, before the server's answer is handled.
        ActivityController<IMESignInWindowController> screen = Robolectric.buildActivity(IMESignInWindowController.class).create();
        // the user leaves the screen before the server's answer comes
        screen.get().finish();
        // The static flag turns true once the update answer has been handled.
        StandInServerSetup.waitFor("the update offer", () -> UpdateState.hasUpdate);
        // Runs whatever the answer posted to the main thread; a finished screen must show no
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // Destroyed straight from the created state, since the screen was never started.
        screen.destroy();
    }

    @Test
    public void registerAndForgotPasswordOpenTheirPagesFromTheServer() throws Exception {
        IMESignInWindowController screen = openSignIn();
        screen.findViewById(R.id.login_register).performClick();
        Intent register = shadowOf(screen).getNextStartedActivity();
        // Opened from the sign-in screen's intent; idling the main looper lets the page load reach
        // the WebView's shadow.
        WebViewActivity page = open(Robolectric.buildActivity(WebViewActivity.class, register));
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = (WebView) page.findViewById(R.id.webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The page comes from the server's HTTP base and ends with titlebarVisible=0.
        assertTrue(url, url.startsWith(server.getHttpBase()) && url.endsWith("titlebarVisible=0"));

        // The page's form registers the account and hands the app a ticket, which signs it in.
        WebViewJS bridge = (WebViewJS) shadowOf(webView).getJavascriptInterface("JavaScriptInterface");
        // An unknown ticket must fail with a toast and start no screen.
        bridge.webRegistSuccess("no-such-ticket", "ghost", "ghost", "Ghost", "register");
        assertEquals("获取rpc Token错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        Map<String, String> form = new HashMap<String, String>();
        form.put("username", "newparent");
        form.put("password", "pw123456");
        form.put("name", "New Parent");
        // Posts the form to the URL the page loaded, as the page's own form would; the server's
        // answer contains the JavaScript call to the bridge.
        String registered = HttpClient2.httpPost(url, form);
        // Captures the five quoted arguments of the webRegistSuccess call, in order, so they can
        // be passed straight to the bridge.
        Matcher call = Pattern.compile("webRegistSuccess\\('([^']*)', '([^']*)', '([^']*)', '([^']*)', '([^']*)'\\)").matcher(registered);
        assertTrue(registered, call.find());
        bridge.webRegistSuccess(call.group(1), call.group(2), call.group(3), call.group(4), call.group(5));
        assertEquals(IMEMainWindowController.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The session the client now holds belongs on the server to the new account, so the ticket
        // was exchanged for a sign-in.
        assertEquals(server.state.findAccount("newparent").jid, server.state.sessionOwner(ClientRequestManager.clientContext.loginInfo.account.getXsid()));
        // A sign-in through the bridge leaves the channel set to register.
        assertEquals("register", ApplicationC.channel);
        // The new account is saved as the latest user.
        assertEquals("newparent", RpcHistoryStore.getInstance().getLatestUser().username);

        // A mobile number goes to the mobile page; the sign-in screen closes and, the page marked
        // with this phone's id, comes back on Back.
        shadowOf((TelephonyManager) screen.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        type(screen, R.id.login_username_et, "13812345678");
        screen.findViewById(R.id.login_forgot_pwd_but).performClick();
        // The sign-in screen finishes as the page opens, which is why Back from the page must
        // start it again.
        assertTrue(screen.isFinishing());
        Intent forgot = shadowOf(screen).getNextStartedActivity();
        String link = forgot.getStringExtra("link_url");
        assertTrue(link, link.contains("aMobileFindPwd/goInputMobilePage.do") && link.contains("mobile=13812345678"));
        WebViewActivity forgotPage = open(Robolectric.buildActivity(WebViewActivity.class, forgot));
        // onKeyDown is called directly with a Back press, so no key dispatch is involved.
        forgotPage.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(IMESignInWindowController.class.getName(), shadowOf(forgotPage).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void requiredUpdateIsOfferedAndDownloaded() throws Exception {
        // 200 × 1024 = 204800 bytes; only the length of the downloaded file is compared.
        byte[] apk = new byte[200 * 1024];
        server.state.updateStatus = "2";
        server.state.updateDetail = "new version";
        server.state.updateApk = apk;
        IMESignInWindowController screen = openSignIn();
        // The wait needs a showing dialog that has tvOk, so any other dialog shown first does not
        // count.
        StandInServerSetup.waitFor("the update offer", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tvOk) != null;
        });
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("new version", ((TextView) offer.findViewById(R.id.tvDetail)).getText().toString());
        // A required update hides the cancel button.
        assertEquals(View.GONE, offer.findViewById(R.id.tvCancel).getVisibility());

        File file = new File(ImeUrlHelper.getImeDirectory() + "ime_.apk");
        // Deletes any file left by an earlier run, so the length check below sees only this
        // download.
        file.delete();
        offer.findViewById(R.id.tvOk).performClick();
        // After OK, the latest dialog is the one with the progress view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.progress));
        // The main looper is not run from here: once the download ends it starts the installer and
        // leaves the process.
        long deadline = System.currentTimeMillis() + 20000;
        // Polls every 20 ms, for at most 20000 ms, until the file is as long as the served APK.
        while (file.length() < apk.length && System.currentTimeMillis() < deadline)
            Thread.sleep(20);
        assertEquals(apk.length, file.length());
    }
}
