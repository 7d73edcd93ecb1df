package com.dalsalix.xmpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.RpcClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sent message's status (who it reached) on the stand-in server: the message status screen,
 * opened from the 消息状态 item of a sent rich card's menu in a group's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageStatusActivityTest {
    private StandInServer server;
    /**
     * Controllers in the order they were opened, so tearDown can close the later screens (status,
     * link) before the chat that started them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
    }

    @After
    public void tearDown() throws Exception {
        // Walks backwards so each screen is destroyed before the screen that started it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
        // The roster lives in the static client context and outlives the test, so it is cleared
        // for the next one.
        ClientRequestManager.clientContext.resetRoster();
    }

    /**
     * setup() runs the activity through create, start, resume and visible, so its views are laid
     * out on return; the controller is kept for tearDown.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly and which isShown,
     * meaning it and its ancestors are visible and attached; a hidden match does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The chat's row of its rich card, or null. */
    private static View card(Activity chat) {
        ListView list = (ListView) chat.findViewById(R.id.message_listview);
        // Builds each row fresh from the adapter, with no convertView, and returns the first row
        // holding a summary view. A null adapter, before the list is filled, yields null rather
        // than failing, so waitFor can keep polling.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row.findViewById(R.id.summary) != null) {
                return row;
            }
        }
        return null;
    }

    /** The status screen the 消息状态 item of the card's menu opens. */
    private MessageStatusActivity status(Activity chat) throws Exception {
        // The long press on the card's content shows the message menu as an AlertDialog, which is
        // read back as the latest dialog.
        card(chat).findViewById(R.id.content).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        // Clicks any item whose label equals the status text, passing the index as both position
        // and id.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if ("消息状态".equals(items.getAdapter().getItem(i))) {
                items.performItemClick(null, i, i);
            }
        }
        // The chat starts the status screen itself. The target is checked here, and the screen is
        // then built from that same intent so its extras carry over.
        Intent asked = shadowOf(chat).getNextStartedActivity();
        assertEquals(MessageStatusActivity.class.getName(), asked.getComponent().getClassName());
        return open(MessageStatusActivity.class, asked);
    }

    @Test
    public void aCardSentToAGroupShowsWhoItReachedAndWhoHasNotConnected() throws Exception {
        server.state.addApp(1, "Timetable", "timetable");
        String page = server.getHttpBase() + "/app/page.do?app=0";
        ServerState.Account teacher = server.state.addAccount("statusteacher", "secret", "Ms Status");
        ServerState.Account parent = server.state.addAccount("statusparent", "secret", "Mr Online");
        ServerState.Account away = server.state.addAccount("statusaway", "secret", "Mrs Away");
        ContactCalls.Group group = server.contacts.addGroup("Class 2", teacher.jid, parent.jid, away.jid);
        // The teacher is the signed-in client and the parent gets a separate device session, while
        // the third account gets neither; this gives one recipient reached and one not.
        assertTrue(StandInServerSetup.signIn("statusteacher", "secret"));
        RpcClient2 phone = StandInServerSetup.device(server, StandInServerSetup.session("statusparent", "secret"), "the parent's phone");
        try {
            // the teacher sends the page's card to the class from the chat's panel
            final Activity chat = open(IMEConversationMUDetailController.class,
                    new Intent(RuntimeEnvironment.getApplication(), IMEConversationMUDetailController.class).putExtra("toJid", group.jid));
            // The link plugin starts the link screen for a result. The test opens that screen from
            // the request's intent and later hands its result back with receiveResult, because
            // Robolectric does not deliver it.
            ShadowActivity.IntentForResult request = StandInServerSetup.openPlugin(chat, "链接");
            final LinkActivity link = open(LinkActivity.class, request.intent);
            ((EditText) link.findViewById(R.id.url)).setText(page);
            link.findViewById(R.id.btn_ok).performClick();
            // After OK the screen fetches the page, and its title shows "Timetable", the name the
            // app was given above.
            StandInServerSetup.waitFor("the page's title", () -> "Timetable".equals(((TextView) link.findViewById(R.id.title)).getText().toString()));
            link.findViewById(R.id.title_bar_right).performClick();
            shadowOf(chat).receiveResult(request.intent, shadowOf(link).getResultCode(), shadowOf(link).getResultIntent());
            // First waits for exactly one message from teacher to group, over the full time range
            // 0 to Long.MAX_VALUE, on the server. Then it waits for the row's sending tip to
            // leave, so the status is queried for a delivered message.
            StandInServerSetup.waitFor("the card on the server", () -> server.state.messages(teacher.jid, group.jid, 0, Long.MAX_VALUE).size() == 1);
            StandInServerSetup.waitFor("the card sent", () -> card(chat) != null && card(chat).findViewById(R.id.sending_message_tips).getVisibility() != View.VISIBLE);

            final MessageStatusActivity activity = status(chat);
            final TextView header = (TextView) activity.findViewById(R.id.header_text);
            StandInServerSetup.waitFor("the status", () -> header.getText().length() > 0);
            // The header gives one reached and one not connected, followed by the app's name.
            // These are two recipients of three members, so the sender is not counted.
            assertEquals("1人已收到，1人暂未连上" + activity.getString(R.string.app_name), header.getText().toString());
            ListView list = (ListView) activity.findViewById(android.R.id.list);
            // Three entries for two recipients. Rows 1 and 2 are read below as recipient rows, and
            // position 0 is not read.
            assertEquals(3, list.getAdapter().getCount());
            // not reached first
            View first = list.getAdapter().getView(1, null, list);
            assertEquals("暂未连上", ((TextView) first.findViewById(android.R.id.text2)).getText().toString());
            View second = list.getAdapter().getView(2, null, list);
            assertEquals("已收到", ((TextView) second.findViewById(android.R.id.text2)).getText().toString());

            // the server away: the query's failure shows
            server.http.stop();
            final MessageStatusActivity failed = status(chat);
            StandInServerSetup.waitFor("the failed query", () -> shows(failed.getWindow().getDecorView(), "发送消息状态查询失败"));
        } finally {
            // Closes the parent's device session even when an assertion fails, before tearDown
            // stops the server.
            phone.close();
        }
    }
}
