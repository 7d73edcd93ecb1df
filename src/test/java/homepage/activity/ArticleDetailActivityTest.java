/*
 * Drives an article screen under Robolectric against a StandInServer with the teacher signed in,
 * opened on an article address of that server. The tests act as the page's script by calling
 * methods registered on the web view's "JavaScriptInterface" bridge through reflection. They then
 * check what the screen shows, what it starts and what the server records. Each test gets a fresh
 * server and screen from setUp, and tearDown closes the screen before stopping the server.
 */
package homepage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dalsalix.xmpp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import homepage.HomeTestSupport;
import stubs.server.StandInServer;
import unnamed.BaseParamUtil;
import unnamed.ClientRequestManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An article page, signed in on the stand-in server: the page tells the screen (through its
 * JavaScript interface) which studio it belongs to; the screen then offers a subscription to that
 * studio and opens the studio when the page asks.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {
    private StandInServer server;
    private ActivityController<ArticleDetailActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = HomeTestSupport.startSignedIn();
        // The address is built on the server's own http base, so the page belongs to the app's
        // host; the session test contrasts it with a foreign host.
        Intent intent = new Intent().putExtra("articledetailurl", server.getHttpBase() + "/article/detail.do?itemId=10101");
        screen = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup();
    }

    @After
    public void tearDown() throws Exception {
        screen.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    /** What the page's script calls on the screen's "JavaScriptInterface". */
    private Object page(String method, String argument) throws Exception {
        // The bridge is the object Robolectric's web-view shadow recorded under the name the page
        // script uses; the method is looked up with one String parameter, the argument a script
        // call passes.
        WebView web = (WebView) screen.get().findViewById(R.id.article_detail_web);
        Object bridge = shadowOf(web).getJavascriptInterface("JavaScriptInterface");
        Method call = bridge.getClass().getMethod(method, String.class);
        call.setAccessible(true);
        return call.invoke(bridge, argument);
    }

    /** What the page of this screen gets from webGetNativeInfo. */
    private static JSONObject nativeInfo(ActivityController<ArticleDetailActivity> article) throws Exception {
        // Takes a controller rather than using the field so the session test can read the bridge
        // of a second screen too; webGetNativeInfo takes no argument and returns JSON text.
        WebView web = (WebView) article.get().findViewById(R.id.article_detail_web);
        Object bridge = shadowOf(web).getJavascriptInterface("JavaScriptInterface");
        Method call = bridge.getClass().getMethod("webGetNativeInfo");
        call.setAccessible(true);
        return new JSONObject((String) call.invoke(bridge));
    }

    @Test
    public void onlyAPageOfTheAppsOwnHostGetsTheSession() throws Exception {
        // A session id must exist after sign-in, so the check below compares "xsid" with a real
        // id.
        assertTrue(BaseParamUtil.sessionId != null);
        assertEquals(BaseParamUtil.sessionId, nativeInfo(screen).getString("xsid"));
        // A page on a foreign host: its info must still carry "tappv" but no "xsid". The screen is
        // destroyed before the assertion so it is closed even when the assertion fails.
        ActivityController<ArticleDetailActivity> other = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent().putExtra("articledetailurl", "http://elsewhere.example/article.html")).setup();
        JSONObject info = nativeInfo(other);
        other.pause().stop().destroy();
        assertTrue(info.toString(), !info.has("xsid") && info.has("tappv"));
    }

    @Test
    public void pageOfAStudioOffersItsSubscriptionAndOpensIt() throws Exception {
        final ArticleDetailActivity article = screen.get();
        // The page names studio 101 with orderStatus 0; after that call the subscribe button must
        // turn visible.
        page("webShare", "{\"title\":\"Lesson notes 1\",\"summary\":\"Subscribe to the studio\",\"url\":\"x\","
                + "\"isShare\":true,\"roomId\":101,\"orderStatus\":0}");
        StandInServerSetup.waitFor("the subscribe button", () -> article.findViewById(R.id.article_detail_subscribe).getVisibility() == View.VISIBLE);

        article.findViewById(R.id.article_detail_subscribe).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming in the dialog sends the subscription; success hides the button, shows the
        // toast and makes the server list room 101 among the teacher's subscriptions.
        dialog.findViewById(R.id.btn_subscribe_dialog_confirm).performClick();
        StandInServerSetup.waitFor("the subscription", () -> article.findViewById(R.id.article_detail_subscribe).getVisibility() == View.GONE);
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.home.subscriptionsOf(ClientRequestManager.clientContext.loginInfo.account.getJid()).contains(101));

        // webRedirect with an empty argument opens the studio named by the earlier webShare call,
        // so roomID "101" comes from that call's roomId.
        page("webRedirect", "");
        Intent studio = shadowOf(article).getNextStartedActivity();
        assertEquals(TeacherStudioDetailAct.class.getName(), studio.getComponent().getClassName());
        assertEquals("101", studio.getStringExtra("roomID"));
    }
}
