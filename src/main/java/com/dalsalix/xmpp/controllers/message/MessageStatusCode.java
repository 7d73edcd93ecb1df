/*
 * FAIL is MessageController's default; SUCCESS needs a code-0 reply.
 */
package com.dalsalix.xmpp.controllers.message;

public enum MessageStatusCode {
    SUCCESS, FAIL
}
