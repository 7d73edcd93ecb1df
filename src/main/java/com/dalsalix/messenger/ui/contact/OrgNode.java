package com.dalsalix.messenger.ui.contact;

/**
 * An organization of the tree; its children are loaded by its id ("-1" is the root).
 */
public class OrgNode extends ContactItem {
    public String orgId;

    public OrgNode(String orgId) {
        this.orgId = orgId;
    }
}
