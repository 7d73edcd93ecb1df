/*
 * A checked exception for an unknown receiver id; its message is a fixed prefix followed by the
 * id.
 */
package org.lanvitor.common.mailer;

public class MailReceiverNotFoundException extends Exception {
    public MailReceiverNotFoundException(String message) {
        super("Receiver not found " + message);
    }
}
