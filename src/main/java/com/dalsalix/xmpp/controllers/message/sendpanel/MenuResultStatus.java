/*
 * Lists the three outcomes that a MenuResultEvent can report for a chosen menu entry.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel;

public enum MenuResultStatus {
    SUCCESS, ERROR, TIMEOUT
}
