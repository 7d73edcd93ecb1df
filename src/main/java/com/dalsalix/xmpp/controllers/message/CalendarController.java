/*
 * Writes events into the device's calendar provider when events arrive on the background bus, and
 * posts each outcome to the main-thread dispatcher. onCalendarEvent inserts an event and posts a
 * CalendarResultMessage. onSaveRequest either checks that an earlier saved event still exists,
 * posting a CalendarSaveStatusEvent, or inserts a new one. After a new insert it records the
 * message-to-event mapping in private shared preferences. insert uses the first calendar the
 * provider lists and adds an alert reminder when the minutes are positive.
 */
package com.dalsalix.xmpp.controllers.message;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.xmpp.BackgroundBus;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.squareup.otto.Subscribe;

import java.util.TimeZone;

import unnamed.MainThreadDispatcher;

/**
 * Puts the older screens' events into the device's calendar (its first calendar, with a reminder
 * when one is asked): a CalendarEvent from CalendarActivity, a calendar message's
 * CalendarSaveRequest. The event a message was saved as is kept (savedEventId); the answers go to
 * the main-thread bus.
 */
@Singleton
public class CalendarController {
    /**
     * Name of the preferences file that maps a message stanza id to the saved event id, stored as
     * text.
     */
    private static final String SAVED = "calendar_messages";
    private final MainThreadDispatcher uiBus;

    @Inject
    public CalendarController(BackgroundBus backgroundBus, MainThreadDispatcher uiBus) {
        this.uiBus = uiBus;
        // Registering here makes both @Subscribe methods run on whichever thread posts to the
        // background bus, as soon as the single instance is built.
        backgroundBus.register(this);
    }

    /** The event a calendar message (its stanza_id) was saved as on this device, or null. */
    public static String savedEventId(String messageId) {
        // Reads the mapping written by keep. Keep with null clears the entry, so after a failed
        // check this returns null again.
        return ApplicationC.appContext.getSharedPreferences(SAVED, Context.MODE_PRIVATE).getString(messageId, null);
    }

    private static void keep(String messageId, String eventId) {
        // apply writes to disk asynchronously, but a read made right after in this process already
        // sees the new value.
        ApplicationC.appContext.getSharedPreferences(SAVED, Context.MODE_PRIVATE).edit().putString(messageId, eventId).apply();
    }

    @Subscribe
    public void onCalendarEvent(CalendarEvent event) {
        CalendarResultMessage result = new CalendarResultMessage();
        // eventId and result both hold the inserted id, or -1 on failure. No messageId is set, so
        // nothing is remembered.
        result.eventId = result.result = insert(event.title, event.location, event.start, event.end, event.timezone, event.reminderMinutes);
        uiBus.post(result);
    }

    @Subscribe
    public void onSaveRequest(CalendarSaveRequest request) {
        // A request with an eventId is a check, not a save. It succeeds only while the event
        // exists and is not flagged deleted.
        if (request.eventId != null) {
            CalendarSaveStatusEvent status = new CalendarSaveStatusEvent();
            // eventId must be numeric text; otherwise Long.parseLong throws here, outside the
            // catch in exists.
            status.saveStatus = exists(Long.parseLong(request.eventId)) ? SaveStatus.SUCCESS : SaveStatus.FAIL;
            if (status.saveStatus == SaveStatus.FAIL) {
                // On FAIL the mapping is cleared, so savedEventId returns null and a later request
                // without an eventId inserts again.
                keep(request.messageId, null);
            }
            // The request's details are copied back unchanged alongside the status.
            status.messageId = request.messageId;
            status.calendarTitle = request.calendarTitle;
            status.calenderLocation = request.calenderLocation;
            status.beginTime = request.beginTime;
            status.endTime = request.endTime;
            status.reminderMinute = request.reminderMinute;
            uiBus.post(status);
            return;
        }
        CalendarResultMessage result = new CalendarResultMessage();
        result.messageId = request.messageId;
        // Uses the device's default zone id, while a CalendarEvent supplies its own.
        result.eventId = result.result = insert(request.calendarTitle, request.calenderLocation, request.beginTime, request.endTime,
                TimeZone.getDefault().getID(), request.reminderMinute);
        // Only a real id is kept; a failed insert leaves any earlier mapping as it was.
        if (result.eventId != -1) {
            keep(request.messageId, String.valueOf(result.eventId));
        }
        uiBus.post(result);
    }

    /** The new event's id, -1 when the device has no calendar to put it in. */
    private static long insert(String title, String location, long start, long end, String timezone, int reminderMinutes) {
        ContentResolver resolver = ApplicationC.appContext.getContentResolver();
        try {
            long calendar;
            // Takes the first calendar row the provider returns, with no sort order or account
            // filter. If there is none, the result is -1.
            Cursor calendars = resolver.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID}, null, null, null);
            try {
                if (calendars == null || !calendars.moveToFirst()) {
                    return -1;
                }
                calendar = calendars.getLong(0);
            } finally {
                if (calendars != null) {
                    calendars.close();
                }
            }
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendar);
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.EVENT_LOCATION, location);
            values.put(CalendarContract.Events.DTSTART, start);
            values.put(CalendarContract.Events.DTEND, end);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, timezone);
            // 15 minutes gives HAS_ALARM 1 and a reminder row; 0 or a negative value gives 0 and
            // no reminder.
            values.put(CalendarContract.Events.HAS_ALARM, reminderMinutes > 0 ? 1 : 0);
            Uri created = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
            if (created == null) {
                return -1;
            }
            // The new row's id is the Uri's last segment, so a Uri ending in 42 gives 42. A
            // non-numeric segment throws and is caught below as -1.
            long id = Long.parseLong(created.getLastPathSegment());
            if (reminderMinutes > 0) {
                ContentValues reminder = new ContentValues();
                reminder.put(CalendarContract.Reminders.EVENT_ID, id);
                reminder.put(CalendarContract.Reminders.MINUTES, reminderMinutes);
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // The reminder insert's outcome is not checked; the event id is returned as long
                // as it does not throw.
                resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            }
            return id;
        } catch (RuntimeException e) {
            // no calendar provider, or the calendar permission refused
            e.printStackTrace();
            return -1;
        }
    }

    private static boolean exists(long eventId) {
        // Any query failure counts as not existing, which makes onSaveRequest report FAIL and
        // clear the mapping.
        try {
            Cursor event = ApplicationC.appContext.getContentResolver().query(
                    Uri.withAppendedPath(CalendarContract.Events.CONTENT_URI, String.valueOf(eventId)),
                    new String[]{CalendarContract.Events._ID}, CalendarContract.Events.DELETED + " = 0", null, null);
            try {
                // The DELETED = 0 selection treats rows flagged deleted, but not yet removed by
                // sync, as gone.
                return event != null && event.moveToFirst();
            } finally {
                if (event != null) {
                    event.close();
                }
            }
        } catch (RuntimeException e) {
            return false;
        }
    }
}
