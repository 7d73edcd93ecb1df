package com.dalsalix.messenger.ui.contact;

/**
 * A person of the organization tree.
 */
public class UserContact extends ContactItem {
    public String jid;

    public UserContact(String jid) {
        this.jid = jid;
    }
}
