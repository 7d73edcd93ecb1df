package com.dalsalix.xmpp.controllers.message.sendpanel;

import unnamed.BareJid;

/**
 * A public account's menu entry chosen (its type and key), for the account (bareJid) to answer.
 */
public class SubmenuRequest {
    public BareJid bareJid;
    public String type;
    public String key;
}
