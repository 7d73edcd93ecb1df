/*
 * Wraps ChatHistoryManager for one conversation. refresh and load each build a new manager and
 * copy the conversation field into it, so setConversation must come first, or the manager gets
 * null. refresh fills missing packets and announces the result on the ConfigManager2 bus. load
 * hands the caller's LoadCallback to loadRecentPackets.
 */
package com.dalsalix.messenger.ui.conversation;

import java.util.List;

import unnamed.ChatHistoryManager;
import unnamed.ChatMessage;
import unnamed.ConfigManager2;
import unnamed.ConversationItem;
import unnamed.MessageModels;

public class ConversationLoader {

    public ConversationItem conversation;
    public String jid = "";

    public void setConversation(ConversationItem conversation) {
        this.conversation = conversation;
    }

    public void refresh() {
        ChatHistoryManager chatHistoryManager = new ChatHistoryManager();
        chatHistoryManager.conversation = conversation;
        // A HistoryChanged is posted whenever the callback fires, whatever the flags or messages.
        chatHistoryManager.fillMissingPackets(new ChatHistoryManager.SyncCallback() {
            @Override
            public void onResult(boolean more, boolean more2, List<ChatMessage> chatMessages) {
                // Listeners learn only that history changed, not which conversation changed or
                // what the messages are.
                ConfigManager2.getProvider().post(new MessageModels.HistoryChanged());
            }
        });
    }

    public void load(ChatHistoryManager.LoadCallback callback) {
        ChatHistoryManager chatHistoryManager = new ChatHistoryManager();
        chatHistoryManager.conversation = conversation;
        chatHistoryManager.loadRecentPackets(callback);
    }
}
