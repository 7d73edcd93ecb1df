package com.dalsalix.messenger.selectPerson;

/**
 * A chat to share to: a person's or a group's jid.
 */
public class ContactItem {
    public String jid;
    public boolean isGroup;
}
