/*
 * Turns a tap in a rich card's menu into an action: the card's row is fetched from the message
 * list adapter by position, and the tapped index becomes resend, share or delivery status. A row
 * in state 4 shifts every index down by one.
 */
package com.dalsalix.xmpp.controllers.message.plugin.richcard;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;

import com.dalsalix.messenger.message.MessageListFragment;

import com.dalsalix.xmpp.MessageStatusActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.MessageCursor;

import unnamed.BareJid;

/**
 * A rich card's menu (R.array.message_richcard_items, with "resend" first for one that failed):
 * forward it, or see who received it (the last item, which only a sent card's menu has).
 */
class RichCardMenuListener implements DialogInterface.OnClickListener {
    private final RichCardMessageFragment fragment;
    /**
     * Adapter index of the card's row, looked up again on each tap.
     */
    private final int position;
    private final BareJid chat;

    RichCardMenuListener(RichCardMessageFragment fragment, int position, BareJid chat) {
        this.fragment = fragment;
        this.position = position;
        this.chat = chat;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Fragment list = fragment.getFragmentManager().findFragmentById(R.id.list);
        // The tap is ignored when the list fragment is not a MessageListFragment or has no row
        // there.
        MessageCursor row = list instanceof MessageListFragment ? (MessageCursor) ((MessageListFragment) list).getAdapter().getItem(position) : null;
        if (row == null) {
            return;
        }
        boolean failed = row.getInt(row.getColumnIndex("state")) == 4;
        // Example: for a failed card, which 0 gives -1 (resend) and which 1 gives 0 (share);
        // otherwise which 0 shares.
        int item = failed ? which - 1 : which;
        if (item < 0) {
            fragment.sendMessage(row.message.id, fragment.getMessageType());
        } else if (item == 0) {
            fragment.shareMessage(row.message);
        } else {
            // Every index above 0 opens the status screen with the stanza id, chat JID, groupchat
            // flag and server id.
            MessageStatusActivity.start(fragment.getActivity(), row.getString(row.getColumnIndex("stanza_id")), chat.toString(),
                    "groupchat".equals(row.getString(row.getColumnIndex("message_type"))), String.valueOf(row.message.packetBuilder.getServerid()));
        }
    }
}
