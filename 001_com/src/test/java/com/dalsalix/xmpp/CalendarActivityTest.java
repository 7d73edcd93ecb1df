package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The calendar form: an event put into the device's calendar and handed back to the screen that
 * opened it.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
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
    public void anEventIsSavedIntoTheCalendarWithItsReminderAndHandedBack() {
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        CalendarActivity screen = open();
        // no title, nothing to save
        assertFalse(screen.findViewById(R.id.title_bar_right).isEnabled());
        ((EditText) screen.findViewById(R.id.title)).setText("Parents' meeting");
        ((EditText) screen.findViewById(R.id.location)).setText("Room 3");
        assertTrue(screen.findViewById(R.id.title_bar_right).isEnabled());
        screen.findViewById(R.id.title_bar_right).performClick();

        assertEquals(1, DeviceCalendar.events.size());
        ContentValues event = DeviceCalendar.events.get(0);
        assertEquals("Parents' meeting", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals("Room 3", event.getAsString(CalendarContract.Events.EVENT_LOCATION));
        // from the next whole hour, for an hour
        assertEquals(0, event.getAsLong(CalendarContract.Events.DTSTART) % (60 * 60 * 1000));
        assertEquals(60 * 60 * 1000, event.getAsLong(CalendarContract.Events.DTEND) - event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(15, (int) DeviceCalendar.reminders.get(0).getAsInteger(CalendarContract.Reminders.MINUTES));

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Parents' meeting", result.getStringExtra("title"));
        assertEquals("Room 3", result.getStringExtra("location"));
        assertEquals("-PT15M", result.getStringExtra("trigger"));
        assertTrue(result.getStringExtra("start").endsWith("0000Z"));
        assertEquals(1L, result.getLongExtra("event_id", -1));
    }

    @Test
    public void withoutACalendarOnTheDeviceTheEventComesBackUnsaved() {
        CalendarActivity screen = open();
        ((EditText) screen.findViewById(R.id.title)).setText("Sports day");
        screen.findViewById(R.id.title_bar_right).performClick();
        assertEquals("日程保存失败", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertFalse(shadowOf(screen).getResultIntent().hasExtra("event_id"));
    }
}
