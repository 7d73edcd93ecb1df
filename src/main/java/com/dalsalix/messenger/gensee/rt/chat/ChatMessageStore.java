package com.dalsalix.messenger.gensee.rt.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat history of the live rooms, by session (topic) key, for as long as the app runs: a chat
 * tab made again shows what was said before.
 */
public class ChatMessageStore {
    private static final ChatMessageStore INSTANCE = new ChatMessageStore();

    private final Map<Integer, List<ChatMessage>> messages = new HashMap<Integer, List<ChatMessage>>();

    public static ChatMessageStore getInstance() {
        return INSTANCE;
    }

    /** A copy of the history of that session, oldest first. */
    public synchronized List<ChatMessage> getMessages(int sessionKey) {
        List<ChatMessage> list = messages.get(sessionKey);
        return list == null ? new ArrayList<ChatMessage>() : new ArrayList<ChatMessage>(list);
    }

    public synchronized void addMessage(int sessionKey, ChatMessage message) {
        List<ChatMessage> list = messages.get(sessionKey);
        if (list == null) {
            list = new ArrayList<ChatMessage>();
            messages.put(sessionKey, list);
        }
        list.add(message);
    }
}
