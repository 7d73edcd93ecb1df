/*
 * Loads the server with StandInServer.DATA_FILE and checks how IMEConversationDetailController
 * shows and acts on several incoming message types. Messages are put on the server with sendFrom
 * and the chat is opened with open(). row() then rebuilds the adapter's rows to find the one
 * holding a given view id, and tests poll it through StandInServerSetup.waitFor. The signed-in
 * account differs per test. The homework test also drives the school feed through openFeed() and
 * DLProxyActivity screens. tearDown destroys the chat only if a test opened one, then stops the
 * server, clears DataManager and resets the roster.
 */
package com.dalsalix.xmpp.controllers.message;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.cq.schooldynamic.db.DataManager;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.selectPerson.ContactItem;
import com.dalsalix.messenger.selectPerson.SelectPersonAct;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.xmpp.DeviceCalendar;
import com.dalsalix.xmpp.DynamicFragment;
import com.dalsalix.xmpp.R;
import com.google.protobuf.ByteString;
import com.ryg.dynamicload.DLProxyActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import stubs.server.SchoolFeedCalls;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older generation's message bubbles in the current chat screen: messages of their types from
 * another account, on the stand-in server with the school of server-data.json.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderBubblesTest {
    private StandInServer server;
    /**
     * Null until open() runs; tearDown destroys it only if a test opened it.
     */
    private ActivityController<IMEConversationDetailController> chat;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        // The teacher and parent accounts the tests sign in with come from this data, since no
        // test adds accounts.
        server.load(new File(StandInServer.DATA_FILE));
    }

    @After
    public void tearDown() throws Exception {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
        // DataManager is reached as a singleton through the application, and the homework test
        // reads its user_class_cache table. clear() is called on it after each test.
        DataManager.getInstance(RuntimeEnvironment.getApplication()).clear();
        ClientRequestManager.clientContext.resetRoster();
    }

    /** The other account sends a message of this body type from a phone of its own. */
    private void sendFrom(String username, String password, String to, int bodyType, ByteString body) throws Exception {
        // Passes the credentials and body to StandInServerSetup.sendFrom and requires its result's
        // getRet() to be 0.
        assertEquals(0, StandInServerSetup.sendFrom(server, username, password, to, bodyType, body).getRet());
    }

    /** The school feed (the plug-in's main view in DynamicFragment) opened. */
    private static ActivityController<FragmentActivity> openFeed() {
        ActivityController<FragmentActivity> feed = Robolectric.buildActivity(FragmentActivity.class).setup();
        feed.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DynamicFragment()).commit();
        // commit() only schedules the transaction. Running it here puts DynamicFragment's views
        // into the activity before the caller looks them up.
        feed.get().getSupportFragmentManager().executePendingTransactions();
        return feed;
    }

    private void open(String jid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", jid);
        chat = Robolectric.buildActivity(IMEConversationDetailController.class, intent).setup();
    }

    /** The list's row that holds a view of this id, or null. */
    private View row(int id) {
        ListView list = (ListView) chat.get().findViewById(R.id.message_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // With no view to recycle, getView asks the adapter for a new row at each position, so
            // rows beyond the screen are searched too. Each call rebuilds the rows, which lets a
            // wait see the adapter's latest state.
            View row = list.getAdapter().getView(i, null, list);
            if (row.findViewById(id) != null) {
                return row;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void multiCardAndRichCardMessagesShowAsTheirOwnRowsAndDoTheirJobs() throws Exception {
        assertTrue(StandInServerSetup.signIn("teacher", "teacher123"));
        String teacher = "teacher@chatapp.example";
        // Body type 13, with a text body holding two item elements, each with a title and a link.
        sendFrom("parent", "parent123", teacher, 13, PIMEMessage.BodyTXT.newBuilder().setText("<cards>"
                + "<item><title>Sports day</title><link>http://school.example/sports</link></item>"
                + "<item><title>Menu of the week</title><link>http://school.example/menu</link></item></cards>").build().toByteString());
        // Body type 12, with a BodyURL carrying a title, a summary and a url.
        sendFrom("parent", "parent123", teacher, 12, PIMEMessage.BodyURL.newBuilder().setTitle("School trip")
                .setSummary("Bring a packed lunch").setUrl("http://school.example/trip").build().toByteString());
        open("parent@chatapp.example");
        StandInServerSetup.waitFor("the two rows", () -> row(R.id.multicard) != null && row(R.id.summary) != null);

        // The row is found by R.id.multicard, then the container of that id is taken from it. It
        // has one child per item element, in order.
        ViewGroup cards = (ViewGroup) row(R.id.multicard).findViewById(R.id.multicard);
        assertEquals(2, cards.getChildCount());
        assertEquals("Sports day", text(cards.getChildAt(0), R.id.title));
        assertEquals("Menu of the week", text(cards.getChildAt(1), R.id.title));

        View card = row(R.id.summary);
        assertEquals("School trip", text(card, R.id.title));
        assertEquals("Bring a packed lunch", text(card, R.id.summary));
        // The unread mark shows until the card is opened.
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_unread).getVisibility());
        // opened: its page, and it is read
        card.findViewById(R.id.content).performClick();
        Intent page = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://school.example/trip", page.getStringExtra("link_url"));
        // row() is called again on each poll, so the new row reflects whether the card is now
        // marked read.
        StandInServerSetup.waitFor("the card read", () -> row(R.id.summary).findViewById(R.id.iv_unread).getVisibility() == View.GONE);
        // its menu (a received card's: forward only) forwards it
        row(R.id.summary).findViewById(R.id.content).performLongClick();
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, menu.getListView().getAdapter().getCount());
        // Clicking position 0 of the one-item menu starts SelectPersonAct. The picker is then
        // built from that started intent.
        menu.getListView().performItemClick(null, 0, 0);
        ActivityController<SelectPersonAct> picker = Robolectric.buildActivity(SelectPersonAct.class, shadowOf(chat.get()).getNextStartedActivity()).setup();
        ListView chats = (ListView) picker.get().findViewById(R.id.list_recent_chats);
        // Each recent chat whose ContactItem has the parent's JID gets its peerinfolayout clicked,
        // on a newly built row.
        for (int i = 0; i < chats.getAdapter().getCount(); i++) {
            if ("parent@chatapp.example".equals(((ContactItem) chats.getAdapter().getItem(i)).jid)) {
                chats.getAdapter().getView(i, null, chats).findViewById(R.id.peerinfolayout).performClick();
            }
        }
        // The conversation holds the two messages the parent sent plus the forward, three in all.
        // Index 2, the last, must be the forward: sent by the teacher, with the card's body type
        // and title.
        StandInServerSetup.waitFor("the card forwarded", () -> server.state.messages(teacher, "parent@chatapp.example", 0, Long.MAX_VALUE).size() == 3);
        PIMEMessage.Packet forwarded = PIMEMessage.Packet.parseFrom(server.state.messages(teacher, "parent@chatapp.example", 0, Long.MAX_VALUE).get(2).packet);
        assertEquals(teacher, forwarded.getSrcid());
        assertEquals(12, forwarded.getBodytype());
        assertEquals("School trip", PIMEMessage.BodyURL.parseFrom(forwarded.getBody()).getTitle());
        picker.pause().stop().destroy();
    }

    @Test
    public void aHomeworkReminderShowsAsItsRowAndOpensTheHomeworkInTheSchoolFeed() throws Exception {
        String teacher = "teacher@chatapp.example";
        // A homework item from the teacher for class111, dated one minute (60000 ms) before now.
        // isSign and submitTime are set on the returned item afterwards.
        SchoolFeedCalls.Item homework = server.schoolFeed.addItem(teacher, SchoolFeedCalls.HOMEWORK,
                "{\"text\":\"Read chapter 2\"}", Arrays.asList("class111"), System.currentTimeMillis() - 60000);
        homework.isSign = 1;
        homework.submitTime = "2027-03-01 08:00:00";
        // the teacher reminds the parent, who hasn't signed it, from its detail screen in the school feed
        assertTrue(StandInServerSetup.signIn("teacher", "teacher123"));
        final ActivityController<FragmentActivity> feed = openFeed();
        // The feed's list is the first child of the plug-in's second_page view.
        final ListView items = (ListView) ((ViewGroup) feed.get().findViewById(com.dalsalix.cq.schooldynamic.R.id.second_page)).getChildAt(0);
        // The adapter's count includes header and footer views, so they are subtracted to count
        // exactly one homework item.
        StandInServerSetup.waitFor("the homework in the feed", () -> items.getAdapter() != null
                && items.getAdapter().getCount() - items.getHeaderViewsCount() - items.getFooterViewsCount() == 1);
        // The click is at position 1 of the list, whose positions include its header views.
        items.performItemClick(null, 1, 0);
        // peekNextStartedActivity leaves the intent in place, so the wait does not use it up
        // before getNextStartedActivity builds the detail screen from it.
        StandInServerSetup.waitFor("its detail screen", () -> shadowOf(feed.get()).peekNextStartedActivity() != null);
        ActivityController<DLProxyActivity> teachers = Robolectric.buildActivity(DLProxyActivity.class, shadowOf(feed.get()).getNextStartedActivity()).setup();
        final AbsListView unsigned = teachers.get().findViewById(com.dalsalix.cq.schooldynamic.R.id.noSignGridView);
        StandInServerSetup.waitFor("who hasn't signed", () -> unsigned.getAdapter() != null && unsigned.getAdapter().getCount() == 1);
        // The one person who hasn't signed is selected, then mtv_send is clicked; the wait below
        // expects this to add one entry to the server's reminders.
        unsigned.getAdapter().getView(0, null, unsigned).performClick();
        teachers.get().findViewById(com.dalsalix.cq.schooldynamic.R.id.mtv_send).performClick();
        StandInServerSetup.waitFor("the reminder", () -> server.schoolFeed.reminders.size() == 1);
        teachers.pause().stop().destroy();
        feed.pause().stop().destroy();
        // The teacher's connection is dropped before the parent signs in on the same client.
        StandInServerSetup.dropConnection();

        // the parent has opened the school feed before (it keeps the parent's classes)
        assertTrue(StandInServerSetup.signIn("parent", "parent123"));
        final ActivityController<FragmentActivity> parents = openFeed();
        StandInServerSetup.waitFor("the parent's class", () -> DataManager.getInstance(parents.get())
                .queryCount("select * from user_class_cache where u_jid=?", new String[]{"parent@chatapp.example"}) > 0);
        parents.pause().stop().destroy();
        open(teacher);
        StandInServerSetup.waitFor("the homework row", () -> row(R.id.homework_message_name) != null);
        View row = row(R.id.homework_message_name);
        assertEquals("[作业] 点击查看详情", text(row, R.id.homework_message_name));
        // extra shows while the homework is unread and is expected to disappear once the details
        // have been opened.
        assertEquals(View.VISIBLE, row.findViewById(R.id.extra).getVisibility());

        row.findViewById(R.id.content).performClick();
        Intent started = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(DLProxyActivity.class.getName(), started.getComponent().getClassName());
        // homeworkId is a JSON string; its dataId must be the id the server gave the item.
        assertEquals(homework.id, new JSONObject(started.getStringExtra("homeworkId")).getString("dataId"));
        ActivityController<DLProxyActivity> details = Robolectric.buildActivity(DLProxyActivity.class, started).setup();
        StandInServerSetup.waitFor("the homework's details", () -> "Read chapter 2".equals(
                ((TextView) details.get().findViewById(com.dalsalix.cq.schooldynamic.R.id.tv_content)).getText().toString()));
        StandInServerSetup.waitFor("the homework read", () -> row(R.id.homework_message_name).findViewById(R.id.extra).getVisibility() == View.GONE);
        details.pause().stop().destroy();
    }

    @Test
    public void aCalendarEventWithoutAnEndIsSavedEndingAsItStarts() throws Exception {
        // Calendar writes under CalendarContract.AUTHORITY go to DeviceCalendar, whose events list
        // is read at the end of the test.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        assertTrue(StandInServerSetup.signIn("parent", "parent123"));
        // another phone's event: a start, no end
        sendFrom("teacher", "teacher123", "parent@chatapp.example", 11, PIMEMessage.BodyTXT.newBuilder()
                .setText("{\"title\":\"Open day\",\"start\":\"20300601T080000Z\"}").build().toByteString());
        open("teacher@chatapp.example");
        StandInServerSetup.waitFor("the calendar row", () -> row(R.id.extra) != null);
        // The row is found by R.id.extra and that view inside it is clicked. The dialog it opens
        // is then confirmed with tv_ok.
        row(R.id.extra).findViewById(R.id.extra).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ContentValues event = DeviceCalendar.events.get(0);
        assertEquals("Open day", event.getAsString(CalendarContract.Events.TITLE));
        // The message gave no end, so the saved event's DTEND must equal its DTSTART.
        assertEquals(event.getAsLong(CalendarContract.Events.DTSTART), event.getAsLong(CalendarContract.Events.DTEND));
    }
}
