package com.dalsalix.messenger.notify;

/**
 * Bus event about one chat's notification. The chat screens post it with notify false when they
 * open (kind 1 one-to-one, 2 group), and MessageNotifyer then clears that chat's notification.
 */
public class NotifyMessage {
    public String jid;
    public int kind;
    public boolean notify;

    public NotifyMessage(String jid, int kind, boolean notify) {
        this.jid = jid;
        this.kind = kind;
        this.notify = notify;
    }
}
