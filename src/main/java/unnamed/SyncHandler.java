package unnamed;

/**
 * Brings the local store up to date: a full pull on start, and each message the server pushes.
 */
public class SyncHandler {
    public AppContext clientContext = null;

    /**
     * Pulls what changed while the app was away: the conversations and the contacts.
     */
    public void startSync() {
        clientContext.userStore.refresh();
    }

    /**
     * Files an incoming message under its conversation (the sender's, or the group's when it was
     * sent to one), stores it and tells the screens.
     */
    public void handle(ChatMessage message) {
        String me = clientContext.loginInfo.account.getJid();
        String other = me.equals(message.packetBuilder.getDstid()) ? message.packetBuilder.getSrcid() : message.packetBuilder.getDstid();
        ConversationItem conversation = clientContext.getSessionState().conversationManager.openConversation(other, false);
        message.conversation = conversation;
        message.peerId = other;
        conversation.lastMessage = message;
        conversation.lastTime = message.packetBuilder.getCts();
        DatabaseManager.messageDao.savePacketWithCallback(message, null);
        // The conversation's history takes it in (with any gap before it), and an open chat shows it.
        ChatHistoryManager history = new ChatHistoryManager();
        history.conversation = conversation;
        history.loadPacketsUpTo(null, message.packetBuilder.getServerid());
        conversation.loadUnreadCount();
        ConfigManager2.getProvider().post(new MessageModels.TextHolder());
    }
}
