package com.dalsalix.xmpp.controllers.message.sendpanel;

import unnamed.BareJid;

/**
 * How a public account (bareJid) answered a menu entry chosen.
 */
public class MenuResultEvent {
    public BareJid bareJid;
    public MenuResultStatus status;
}
