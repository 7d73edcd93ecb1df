/*
 * Stands in for the device's calendar provider: static lists keep the inserted events and
 * reminders, and an id is its 1-based position in its list. query answers calendar lookups with
 * one calendar of id 1, and event lookups with the id only while that slot holds an event. delete
 * sets the slot to null instead of removing it, so later ids keep their positions.
 */
package com.dalsalix.xmpp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's calendar for tests (Robolectric has none; register it under
 * CalendarContract.AUTHORITY): one calendar, the events put into it (a test may delete one, as its
 * user would) and their reminders.
 */
public class DeviceCalendar extends ContentProvider {
    public static final List<ContentValues> events = new ArrayList<ContentValues>();
    public static final List<ContentValues> reminders = new ArrayList<ContentValues>();

    @Override
    public boolean onCreate() {
        // The lists are static, so they are emptied whenever Robolectric creates a new provider.
        events.clear();
        reminders.clear();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
        if (uri.getPath().startsWith("/calendars")) {
            cursor.addRow(new Object[]{1});
        } else if (uri.getPath().startsWith("/events/")) {
            // /events/2 looks at events.get(1); an id past the end or a deleted slot gives an
            // empty cursor.
            int id = Integer.parseInt(uri.getLastPathSegment());
            if (id <= events.size() && events.get(id - 1) != null) {
                cursor.addRow(new Object[]{id});
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Any path not under /events is taken as a reminder insert.
        List<ContentValues> table = uri.getPath().startsWith("/events") ? events : reminders;
        table.add(values);
        // The third event inserted under .../events gets .../events/3.
        return Uri.withAppendedPath(uri, String.valueOf(table.size()));
    }

    /** An event deleted (CalendarContract.Events.CONTENT_URI/id). */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Nulling the slot keeps every other event's id valid.
        events.set(Integer.parseInt(uri.getLastPathSegment()) - 1, null);
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
