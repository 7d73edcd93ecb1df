/*
 * Copies one chat's stored messages into the provider's message table so the older search can
 * query them. update returns at once and does the work on the shared executor. There, loadPackets
 * hands the messages to a callback, and each message becomes a MessageCursor row. That row's named
 * columns are copied as strings, the row is marked read with its body type from MessageRegistry,
 * and it is inserted through the content resolver.
 */
package com.dalsalix.xmpp.search;

import android.content.ContentValues;
import android.content.Context;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.xmpp.controllers.message.MessageCursor;
import com.dalsalix.xmpp.providers.MessageContract;

import java.util.List;

import unnamed.ChatMessage;
import unnamed.MessageDatabase;

/**
 * A chat's messages where the older search reads them: the messages the app keeps of the chat
 * (its current store) copied into IMEProvider's message table as the older rows (MessageCursor),
 * each once (by its id), read.
 */
class MessageIndex {
    /**
     * These columns are read from the MessageCursor row by name and copied as strings. state and
     * body_type are set separately.
     */
    private static final String[] COLUMNS = {"_id", "stanza_id", "session_bare_jid", "from_bare_jid", "from_resource",
            "direction", "timestamp", "message_type", "text1", "text2", "text3"};

    static void update(final Context context, final String chat) {
        // A null chat queues nothing.
        if (chat == null) {
            return;
        }
        ApplicationC.executor.execute(new Runnable() {
            @Override
            public void run() {
                MessageDatabase.loadPackets(chat, 0, Long.MAX_VALUE - 1, new MessageDatabase.PacketListCallback() {
                    @Override
                    public void onPackets(boolean all, List<ChatMessage> messages, List<Long> serverIds) {
                        for (ChatMessage message : messages) {
                            MessageCursor row = MessageCursor.of(message);
                            ContentValues values = new ContentValues();
                            for (String column : COLUMNS) {
                                values.put(column, row.getString(row.getColumnIndex(column)));
                            }
                            // State 1 keeps copied rows out of view_unread_message, which lists
                            // state 0 only.
                            values.put("state", 1);
                            values.put("body_type", MessageRegistry.getMessageType(message));
                            context.getContentResolver().insert(MessageContract.CONTENT_URI, values);
                        }
                    }
                });
            }
        });
    }
}
