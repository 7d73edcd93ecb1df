package com.dalsalix.xmpp.controllers.message;

/**
 * Who of a chat (bareJid; isMuc for a group) received a message the user sent: messageId its
 * stored id, xmid its id on the server. MessageController answers MessageStatusResult.
 */
public class MessageStatusRequest {
    public String bareJid;
    public String messageId;
    public boolean isMuc;
    public String xmid;
}
