package com.dalsalix.messenger.ui.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ImeUrlHelper;
import com.dalsalix.messenger.ui.KickoffDialogAct;
import com.dalsalix.messenger.ui.LauncherAct;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.utils.PreferencesManager;
import com.dalsalix.xmpp.R;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Callable;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.HttpClient2;
import unnamed.UpdateState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-in jobs from the launcher, against the stand-in server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class IMESignInWindowControllerTest {
    private StandInServer server;
    private ServerState.Account alice;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer().start(0, 0);
        System.setProperty("server.http", server.getHttpBase());
        System.setProperty("server.rpc", server.getRpcAddress());
        alice = server.state.addAccount("alice", "secret", "Alice");
        UpdateState.hasUpdate = false;
        UpdateState.forceUpdate = false;
    }

    @After
    public void stopServer() throws Exception {
        PreferencesManager.getInstance().putBoolean("hasGuide", false);
        server.stop();
        System.clearProperty("server.http");
        System.clearProperty("server.rpc");
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    private static void until(String what, Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static Callable<Boolean> startedScreen(final Activity from, final Class<?> screen) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(from).peekNextStartedActivity();
                return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName());
            }
        };
    }

    /** The sign-in screen the launcher opens once the guide has been seen. */
    private IMESignInWindowController openSignIn() {
        PreferencesManager.getInstance().putBoolean("hasGuide", true);
        LauncherAct launcher = Robolectric.buildActivity(LauncherAct.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(IMESignInWindowController.class, next).setup().get();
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
        until("the main window", startedScreen(screen, IMEMainWindowController.class));
    }

    @Test
    public void passwordSignInAsksForTheCaptchaAfterAFailureAndOpensTheMainWindow() throws Exception {
        final IMESignInWindowController screen = openSignIn();
        type(screen, R.id.login_username_et, "");
        type(screen, R.id.login_pwd_et, "");
        screen.findViewById(R.id.login_but).performClick();
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.login_username_et, "alice");
        type(screen, R.id.login_pwd_et, "wrong");
        screen.findViewById(R.id.login_but).performClick();
        until("the captcha", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.findViewById(R.id.Linear_captcha).getVisibility() == View.VISIBLE
                        && screen.findViewById(R.id.iv_loading).getVisibility() == View.GONE;
            }
        });
        assertEquals("wrong user name, password or captcha", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(((android.widget.ImageView) screen.findViewById(R.id.iv_captcha)).getDrawable()) != null);

        type(screen, R.id.login_pwd_et, "secret");
        screen.findViewById(R.id.login_but).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_inputcaptcha, server.state.captchaText(unnamed.LoginSession.getInstance().userName));
        screen.findViewById(R.id.login_but).performClick();
        until("the main window", startedScreen(screen, IMEMainWindowController.class));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savedAccountsPopupFillsTheFormFromOne() throws Exception {
        signIn(openSignIn(), "alice", "secret");

        IMESignInWindowController screen = openSignIn();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_button).getVisibility());
        type(screen, R.id.login_username_et, "");
        type(screen, R.id.login_pwd_et, "");
        screen.findViewById(R.id.linear_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView().findViewById(R.id.lv_popup_list);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("alice", text(screen, R.id.login_username_et));
        assertEquals("secret", text(screen, R.id.login_pwd_et));
        assertTrue(!popup.isShowing());
    }

    @Test
    public void thirdPartySignInCompletesWithTheServerOrOpensRegistration() throws Exception {
        final IMESignInWindowController screen = openSignIn();
        // WeChat is not on this device.
        screen.findViewById(R.id.iv_weixin).performClick();
        assertEquals(screen.getString(R.string.vcard_no_weixin), ShadowToast.getTextOfLatestToast());

        // Weibo knows the user, the server does not: registration opens.
        screen.findViewById(R.id.iv_weibo).performClick();
        Intent weibo = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SsoHandler.ACTION_AUTHORIZE, weibo.getAction());
        shadowOf(screen).receiveResult(weibo, Activity.RESULT_OK, new Intent()
                .putExtra("access_token", "wb-token").putExtra("expires_in", "3600").putExtra("uid", "wb-1"));
        until("the register page", startedScreen(screen, WebViewActivity.class));
        String link = shadowOf(screen).getNextStartedActivity().getStringExtra("link_url");
        assertTrue(link, link.contains("imeUid=wb-1") && link.contains("imeThirdType=2"));

        // QQ: an account bound on the server signs in.
        server.state.bindThirdParty(3, "qq-1", alice.jid);
        screen.findViewById(R.id.iv_QQ).performClick();
        Intent qq = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Tencent.ACTION_LOGIN, qq.getAction());
        shadowOf(screen).receiveResult(qq, Activity.RESULT_OK, new Intent()
                .putExtra("access_token", "qq-token").putExtra("openid", "qq-1"));
        until("the main window", startedScreen(screen, IMEMainWindowController.class));
    }

    @Test
    public void registerAndForgotPasswordOpenTheirPagesFromTheServer() throws Exception {
        IMESignInWindowController screen = openSignIn();
        screen.findViewById(R.id.login_register).performClick();
        Intent register = shadowOf(screen).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, register).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.getHttpBase()) && url.endsWith("titlebarVisible=0"));
        assertTrue(HttpClient2.get(url).contains("<html"));

        // A mobile number goes to the mobile page; the sign-in screen closes and comes back on Back.
        type(screen, R.id.login_username_et, "13812345678");
        screen.findViewById(R.id.login_forgot_pwd_but).performClick();
        assertTrue(screen.isFinishing());
        Intent forgot = shadowOf(screen).getNextStartedActivity();
        String link = forgot.getStringExtra("link_url");
        assertTrue(link, link.contains("aMobileFindPwd/goInputMobilePage.do") && link.contains("mobile=13812345678"));
        assertTrue(HttpClient2.get(link).contains("<html"));
        WebViewActivity forgotPage = Robolectric.buildActivity(WebViewActivity.class, forgot).setup().get();
        forgotPage.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(IMESignInWindowController.class.getName(), shadowOf(forgotPage).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void requiredUpdateIsOfferedAndDownloaded() throws Exception {
        byte[] apk = new byte[200 * 1024];
        server.state.updateStatus = "2";
        server.state.updateDetail = "new version";
        server.state.updateApk = apk;
        IMESignInWindowController screen = openSignIn();
        until("the update offer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tvOk) != null;
            }
        });
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("new version", ((TextView) offer.findViewById(R.id.tvDetail)).getText().toString());
        assertEquals(View.GONE, offer.findViewById(R.id.tvCancel).getVisibility());

        File file = new File(ImeUrlHelper.getImeDirectory() + "ime_.apk");
        file.delete();
        offer.findViewById(R.id.tvOk).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.progress) != null);
        // The main looper is not run from here: once the download ends it starts the installer and
        // leaves the process.
        long deadline = System.currentTimeMillis() + 20000;
        while (file.length() < apk.length && System.currentTimeMillis() < deadline)
            Thread.sleep(20);
        assertEquals(apk.length, file.length());
    }

    @Test
    public void kickedOffDialogReturnsToSignInInAFreshTask() {
        Intent kicked = new Intent().putExtra("kickoffMsg", "signed in on another phone");
        KickoffDialogAct dialog = Robolectric.buildActivity(KickoffDialogAct.class, kicked).setup().get();
        assertEquals("signed in on another phone", text(dialog, R.id.kickoff_msg));
        dialog.findViewById(R.id.kickoff_relogin).performClick();
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(IMESignInWindowController.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
