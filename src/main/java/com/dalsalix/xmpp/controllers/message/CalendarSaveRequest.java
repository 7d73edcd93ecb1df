package com.dalsalix.xmpp.controllers.message;

/**
 * A calendar message's event to save into the device's calendar (CalendarMessageFragment). With
 * eventId (the event it was saved as before) CalendarController only checks that the event is still
 * there (CalendarSaveStatusEvent); without, it saves it (CalendarResultMessage).
 */
public class CalendarSaveRequest {
    public String eventId;
    public String messageId;
    public String calendarTitle;
    public String calenderLocation;
    public long beginTime;
    public long endTime;
    public int reminderMinute;
}
