package com.dalsalix.xmpp.controllers.message;

import java.util.List;

/**
 * The server's answer to a MessageStatusRequest: each receiver with whether the message reached
 * them; the counts are left for the screen to make.
 */
public class MessageStatusResult {
    public MessageStatusCode status;
    public boolean isMuc;
    public List<MessageStatusItem> items;
    public int receivedCount;
    public int unreachedCount;
}
