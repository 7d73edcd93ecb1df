package com.dalsalix.xmpp;

/**
 * A row of a group's member list: the member, the letter of its section, and (on the first row of
 * a section) the section's label.
 */
class MemberItem {
    String letter;
    String jid;
    String sectionLabel;
    boolean sectionStart;
}
