/*
 * Checks how the LinkTextView in a received text message reacts to touches. linkparent sends a URL
 * to the signed-in linkteacher, and the chat with linkparent is opened until its one row appears.
 * Touch events are sent straight to that row's text view. A DOWN followed at once by an UP must
 * start WebViewActivity with the URL as link_url. A DOWN held for a second of looper time before
 * the UP must start nothing.
 */
package com.dalsalix.xmpp.views;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The links of a text message in the chat screen (its LinkTextView): a tap opens the page, a press
 * held on the link does not.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkTextViewTest {
    private StandInServer server;
    private ActivityController<IMEConversationDetailController> chat;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
    }

    @After
    public void tearDown() throws Exception {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
        ClientRequestManager.clientContext.resetRoster();
    }

    /**
     * DOWN and UP of one press get the same down time, with the event time taken at the moment of
     * sending and no meta state.
     */
    private static void touch(View view, int action, float x, float y, long down) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void aTapOnALinkOpensItsPageAndAHeldPressDoesNot() throws Exception {
        ServerState.Account teacher = server.state.addAccount("linkteacher", "secret", "Ms Link");
        server.state.addAccount("linkparent", "secret", "Mr Link");
        assertTrue(StandInServerSetup.signIn("linkteacher", "secret"));
        StandInServerSetup.sendFrom(server, "linkparent", "secret", teacher.jid, "http://school.example/trip");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class)
                .putExtra("toJid", "linkparent@" + ServerState.DOMAIN);
        chat = Robolectric.buildActivity(IMEConversationDetailController.class, intent).setup();
        final ListView list = (ListView) chat.get().findViewById(R.id.message_listview);
        // This chat has only one message, so the wait is for one child row.
        StandInServerSetup.waitFor("the text on the screen", () -> list.getChildCount() == 1);
        LinkTextView text = (LinkTextView) list.getChildAt(0).findViewById(R.id.content);
        // Four pixels inside the text area puts the touch at the start of the text, which is the
        // URL.
        float x = text.getTotalPaddingLeft() + 4;
        float y = text.getTotalPaddingTop() + 4;

        long down = SystemClock.uptimeMillis();
        touch(text, MotionEvent.ACTION_DOWN, x, y, down);
        // Sent one right after the other, DOWN and UP make a tap.
        touch(text, MotionEvent.ACTION_UP, x, y, down);
        Intent page = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://school.example/trip", page.getStringExtra("link_url"));

        down = SystemClock.uptimeMillis();
        touch(text, MotionEvent.ACTION_DOWN, x, y, down);
        // Robolectric moves SystemClock.uptimeMillis along with the looper, so this UP comes a
        // second after its DOWN, past Android's default 500 ms long-press timeout.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        touch(text, MotionEvent.ACTION_UP, x, y, down);
        assertNull(shadowOf(chat.get()).getNextStartedActivity());
    }
}
