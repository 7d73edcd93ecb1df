package com.dalsalix.xmpp.controllers.message;

/**
 * A rich card was opened: stanzaId is its message's id (MessageCursor's stanza_id), source the
 * bubble it was opened from.
 */
public class RichCardTask {
    public String source;
    public String stanzaId;
}
