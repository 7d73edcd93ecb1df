package com.dalsalix.xmpp.controllers.message;

/**
 * A receiver of a message and whether it reached them.
 */
public class MessageStatusItem {
    public String jid;
    public boolean received;
}
