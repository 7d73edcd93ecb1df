/*
 * Renders event messages as a single text view filled from the text1 column, with one layout
 * whatever the item type. The menu, click and long-click handlers do nothing, and onLongClick
 * returns false so long presses are not consumed.
 */
package com.dalsalix.xmpp.controllers.message.plugin.event.groupchat;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.MessageFragment;

import unnamed.BareJid;
import unnamed.MessageBubblePlugin;

/**
 * 聊天消息content 显示的插件
 */
public class EventGroupChatMessageFragment extends MessageFragment implements MessageBubblePlugin {

    @Override
    public View createItemView(Cursor cursor, int type) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        return inflater.inflate(R.layout.chat_message_event, null);
    }

    @Override
    protected void showMessageMenu(Cursor cursor, BareJid bareJid, int messageType) {

    }

    @Override
    public void bindView(View view, Cursor cursor, int position) {
        // The cursor must be non-null and already positioned on the row being bound.
        TextView textView = (TextView) view.findViewById(R.id.content);
        textView.setText(cursor.getString(cursor.getColumnIndex("text1")));
    }

    @Override
    public String getContentType() {
        return "event/groupchat";
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
