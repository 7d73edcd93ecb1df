/*
 * Shows chat messages of type card/personal, whose row carries a contact's bare JID in text1 and a
 * display name in text2. createView inflates the left or right bubble, and bindView fills it from
 * the current cursor row and saves the row position on the card. onClick uses that saved position
 * to fetch the row again and open ProfileActivity for the JID. showMessageMenu builds the
 * per-message dialog, and PersonalCardMenuListener handles the choices.
 */
package com.dalsalix.xmpp.controllers.message.plugin.personalcard;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.xmpp.MessageListFragment;
import com.dalsalix.xmpp.ProfileActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.MessageFragment;
import com.dalsalix.xmpp.views.PersonalCardInfoLayout;

import unnamed.BareJid;
import unnamed.MessageBubblePlugin;
import unnamed.MessageType;

public class PersonalCardMessageFragment extends MessageFragment implements MessageBubblePlugin {
    @Override
    public String getMessageType() {
        return "card/personal";
    }

    /**
     * Type 0 gets the left layout and type 1 the right one. Any other type returns null, so
     * callers must pass only 0 or 1.
     */
    @Override
    public View createView(Cursor cursor, int type) {
        View view = null;
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        if (type == 0) {
            view = layoutInflater.inflate(R.layout.chat_message_personal_card_left, null);
        } else if (type == 1) {
            view = layoutInflater.inflate(R.layout.chat_message_personal_card_right, null);
        }

        return view;
    }

    /**
     * The dialog is titled with the session peer's display name. A stored message_type that
     * matches no MessageType constant makes valueOf throw IllegalArgumentException. State 4 or 6
     * picks the item array that has resend entries. For example, with direction 0 a four-item
     * array is cut to its first three items before the dialog is shown.
     */
    @Override
    protected void showMessageMenu(Cursor cursor, BareJid sessionJID, int messageId) {
        if (cursor != null) {
            boolean isGroupChat = MessageType.valueOf(cursor.getString(
                    cursor.getColumnIndex("message_type"))) == MessageType.groupchat;
            String title = this.peerInfoCenter.getDisplayName(sessionJID, isGroupChat);

            int state = cursor.getInt(cursor.getColumnIndex("state"));
            boolean resendable = state == 4 || state == 6;
            int resID = resendable ? R.array.message_personal_card_items_with_resend : R.array.message_personal_card_items;

            String[] items = getActivity().getResources().getStringArray(resID);
            // messages with direction 0 get the menu without its last item
            int direction = cursor.getInt(cursor.getColumnIndex("direction"));
            if (direction == 0) {
                String[] subItems = new String[items.length - 1];
                System.arraycopy(items, 0, subItems, 0, subItems.length);
                items = subItems;
            }

            AlertDialog dlg = new AlertDialog.Builder(getActivity()).setTitle(title)
                    .setItems(items, new PersonalCardMenuListener(this, messageId, sessionJID))
                    .create();
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
        }
    }

    @Override
    public void bindView(View view, Cursor cursor, int direction) {
        bindPeerInfo(view, cursor, direction);

        PersonalCardInfoLayout layout = (PersonalCardInfoLayout) view.findViewById(R.id.content);

        // text1 holds the card's bare JID. When it is empty, the card gets neither the position
        // tag nor any click listener, so tapping it does nothing here.
        String replaceJid = cursor.getString(cursor.getColumnIndex("text1"));
        if (!TextUtils.isEmpty(replaceJid)) {
            BareJid replace = BareJid.parse(replaceJid);
            layout.setBareJID(replace, false);
            layout.setTag(R.id.position, cursor.getPosition());
            layout.setOnClickListener(this);
            layout.setOnLongClickListener(this);
        }

        String name =   cursor.getString(cursor.getColumnIndex("text2"));
        TextView tv = (TextView) view.findViewById(R.id.personal_card_message_name);
        tv.setText(name);
    }

    /**
     * Uses the position saved in bindView to fetch the row again from the adapter of the fragment
     * in R.id.list. It then passes the row's text1 string to ProfileActivity under the bareJID
     * key. If that fragment is not a MessageListFragment, nothing opens.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.content) {
            Cursor cursor = null;
            Fragment f = getFragmentManager().findFragmentById(R.id.list);
            if (f instanceof MessageListFragment) {
                MessageListFragment listFragment = (MessageListFragment) f;

                int postion = (Integer) view.getTag(R.id.position);
                cursor = (Cursor) listFragment.getAdapter().getItem(postion);
            }

            if (cursor != null) {
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("bareJID",
                        cursor.getString(cursor.getColumnIndex("text1")));
                startActivity(intent);
            }
        }
    }
}
