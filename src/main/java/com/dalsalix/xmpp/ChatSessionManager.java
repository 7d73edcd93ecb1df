package com.dalsalix.xmpp;

import com.dalsalix.messenger.ApplicationC;

import unnamed.ClientRequestManager;
import unnamed.BareJid;
import unnamed.ChatHistoryManager;
import unnamed.ConversationItem;

/**
 * The older screens' unread handling of a chat, done as the conversation list does it: the chat's
 * unread count in the list, and its read mark on the server (ChatHistoryManager.syncReadStatus).
 */
public class ChatSessionManager {
    private static final ChatSessionManager instance = new ChatSessionManager();

    public static ChatSessionManager getInstance() {
        return instance;
    }

    private ConversationItem find(BareJid jid) {
        Integer index = ClientRequestManager.clientContext.getConversationCache().getIndexByJid().get(jid.toString());
        return index == null ? null : ClientRequestManager.clientContext.getConversationCache().items.get(index);
    }

    /** The chat's messages marked read on the server, as closing the chat does. */
    public void markRead(BareJid jid) {
        final ConversationItem item = find(jid);
        if (item != null) {
            ApplicationC.threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    ChatHistoryManager ch = new ChatHistoryManager();
                    ch.conversation = item;
                    ch.syncReadStatus();
                }
            });
        }
    }

    /** The chat's unread count in the conversation list zeroed. */
    public void clearUnread(BareJid jid) {
        ConversationItem item = find(jid);
        if (item != null) {
            item.unreadCount = 0;
        }
    }
}
