/*
 * Shows every message bubble with one fixed placeholder string instead of the row's content. A
 * long-press menu is offered only for some row states. newView picks the left or right text layout
 * from position, and bindView fills it in. showMessageMenu builds a dialog whose choices go to
 * UnknownMessageMenuListener along with the row's position.
 */
package com.dalsalix.xmpp.controllers.message.plugin.unknown;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.MessageFragment;

import unnamed.MessageBubblePlugin;
import unnamed.BareJid;
import unnamed.MessageType;

public class UnknownMessageFragment extends MessageFragment implements MessageBubblePlugin {
    @Override
    public View newView(Cursor cursor, int position) {
        // Position 0 selects the left layout and 1 the right one; any other value returns null.
        View v = null;
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        if (position == 0) {
            v = mInflater.inflate(R.layout.chat_message_text_left, null);
        } else if (position == 1) {
            v = mInflater.inflate(R.layout.chat_message_text_right, null);
        }
        return v;
    }

    @Override
    public void showMessageMenu(Cursor cursor, final BareJid peerJid, final int position) {
        if (cursor != null) {
            // message_type must hold the exact name of a MessageType constant: valueOf throws
            // IllegalArgumentException for any other text and NullPointerException for a null
            // column.
            MessageType messageType = MessageType.valueOf(cursor.getString(cursor.getColumnIndex("message_type")));
            boolean isGroupChat = MessageType.groupchat == messageType;
            String nickname = peerInfoCenter.getDisplayName(peerJid, isGroupChat);
            int state = cursor.getInt(cursor.getColumnIndex("state"));
            boolean isRetry = state == 4 || state == 6;
            // The menu is only offered for messages in state 4 or 6.
            if (isRetry) {
                int arrayResId = R.array.message_unknown_items;

                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle(nickname)
                        .setItems(arrayResId, new UnknownMessageMenuListener(this, position))
                        .create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        }
    }

    @Override
    public void bindView(View view, Cursor cursor, int position) {
        super.bindPeerInfo(view, cursor, position);
        // The row's own body is never read, so every bubble of this kind shows the same resource
        // string.
        String body = getActivity().getResources().getString(R.string.showing_unknown);

        TextView textView = (TextView) view.findViewById(R.id.content);
        textView.setText(body);
        // The cursor row is tagged on the text view so that a long click on it can be mapped back
        // to its row.
        textView.setTag(R.id.position, cursor.getPosition());
        textView.setOnLongClickListener(this);
    }

    @Override
    public String getMessageType() {
        // Returns null rather than a mime type string.
        return null;
    }
}
