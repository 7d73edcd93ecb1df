package com.dalsalix.xmpp.controllers.message;

/**
 * An event to put into the device's calendar (CalendarActivity): start and end in milliseconds,
 * the reminder this many minutes before (0 none). CalendarController answers CalendarResultMessage.
 */
public class CalendarEvent {
    public String title;
    public String location;
    public long start;
    public long end;
    public String timezone;
    public int reminderMinutes;
}
