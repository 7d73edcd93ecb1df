/*
 * Shows homework chat messages as a tappable card with the text1 column as its label, plus an
 * indicator view when the text3 column equals "unread". bindView tags the card with its cursor row
 * position, and onClick uses that tag to fetch the same row back from the list fragment's adapter.
 * A click reads a JSON array of plugin descriptors stored in preferences under
 * "chat_message_plugin" and picks the first entry whose messageType is "text/homework". For an
 * unread row it then posts a read event with the stanza id, and it launches that plugin's activity
 * through the dynamic-load plugin manager with the text2 body as an extra.
 */
package com.dalsalix.xmpp.controllers.message.plugin.homework;

import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.HomeworkReadEvent;
import com.dalsalix.messenger.message.frag.MessageFragment;
import com.ryg.dynamicload.internal.DLIntent;
import com.ryg.dynamicload.internal.DLPluginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.MessageBubblePlugin;
import unnamed.ChatMessagePlugin;
import unnamed.BareJid;
import com.dalsalix.messenger.utils.PreferencesManager;

public class HomeWorkMessageFragment extends MessageFragment implements MessageBubblePlugin {

    /**
     * Overridden with an empty body, so this message type shows no message menu.
     */
    @Override
    protected void showMessageMenu(Cursor item, BareJid jid, int position) {

    }

    /**
     * Every item type uses the same layout, so the itemType argument is not used here.
     */
    @Override
    public View createView(Cursor cursor, int itemType) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        final View convertView = inflater
                .inflate(R.layout.chat_message_homework, null);

        return convertView;
    }

    @Override
    public void bindView(View view, Cursor cursor, int itemType) {
        // Inherited peer binding runs first; the rest of this method fills only the views of the
        // homework layout.
        bindPeerInfo(view, cursor, itemType);

        // 设置内容
        final String data = cursor.getString(cursor
                .getColumnIndex("text1"));
        final View cardView = view.findViewById(R.id.content);
        // The row position is stored on the card so onClick can look up the same cursor row from
        // the list adapter.
        cardView.setTag(R.id.position, cursor.getPosition());
        cardView.setOnClickListener(this);
        cardView.setOnLongClickListener(this);

        TextView tv = (TextView) cardView
                .findViewById(R.id.homework_message_name);
        tv.setText(data);

        ImageView extra = (ImageView)view.findViewById(R.id.extra);
        String receiptStatus = cursor.getString(cursor
                .getColumnIndex("text3"));
        // TextUtils.equals tolerates null, so a row with no text3 value hides the indicator just
        // like a read one.
        if (TextUtils.equals(receiptStatus, "unread")) {
            extra.setVisibility(View.VISIBLE);
        } else {
            extra.setVisibility(View.GONE);
        }
    }

    @Override
    public String getMessageType() {
        return "text/homework";
    }

    /*
    * (non-Javadoc)
    *
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {
        // The inherited handler runs for every view; the switch then reacts only to the content
        // card.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.content:
                String body = null;
                String id = null;
                String receiptStatus = null;

                // If the fragment in R.id.list is not a MessageListFragment, item stays null and
                // the click does nothing more.
                final Fragment messageFragment = getFragmentManager()
                        .findFragmentById(R.id.list);
                Cursor item = null;
                if (messageFragment instanceof MessageListFragment) {
                    // Relies on the position tag set in bindView; unboxing a missing tag would
                    // throw.
                    item = (Cursor) ((MessageListFragment) messageFragment)
                            .getAdapter().getItem(
                                    (Integer) v.getTag(R.id.position));
                }

                if (item != null) {
                    body = item.getString(item.getColumnIndex("text2"));
                    id = item.getString(item
                            .getColumnIndex("stanza_id"));
                    receiptStatus = item.getString(item
                            .getColumnIndex("text3"));
                    item.getString(item
                            .getColumnIndex("text1"));

                    List<ChatMessagePlugin> chatMessagePlugins = new ArrayList<ChatMessagePlugin>();
                    // With no stored value the default is null, the list stays empty, and no read
                    // event or launch happens.
                    String data = PreferencesManager.getInstance().getString("chat_message_plugin", null);
                    if (!TextUtils.isEmpty(data)) {
                        // Any JSON error stops parsing, but descriptors added before the failing
                        // entry remain in the list.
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

                    // The break after the launch means only the first "text/homework" descriptor
                    // is used, even if several match.
                    for (ChatMessagePlugin plugin : chatMessagePlugins) {
                        if ("text/homework".equals(plugin.getMessageType())) {
                            if (TextUtils.equals(receiptStatus, "unread")) {
                                HomeworkReadEvent event = new HomeworkReadEvent();
                                event.stanzaId = id;
                                backgroundBus.post(event);
                            }

                            DLPluginManager manager = DLPluginManager.getInstance(getActivity());
                            DLIntent intent = new DLIntent(plugin.getPackageName(), plugin.getActivityClassName());
                            // The body travels under the extra name the descriptor supplies; for
                            // keyMessage "msg" the plugin reads the body from extra "msg".
                            intent.putExtra(plugin.getKeyMessage(), body);
                            manager.startPluginActivity(getActivity(), intent);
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
