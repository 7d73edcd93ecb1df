/*
 * Robolectric tests that sign an account in through StandInServerSetup, build the main window
 * activity and drive it through its tab bar, a web page's JavaScript bridge and a conversation
 * row. Each test starts its own server and keeps the activity controllers it builds in fields.
 * tearDown then destroys the opened screens before the main window and stops the server last.
 * Activities the window starts are not launched by Robolectric, so each test builds them itself
 * from the intent the window's shadow recorded.
 */
package com.dalsalix.messenger;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.notify.MessageNotifyer;
import com.dalsalix.messenger.services.BackendService;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.ui.webact.WebViewJS;
import com.dalsalix.xmpp.R;
import com.ryg.dynamicload.DLProxyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main window after sign-in: it starts the background service and shows the four tabs; a
 * page opened from it hides or shows the tab bar; it loads the plug-ins the app ships.
 */
@RunWith(RobolectricTestRunner.class)
public class IMEMainWindowControllerTest {
    private StandInServer server;
    private ActivityController<IMEMainWindowController> window;
    private ActivityController<WebViewActivity> page;
    private ActivityController<IMEConversationDetailController> chat;

    @After
    public void tearDown() throws Exception {
        if (page != null) {
            page.pause().stop().destroy();
        }
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        window.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    @Test
    public void signedInItShowsTheFourTabsAndAPageHidesTheTabBar() throws Exception {
        // The account and one app are registered before sign-in, so the app is already there when
        // the main window first loads the conversation tab's header.
        server = StandInServerSetup.start();
        server.state.addAccount("bob", "bob-pw", "Bob");
        server.state.addApp(1, "Notices", "receiveNotifyList");
        assertTrue(StandInServerSetup.signIn("bob", "bob-pw"));
        // setup() runs the whole create-start-resume sequence, so the service start and the tab
        // bar are in place before the next line reads them.
        window = Robolectric.buildActivity(IMEMainWindowController.class).setup();
        IMEMainWindowController main = window.get();
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(BackendService.class.getName(), service.getComponent().getClassName());
        assertNotNull(MessageNotifyer.instance);

        LinearLayout tabBar = (LinearLayout) main.findViewById(R.id.main_tab_bar);
        // The order must match the tab bar's children; index 3 is the last tab and index 0 the
        // conversation tab used below.
        String[] labels = {"消息", "通讯录", "首页", "我"};
        assertEquals(labels.length, tabBar.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) tabBar.getChildAt(i).findViewById(R.id.main_tab_label)).getText().toString());
        }
        // A tap on a tab shows its page.
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        // The click must both move the pager to item 3 and mark that tab's label selected; the
        // second assertion checks the selection state separately from the page.
        tabBar.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabBar.getChildAt(3).findViewById(R.id.main_tab_label).isSelected());

        // An app's page, opened from the conversation tab, asks to hide the tab bar and show it again.
        tabBar.getChildAt(0).performClick();
        // The header entries fill in after the window loads, not during setup, so the test polls
        // until at least one entry exists.
        LinearLayout entries = (LinearLayout) main.findViewById(R.id.linearHeaderConversation);
        StandInServerSetup.waitFor("the app list", () -> entries.getChildCount() > 0);
        entries.getChildAt(0).performClick();
        // The click only records the intent; building WebViewActivity from it gives the page the
        // same extras the window passed.
        page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The bridge object is fetched by the name it was registered under and called directly
        // from Java, so no script runs in the WebView.
        WebViewJS bridge = (WebViewJS) shadowOf((WebView) page.get().findViewById(R.id.webview)).getJavascriptInterface("JavaScriptInterface");
        // The argument is a string: "false" must set the main window's tab bar to GONE and "true"
        // must set it back to VISIBLE.
        bridge.webToggleTab("false");
        assertEquals(View.GONE, tabBar.getVisibility());
        bridge.webToggleTab("true");
        assertEquals(View.VISIBLE, tabBar.getVisibility());
    }

    @Test
    public void aHomeworkMessageOpensItsDetailInTheSchoolFeedThatWasNeverOpened() throws Exception {
        server = StandInServerSetup.start();
        // The loaded data must hold both the parent and teacher accounts the test signs in with
        // below.
        server.load(new File(StandInServer.DATA_FILE));
        assertTrue(StandInServerSetup.signIn("parent", "parent123"));
        window = Robolectric.buildActivity(IMEMainWindowController.class).setup();
        // the teacher's phone reminds the parent of a homework (a homework message with its cqid)
        assertEquals(0, StandInServerSetup.sendFrom(server, "teacher", "teacher123", "parent@chatapp.example", 9,
                PIMEMessage.BodyHOMEWORK.newBuilder().setCqid("{\"dataId\":\"7\"}").build().toByteString()).getRet());
        // The message reaches the app after the send returns ret 0, so the list is polled rather
        // than read at once.
        final ListView conversations = (ListView) window.get().findViewById(R.id.chat_list_v);
        // The conversation list has header views, so a real row exists only when the count exceeds
        // the header count. The first conversation sits at index getHeaderViewsCount().
        StandInServerSetup.waitFor("the teacher's conversation", () -> conversations.getAdapter() != null
                && conversations.getCount() > conversations.getHeaderViewsCount());
        // A row is built through the adapter rather than taken from the on-screen children, so its
        // click listener is the adapter's even if the list has not been laid out.
        conversations.getAdapter().getView(conversations.getHeaderViewsCount(), null, conversations).performClick();
        chat = Robolectric.buildActivity(IMEConversationDetailController.class, shadowOf(window.get()).getNextStartedActivity()).setup();
        final ListView messages = (ListView) chat.get().findViewById(R.id.message_listview);
        // Exactly one row is expected, the homework message just sent.
        StandInServerSetup.waitFor("the homework row", () -> messages.getAdapter() != null && messages.getAdapter().getCount() == 1);
        messages.getAdapter().getView(0, null, messages).findViewById(R.id.content).performClick();
        Intent details = shadowOf(chat.get()).getNextStartedActivity();
        // The homework detail is opened through DLProxyActivity, and the cqid sent by the teacher
        // must arrive unchanged as the homeworkId extra.
        assertEquals(DLProxyActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("{\"dataId\":\"7\"}", details.getStringExtra("homeworkId"));
    }
}
