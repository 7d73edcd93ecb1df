package com.dalsalix.xmpp.controllers.message;

/**
 * CalendarController's answer to a CalendarEvent (messageId empty) or to a calendar message's
 * CalendarSaveRequest (its messageId): the event's id in the device's calendar, -1 when it could not
 * be saved (result the same); error set when the request could not be taken at all.
 */
public class CalendarResultMessage {
    public String messageId;
    public long eventId = -1;
    public long result = -1;
    public String error;
}
