/*
 * Shows notice chat messages as a tappable card labeled with the text1 column, plus an indicator
 * view when the text3 column equals "unread". bindView tags the card with its cursor row position,
 * and onClick uses the tag to fetch the row from the list fragment's adapter. A click loads plugin
 * descriptors from a JSON array stored under "chat_message_plugin" and takes the first entry with
 * messageType "text/notice". For an unread row it posts a NotificationReadEvent with the stanza
 * id, then starts the plugin's activity with the text2 body.
 */
package com.dalsalix.xmpp.controllers.message.plugin.notification;

import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.MessageListFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.controllers.message.MessageFragment;
import com.dalsalix.xmpp.controllers.message.NotificationReadEvent;
import com.dalsalix.xmpp.utils.FileSizeUtils;
import com.ryg.dynamicload.internal.DLIntent;
import com.ryg.dynamicload.internal.DLPluginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.MessageBubblePlugin;
import unnamed.ChatMessagePlugin;
import unnamed.BareJid;

public class NotificationMessageFragment extends MessageFragment implements MessageBubblePlugin {

    /**
     * The empty body means notice messages show no message menu.
     */
    @Override
    protected void showMessageMenu(Cursor item, BareJid jid, int position) {

    }

    @Override
    public View newView(Cursor cursor, int position) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        final View convertView = inflater
                .inflate(R.layout.chat_message_notification, null);

        return convertView;
    }

    @Override
    public void bindView(View view, Cursor cursor, int position) {
        // Inherited peer binding runs first, then only this layout's card and indicator are
        // filled.
        bindPeerInfo(view, cursor, position);

        // 设置内容
        final String data = cursor.getString(cursor
                .getColumnIndex("text1"));
        final View cardView = view.findViewById(R.id.content);
        // The stored position lets onClick find the same row through the list adapter.
        cardView.setTag(R.id.position, cursor.getPosition());
        cardView.setOnClickListener(this);
        cardView.setOnLongClickListener(this);

        TextView tv = (TextView) cardView
                .findViewById(R.id.notification_message_name);
        tv.setText(data);

        ImageView extra = (ImageView)view.findViewById(R.id.extra);
        String receiptStatus = cursor.getString(cursor
                .getColumnIndex("text3"));
        // A null text3 counts as read because TextUtils.equals handles null.
        if (TextUtils.equals(receiptStatus, "unread")) {
            extra.setVisibility(View.VISIBLE);
        } else {
            extra.setVisibility(View.GONE);
        }
    }

    @Override
    public String getMessageType() {
        return "text/notice";
    }

    /*
    * (non-Javadoc)
    *
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {
        // The inherited handler runs for every click before this switch handles the content card.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.content:
                String body = null;
                String id = null;
                String receipStatus = null;

                final Fragment messageFragment = getFragmentManager()
                        .findFragmentById(R.id.list);
                Cursor item = null;
                // If no MessageListFragment sits in R.id.list, item stays null and nothing
                // happens.
                if (messageFragment instanceof MessageListFragment) {
                    item = (Cursor) ((MessageListFragment) messageFragment)
                            .getAdapter().getItem(
                                    (Integer) v.getTag(R.id.position));
                }

                if (item != null) {
                    body = item.getString(item.getColumnIndex("text2"));
                    id = item.getString(item
                            .getColumnIndex("stanza_id"));
                    receipStatus = item.getString(item
                            .getColumnIndex("text3"));

                    List<ChatMessagePlugin> chatMessagePlugins = new ArrayList<ChatMessagePlugin>();
                    // The descriptor JSON is read from application-level storage on every click; a
                    // missing value leaves the list empty, so nothing is launched.
                    String data = FileSizeUtils.getString(XmppApplication.instance, "chat_message_plugin");
                    if (!TextUtils.isEmpty(data)) {
                        // A malformed entry ends parsing, and descriptors parsed before it are
                        // still used.
                        try {
                            JSONArray array = new JSONArray(data);
                            ChatMessagePlugin plugin = null;
                            for (int i = 0; i < array.length(); i++) {
                                plugin = new ChatMessagePlugin();
                                plugin.setActivityClassName(array.getJSONObject(i).getString("activityClassName"));
                                plugin.setPackageName(array.getJSONObject(i).getString("packageName"));
                                plugin.setKeyMessage(array.getJSONObject(i).getString("keyMessage"));
                                plugin.setMessageType(array.getJSONObject(i).getString("messageType"));
                                chatMessagePlugins.add(plugin);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Only the first "text/notice" descriptor is used because of the break after
                    // the launch.
                    for (ChatMessagePlugin plugin : chatMessagePlugins) {
                        if ("text/notice".equals(plugin.getMessageType())) {
                            // The read event is posted only for unread rows and before the plugin
                            // activity starts.
                            if (TextUtils.equals(receipStatus, "unread")) {
                                NotificationReadEvent event = new NotificationReadEvent();
                                event.stanzaId = id;
                                backgroundBus.post(event);
                            }

                            DLPluginManager manager = DLPluginManager.getInstance(getActivity());
                            DLIntent indent = new DLIntent(plugin.getPackageName(), plugin.getActivityClassName());
                            // The body is passed under the extra name given by the descriptor's
                            // keyMessage.
                            indent.putExtra(plugin.getKeyMessage(), body);
                            manager.startPluginActivity(getActivity(), indent);
                            break;
                        }
                    }

                }
                break;
            default:
                break;
        }

    }
}
