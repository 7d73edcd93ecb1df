/*
 * Lists the receivers in the fragment's messages field, reading that field again on each call, so
 * the fragment can swap in a new list. Each row uses the platform's two-line item layout: the top
 * line is the name given by the fragment's comparator, and the bottom line is whether the message
 * was received.
 */
package com.dalsalix.xmpp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.xmpp.controllers.message.MessageStatusItem;

/**
 * The receivers of a message (MessageStatusListFragment.messages), each with its name and whether
 * the message reached them.
 */
class MessageStatusAdapter extends BaseAdapter {
    private final MessageStatusListFragment fragment;
    private final Context context;

    MessageStatusAdapter(MessageStatusListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list can be shown before the receivers arrive.
        return fragment.messages == null ? 0 : fragment.messages.size();
    }

    @Override
    public MessageStatusItem getItem(int position) {
        return fragment.messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it changes when the list is sorted again.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; both of its text lines are overwritten below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        // The name line casts messageComparator to MessageStatusComparator, so that field must
        // hold one.
        MessageStatusItem item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(((MessageStatusComparator) fragment.messageComparator).name(item));
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.received ? R.string.message_status_received : R.string.message_status_unreached);
        return view;
    }
}
