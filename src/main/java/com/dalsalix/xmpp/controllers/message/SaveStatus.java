/*
 * Whether a saved calendar event is still present (SUCCESS) or gone (FAIL).
 */
package com.dalsalix.xmpp.controllers.message;

public enum SaveStatus {
    SUCCESS, FAIL
}
