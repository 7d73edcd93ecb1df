package com.dalsalix.xmpp.controllers.message;

/**
 * Whether the event a calendar message was saved as is still in the device's calendar (SUCCESS), or
 * was removed there (FAIL: the request's fields come back so that it can be saved again).
 */
public class CalendarSaveStatusEvent {
    public SaveStatus saveStatus;
    public String messageId;
    public String calendarTitle;
    public String calenderLocation;
    public long beginTime;
    public long endTime;
    public int reminderMinute;
}
