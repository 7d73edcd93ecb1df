package com.dalsalix.xmpp.controllers.message;

import unnamed.BareJid;

/**
 * Posted on the background bus when a chat is taken as read (the nearby parents' messages).
 */
public class SetReadStateEvent {
    public BareJid jid;
}
