package com.dalsalix.xmpp.controllers.message;

/**
 * A received homework message was opened: stanzaId is its id (MessageCursor's stanza_id).
 */
public class HomeworkReadEvent {
    public String stanzaId;
}
