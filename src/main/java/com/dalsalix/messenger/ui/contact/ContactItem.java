package com.dalsalix.messenger.ui.contact;

/**
 * One row of the organization tree: an organization (OrgNode) or a person (UserContact).
 */
public class ContactItem {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
