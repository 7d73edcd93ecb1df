/*
 * Displays text/plain messages. createView picks the left or right layout by type. bindView puts
 * the row's text1 into the content TextView and tags it with the row position. The view gets only
 * a long-click listener, and showMessageMenu builds the per-message dialog whose choices go to
 * PlainTextMenuListener.
 */
package com.dalsalix.xmpp.controllers.message.plugin.plaintext;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.MessageFragment;

import unnamed.BareJid;
import unnamed.MessageBubblePlugin;
import unnamed.MessageType;

public class PlainTextMessageFragment extends MessageFragment implements MessageBubblePlugin {

    @Override
    public String getMessageType() {
        return "text/plain";
    }

    @Override
    public View createView(Cursor cursor, int type) {
        View view = null;
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        // Types other than 0 and 1 fall through, and the method returns null.
        if (type == 0) {
            view = layoutInflater.inflate(R.layout.chat_message_text_left, null);
        } else if (type == 1) {
            view = layoutInflater.inflate(R.layout.chat_message_text_right, null);
        }

        return view;
    }

    /**
     * State 4 or 6 switches to the item array with resend entries. After that, rows with direction
     * 0 lose the last entry, so for example three items become two.
     */
    @Override
    protected void showMessageMenu(Cursor cursor, BareJid sessionJID, int messageId) {
        if (cursor != null) {
            boolean isGroupChat = MessageType.valueOf(cursor.getString(
                    cursor.getColumnIndex("message_type"))) == MessageType.groupchat;
            String title = this.peerInfoCenter.getDisplayName(sessionJID, isGroupChat);

            int state = cursor.getInt(cursor.getColumnIndex("state"));
            boolean resendable = state == 4 || state == 6;
            int resID = resendable ? R.array.message_text_items_with_resend : R.array.message_text_items;

            String[] items = getActivity().getResources().getStringArray(resID);
            // messages with direction 0 get the menu without its last item
            int direction = cursor.getInt(cursor.getColumnIndex("direction"));
            if (direction == 0) {
                String[] subItems = new String[items.length - 1];
                System.arraycopy(items, 0, subItems, 0, subItems.length);
                items = subItems;
            }

            AlertDialog dlg = new AlertDialog.Builder(getActivity()).setTitle(title)
                    .setItems(items, new PlainTextMenuListener(this, messageId, sessionJID))
                    .create();
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
        }
    }

    @Override
    public void bindView(View view, Cursor cursor, int direction) {
        super.bindPeerInfo(view, cursor, direction);

        TextView tv = (TextView) view.findViewById(R.id.content);
        tv.setText(cursor.getString(cursor.getColumnIndex("text1")));
        // The position tag stays with the view for the long-click listener. No click listener is
        // set, so this plugin does not handle plain taps.
        tv.setTag(R.id.position, cursor.getPosition());
        tv.setOnLongClickListener(this);
    }
}
