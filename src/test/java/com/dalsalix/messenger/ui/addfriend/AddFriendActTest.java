/*
 * These Robolectric tests start a fresh server for each test, add the accounts alice and carol,
 * and sign alice in before any screen opens. Each test opens its search screen through open, which
 * keeps the controller so tearDown can shut every screen before stopping the server. The search
 * screen starts its message screen for a result. The test opens that screen itself from the
 * recorded intent, taps send, and passes the result back through answer. request then polls the
 * server for the alice-to-carol friend request so its message can be checked.
 */
package com.dalsalix.messenger.ui.addfriend;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.group.EditTextContextAct;
import com.dalsalix.messenger.ui.invites.SearchToAddAct;
import com.dalsalix.xmpp.R;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.FriendCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatCache;
import unnamed.ConfigManager2;
import unnamed.ContactEvents;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Finding an account on the server and asking it as a friend with a message: AddFriendAct with
 * Message4AddFriendAct, and SearchToAddAct with the message screen its rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFriendActTest {
    private StandInServer server;
    /**
     * Holds every controller built by open, in the order they were opened, so tearDown can pause,
     * stop and destroy each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();
    /**
     * alice is the signed-in user who searches and asks; carol is the account found and asked.
     */
    private ServerState.Account alice, carol;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        alice = server.state.addAccount("alice", "secret", "Alice");
        carol = server.state.addAccount("carol", "secret", "Carol");
        // Sign-in must succeed here, because every screen below searches and sends requests as
        // alice.
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            // Each opened screen is shut before the server is stopped on the next line.
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked at once.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Answers the screen's request for a message with what the message screen hands back. */
    private void answer(android.app.Activity act, ShadowActivity.IntentForResult ask, android.app.Activity message) {
        // The message screen must have finished itself after send, having set the result code and
        // intent that its shadow reports below.
        assertTrue(message.isFinishing());
        ShadowActivity answered = shadowOf(message);
        // Robolectric does not relay results between activities, so this hands the message
        // screen's result to act under the original request intent, which runs act's result
        // handling.
        shadowOf(act).receiveResult(ask.intent, answered.getResultCode(), answered.getResultIntent());
    }

    /** Taps the message screen's send button. */
    public static void send(Message4AddFriendAct message) {
        ArrayList<View> button = new ArrayList<View>();
        // Finds the button by its label from R.string.image_send rather than by id; get(0) throws
        // if no view shows that text.
        message.getWindow().getDecorView().findViewsWithText(button, message.getString(R.string.image_send), View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
    }

    private FriendCalls.Request request() throws Exception {
        // The request reaches the server asynchronously, so this polls until it exists and then
        // looks it up again to return it.
        StandInServerSetup.waitFor("the request", () -> server.friends.findRequest(alice.jid, carol.jid) != null);
        return server.friends.findRequest(alice.jid, carol.jid);
    }

    @Test
    public void anAccountFoundIsAskedAsAFriendWithTheTypedMessage() throws Exception {
        AddFriendAct act = open(AddFriendAct.class, new Intent());
        EditText input = (EditText) act.findViewById(R.id.text_search);
        input.setText("nobody");
        act.findViewById(R.id.linearSearch).performClick();
        // Searching a name that has no account ends with the toast text asserted here.
        StandInServerSetup.waitFor("the answer", () -> "该用户不存在".equals(ShadowToast.getTextOfLatestToast()));

        input.setText("");
        // With the box empty the search row is hidden, and typing makes it visible again with the
        // typed text copied into copy4UserSearch.
        assertEquals(View.GONE, act.findViewById(R.id.linearSearch).getVisibility());
        input.setText("carol");
        assertEquals(View.VISIBLE, act.findViewById(R.id.linearSearch).getVisibility());
        assertEquals("carol", ((TextView) act.findViewById(R.id.copy4UserSearch)).getText().toString());
        // The keyboard's search action starts the same search that tapping the row does.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        final ListView list = (ListView) act.findViewById(R.id.list_add_friend);
        StandInServerSetup.waitFor("carol found", () -> list.getAdapter().getCount() == 1);
        // getView builds a fresh view for row 0, and clicking its add button does what tapping the
        // shown row would do.
        list.getAdapter().getView(0, null, list).findViewById(R.id.isearch_addfriend).performClick();
        // Runs the tasks posted to the main looper, so the start-for-result from the click is
        // recorded before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult ask = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Message4AddFriendAct.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(carol.jid, ask.intent.getStringExtra("jid"));
        Message4AddFriendAct message = open(Message4AddFriendAct.class, ask.intent);
        ((EditText) message.findViewById(R.id.msg4add_friend)).setText("Alice from class 1 ");
        // The text typed above ends in a space.
        send(message);
        answer(act, ask, message);

        // The typed "Alice from class 1 " reaches the server as "Alice from class 1", so the
        // message is trimmed before it is sent.
        assertEquals("Alice from class 1", request().senderMessage);
        StandInServerSetup.waitFor("the toast", () -> "好友请求已成功发送！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addTappedAtOnceGreetsWithTheUsersOwnNameWhileTheRowsCardLoads() throws Exception {
        // Waits until alice's own card is cached, because the default greeting asserted at the end
        // is built from her name.
        StandInServerSetup.waitFor("the user's own card", () -> ChatCache.getInstance().getChat(alice.jid) != null);
        // Drops carol's cached card so that the found row has to load it again.
        ChatCache.getInstance().cache.remove(carol.jid);
        // carol's card as the found row loads it (kept, then told)
        final boolean[] rowCard = new boolean[1];
        // Listens on the bus for contact events. The flag becomes true when an event for carol
        // arrives while her card is already in the cache, and |= keeps it true once it has been
        // seen.
        Object cards = new Object() {
            @Subscribe
            public void card(ContactEvents.ContactEvent event) {
                rowCard[0] |= event.contact.jid.equals(carol.jid) && ChatCache.getInstance().cache.get(carol.jid) != null;
            }
        };
        ConfigManager2.getProvider().register(cards);
        try {
            AddFriendAct act = open(AddFriendAct.class, new Intent());
            ((EditText) act.findViewById(R.id.text_search)).setText("carol");
            act.findViewById(R.id.linearSearch).performClick();
            final ListView list = (ListView) act.findViewById(R.id.list_add_friend);
            StandInServerSetup.waitFor("carol found", () -> list.getAdapter().getCount() == 1);
            // Add is tapped at once, before carol's card has finished loading.
            list.getAdapter().getView(0, null, list).findViewById(R.id.isearch_addfriend).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult ask = shadowOf(act).getNextStartedActivityForResult();
            Message4AddFriendAct message = open(Message4AddFriendAct.class, ask.intent);
            // Send waits until carol's card has loaded, so the greeting is built after her card
            // has arrived.
            StandInServerSetup.waitFor("carol's card", () -> rowCard[0]);
            send(message);
            answer(act, ask, message);
            // With no text typed, the request carries the default greeting with alice's display
            // name "Alice", not carol's, even though carol's card loaded in between.
            assertEquals("你好，我是Alice。保存我为你的联系人吧！", request().senderMessage);
        } finally {
            // Unregistered in finally, so a failed assertion does not leave this listener on the
            // bus for later tests.
            ConfigManager2.getProvider().unregister(cards);
        }
    }

    @Test
    public void searchToAddFindsTheAccountAndItsAddButtonSendsTheRequest() throws Exception {
        SearchToAddAct act = open(SearchToAddAct.class, new Intent());
        EditText input = (EditText) act.findViewById(R.id.et_search_text);
        final TextView empty = (TextView) act.findViewById(R.id.tv_empty);
        // a blank search asks nothing (no loading dialog)
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        input.setText(" ");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The whitespace-only search " " opens no loading dialog: the latest dialog is still the
        // same object, so blank input is treated as empty.
        assertSame(shown, ShadowDialog.getLatestDialog());
        input.setText("nobody");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // A search with no match puts the text asserted here into the empty view.
        StandInServerSetup.waitFor("no result", () -> "无结果".equals(empty.getText().toString()));

        input.setText("carol");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        final ListView list = (ListView) act.findViewById(R.id.list_search_res);
        // Waits for the list to be both visible and holding exactly one row.
        StandInServerSetup.waitFor("carol found", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.isearch_addfriend).performClick();

        ShadowActivity.IntentForResult ask = shadowOf(act).getNextStartedActivityForResult();
        // This screen asks for its message through EditTextContextAct, not Message4AddFriendAct.
        assertEquals(EditTextContextAct.class.getName(), ask.intent.getComponent().getClassName());
        EditTextContextAct message = open(EditTextContextAct.class, ask.intent);
        ((EditText) message.findViewById(R.id.et_name)).setText("hello Carol");
        message.findViewById(R.id.btn_sumit).performClick();
        answer(act, ask, message);
        // The text typed into EditTextContextAct reaches the server as the request's message.
        assertEquals("hello Carol", request().senderMessage);
    }
}
