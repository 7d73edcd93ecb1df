/*
 * Orders receivers so that those the message has not reached come before those it has. Within each
 * group they are ordered by display name, falling back to the jid when no name is found.
 */
package com.dalsalix.xmpp;

import com.dalsalix.xmpp.controllers.message.MessageStatusItem;

import java.util.Comparator;

import unnamed.BareJid;
import unnamed.PeerInfoCenter;

/**
 * The receivers of a message: those it has not reached first, then by name.
 */
class MessageStatusComparator implements Comparator<MessageStatusItem> {
    private final PeerInfoCenter peerInfoCenter = new PeerInfoCenter();

    MessageStatusComparator(MessageStatusListFragment fragment) {
    }

    @Override
    public int compare(MessageStatusItem a, MessageStatusItem b) {
        if (a.received != b.received) {
            // For example, a reached and b unreached gives 1, so a sorts after b.
            return a.received ? 1 : -1;
        }
        return name(a).compareTo(name(b));
    }

    /**
     * The adapter's rows also use this name, so the sort order matches the text shown.
     */
    String name(MessageStatusItem item) {
        String name = peerInfoCenter.getDisplayName(BareJid.parse(item.jid), false);
        return name == null ? item.jid : name;
    }
}
