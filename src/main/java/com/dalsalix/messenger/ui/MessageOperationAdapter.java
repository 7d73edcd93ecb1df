/*
 * Supplies one text row per string of the array it is given. Each row comes from
 * item_message_operation and is cast to TextView, so that layout's root must be a TextView. Item
 * ids are simply positions.
 */
package com.dalsalix.messenger.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

/**
 * Rows of the operations list dialog (ListDialog): one line of text per operation.
 */
public class MessageOperationAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Held as given, not copied, so changes to the caller's array show on the next redraw. A null
     * array fails at the first getCount.
     */
    private final String[] items;

    public MessageOperationAdapter(Context context, String[] items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its text is replaced.
        TextView textView = (TextView) (convertView != null ? convertView : inflater.inflate(R.layout.item_message_operation, parent, false));
        textView.setText(items[position]);
        return textView;
    }
}
