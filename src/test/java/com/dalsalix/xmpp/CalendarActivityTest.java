package com.dalsalix.xmpp;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The calendar form: an event put into the device's calendar and handed back to the screen that
 * opened it (the chat's plug-in panel, which sends it); the other account saves the event it got.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
    /**
     * Set by open or directly by a test; tearDown destroys it, so a test that never sets it fails
     * in tearDown.
     */
    private ActivityController<CalendarActivity> form;

    @After
    public void tearDown() {
        form.pause().stop().destroy();
    }

    private CalendarActivity open() {
        form = Robolectric.buildActivity(CalendarActivity.class).setup();
        return form.get();
    }

    @Test
    public void withoutACalendarOnTheDeviceTheEventComesBackUnsaved() {
        // No DeviceCalendar is registered here, so the form finds no calendar to write to.
        CalendarActivity screen = open();
        ((EditText) screen.findViewById(R.id.title)).setText("Sports day");
        screen.findViewById(R.id.title_bar_right).performClick();
        // The save fails with a toast, the form still finishes, and its result carries no
        // event_id.
        assertEquals("日程保存失败", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertFalse(shadowOf(screen).getResultIntent().hasExtra("event_id"));
    }

    private static String dialogMessage() {
        // Reads the message text of the latest dialog, the prompt a calendar row shows on a tap.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    /** The chat screen's row that shows a calendar event (its save button), or null. */
    private static View calendarRow(IMEConversationDetailController chat) {
        // Each call builds fresh row views from the adapter, so the checks below always see the
        // adapter's current state rather than an old row.
        ListView list = (ListView) chat.findViewById(R.id.message_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // A calendar row is the first one that holds both the extra button and the content
            // text.
            if (row.findViewById(R.id.extra) != null && row.findViewById(R.id.content) != null) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void anEventMadeFromTheChatsPanelReachesTheOtherAccountAsACalendarRow() throws Exception {
        StandInServer server = StandInServerSetup.start();
        try {
            ServerState.Account teacher = server.state.addAccount("calteacher", "secret", "Ms Diary");
            ServerState.Account parent = server.state.addAccount("calparent", "secret", "Mr Diary");
            assertTrue(StandInServerSetup.signIn(teacher.username, "secret"));
            // Registering the provider runs its onCreate, which empties the static event and
            // reminder lists.
            Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
            ActivityController<IMEConversationDetailController> chat = Robolectric.buildActivity(IMEConversationDetailController.class,
                    new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", parent.jid)).setup();
            // openPlugin returns the intent the chat started for its result; the form is built
            // from it so receiveResult later matches the chat's request.
            ShadowActivity.IntentForResult request = StandInServerSetup.openPlugin(chat.get(), "日程");
            form = Robolectric.buildActivity(CalendarActivity.class, request.intent).setup();
            // no title, nothing to save
            assertFalse(form.get().findViewById(R.id.title_bar_right).isEnabled());
            ((EditText) form.get().findViewById(R.id.title)).setText("Parents' meeting");
            ((EditText) form.get().findViewById(R.id.location)).setText("Room 3");
            // Saving writes the event to DeviceCalendar, finishes the form and puts the event into
            // its result.
            form.get().findViewById(R.id.title_bar_right).performClick();
            // the event is in the device's calendar, from the next whole hour for an hour, with its reminder
            ContentValues event = DeviceCalendar.events.get(0);
            assertEquals("Parents' meeting", event.getAsString(CalendarContract.Events.TITLE));
            assertEquals("Room 3", event.getAsString(CalendarContract.Events.EVENT_LOCATION));
            // DTSTART is a multiple of 3,600,000 ms, a whole hour, and DTEND lies exactly one hour
            // later.
            assertEquals(0, event.getAsLong(CalendarContract.Events.DTSTART) % (60 * 60 * 1000));
            assertEquals(60 * 60 * 1000, event.getAsLong(CalendarContract.Events.DTEND) - event.getAsLong(CalendarContract.Events.DTSTART));
            assertEquals(15, (int) DeviceCalendar.reminders.get(0).getAsInteger(CalendarContract.Reminders.MINUTES));
            assertTrue(form.get().isFinishing());
            // The form's result code and intent are delivered to the chat by hand, as the system
            // would on return, and the chat then sends the event.
            shadowOf(chat.get()).receiveResult(request.intent, shadowOf(form.get()).getResultCode(), shadowOf(form.get()).getResultIntent());
            StandInServerSetup.waitFor("the event kept for the parent", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 1);
            PIMEMessage.Packet sent = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet);
            // The kept packet is expected to have body type 11 and a text body holding the event
            // as JSON.
            assertEquals(11, sent.getBodytype());
            JSONObject fields = new JSONObject(PIMEMessage.BodyTXT.parseFrom(sent.getBody()).getText());
            // The start string ends in 0000Z, in line with the whole-hour start, e.g. a start
            // written as ...T110000Z.
            assertTrue(fields.getString("start"), fields.getString("start").endsWith("0000Z"));
            // DeviceCalendar numbers an event by its position, so the first event saved gets id 1.
            assertEquals("1", fields.getString("event_id"));
            chat.pause().stop().destroy();
            // The teacher's connection is dropped before the parent signs in.
            StandInServerSetup.dropConnection();

            assertTrue(StandInServerSetup.signIn(parent.username, "secret"));
            chat = Robolectric.buildActivity(IMEConversationDetailController.class,
                    new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", teacher.jid)).setup();
            final IMEConversationDetailController parentsChat = chat.get();
            // The row shows only once the chat history has loaded, so it is awaited.
            StandInServerSetup.waitFor("the calendar row", () -> calendarRow(parentsChat) != null);
            String shown = ((TextView) calendarRow(parentsChat).findViewById(R.id.content)).getText().toString();
            assertTrue(shown, shown.startsWith("事件：Parents' meeting\n位置：Room 3\n开始："));
            assertTrue(shown, shown.endsWith("提醒：提前15分钟"));
            // the parent saves it into the calendar once asked; again it is there; removed there, it is asked again
            calendarRow(parentsChat).findViewById(R.id.extra).performClick();
            // Confirming the dialog writes a second event and reminder, at index 1 of the
            // provider's lists.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            assertEquals("日程已保存到日历", ShadowToast.getTextOfLatestToast());
            assertEquals("Parents' meeting", DeviceCalendar.events.get(1).getAsString(CalendarContract.Events.TITLE));
            assertEquals(15, (int) DeviceCalendar.reminders.get(1).getAsInteger(CalendarContract.Reminders.MINUTES));
            // A second tap finds the event through DeviceCalendar.query on its id and only says it
            // is already saved.
            calendarRow(parentsChat).findViewById(R.id.extra).performClick();
            assertEquals("该日程已保存到日历", dialogMessage());
            // Setting the slot to null is a deletion as the user would make it; the query then
            // returns no row, so the row asks again.
            DeviceCalendar.events.set(1, null);
            calendarRow(parentsChat).findViewById(R.id.extra).performClick();
            assertEquals("是否将该日程保存到日历？", dialogMessage());
            chat.pause().stop().destroy();
        } finally {
            StandInServerSetup.stop(server);
            // The roster lives on the static client context, so it is reset for the tests that
            // follow.
            ClientRequestManager.clientContext.resetRoster();
        }
    }
}
