/*
 * Opens LiveStudioWebViewActivity by its intent action with a link_url on the StandInServer, after
 * checking that the package manager resolves that action to this activity. pageShares calls the
 * page bridge's webShare method by reflection, as the page's script would, and openMore taps the
 * more button and returns the dialog it shows. One test feeds share data and checks the clipboard,
 * the WeChat entry and the send-to-friend intent; the other shares nothing and checks the hidden
 * share row, reload, the title and close.
 */
package com.dalsalix.messenger.ui.webact;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live studio page, opened as the home tab's "video" app entries open it (by its action): it
 * loads the server's page, the page hands it what to share (webShare), and its more button offers
 * sharing that page (copy, WeChat, a friend in the app) and reloading it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStudioWebViewActivityTest {
    private StandInServer server;
    private ActivityController<LiveStudioWebViewActivity> controller;
    private LiveStudioWebViewActivity screen;
    private WebView webView;
    private String pageUrl;

    @Before
    public void openStudio() throws Exception {
        server = StandInServerSetup.start();
        pageUrl = server.getHttpBase() + "/account/retrieveWay.do";
        Intent intent = new Intent("android.intent.action.LiveStudioWebViewActivity").putExtra("link_url", pageUrl);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Fails if the manifest maps the action elsewhere; the activity is then built directly, as
        // Robolectric does not launch it from the intent.
        assertEquals(LiveStudioWebViewActivity.class.getName(), target.activityInfo.name);
        controller = Robolectric.buildActivity(LiveStudioWebViewActivity.class, intent).setup();
        screen = controller.get();
        webView = (WebView) screen.findViewById(R.id.live_studio_webView);
    }

    @After
    public void close() throws Exception {
        controller.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    private void pageShares(String json) throws Exception {
        // The object the activity registered on the WebView under the name JavaScriptInterface.
        Object bridge = shadowOf(webView).getJavascriptInterface("JavaScriptInterface");
        // Looked up on the bridge's runtime class; setAccessible lets invoke work even when that
        // class is not public.
        Method webShare = bridge.getClass().getMethod("webShare", String.class);
        webShare.setAccessible(true);
        webShare.invoke(bridge, json);
    }

    /**
     * Each call clicks again and takes the newest dialog, since a share entry closes the one
     * before.
     */
    private Dialog openMore() {
        screen.findViewById(R.id.title_bar_web_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void thePageItSharesGoesToTheClipboardAndToAFriend() throws Exception {
        // The activity loads exactly the link_url it was given.
        assertEquals(pageUrl, shadowOf(webView).getLastLoadedUrl());
        // isShare true with a title and url; these feed the copy and send entries below.
        pageShares("{\"title\":\"Live maths\",\"isShare\":true,\"summary\":\"Tonight\",\"url\":\"" + pageUrl + "?live=1\"}");

        Dialog dialog = openMore();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.shareContainer).getVisibility());
        dialog.findViewById(R.id.shareClipBoard).performClick();
        // Copying closes the dialog, so it is opened again for the next entry.
        assertFalse(dialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(pageUrl + "?live=1", clipboard.getText().toString());

        dialog = openMore();
        dialog.findViewById(R.id.shareWX).performClick();
        // With no WeChat app present, this entry only shows the vcard_no_weixin string as a toast.
        assertEquals(screen.getString(R.string.vcard_no_weixin), ShadowToast.getTextOfLatestToast());

        dialog = openMore();
        dialog.findViewById(R.id.shareSendFriend).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.dalsalix.messenger.selectPerson.SelectPersonAct", send.getComponent().getClassName());
        assertEquals(pageUrl + "?live=1", send.getStringExtra("sendUrl"));
        assertEquals("Live maths", send.getStringExtra("sendTitle"));
        // The shared url and title pass to the person picker, with shareMsgType 1.
        assertEquals(1, send.getIntExtra("shareMsgType", 0));
    }

    @Test
    public void aPageThatSharesNothingOffersOnlyReloadAndItsTitleShows() throws Exception {
        Dialog dialog = openMore();
        // Without a webShare call the share row is gone and only reload remains.
        assertEquals(View.GONE, dialog.findViewById(R.id.shareContainer).getVisibility());
        dialog.findViewById(R.id.shareReload).performClick();
        assertFalse(dialog.isShowing());
        // Reload closes the dialog and reloads the WebView exactly once.
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        // Calls the activity's chrome client directly, as if the page had reported its title.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Studio");
        assertEquals("Studio", ((TextView) screen.findViewById(R.id.title_bar_web_title)).getText().toString());
        screen.findViewById(R.id.title_bar_web_close).performClick();
        assertTrue(screen.isFinishing());
    }
}
