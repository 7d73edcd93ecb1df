package unnamed;

/**
 * Keeps the signed-in user's conversation list (a ConversationCache) in step with IMEConversation:
 * updateState loads the stored list into the cache, commit writes the cache's list back.
 */
public class ConversationCacheStore {
    private ConversationCache cache;

    public void updateState(ConversationCache cache, String ownerJid) {
        this.cache = cache;
        synchronized (cache) {
            cache.setItems(ConversationStore.loadConversations(ownerJid));
            // The list's jids stand beside its items, index for index: without them the first sync
            // (ConversationManager.removeConversation) threw halfway and left the index past the list.
            cache.listBuilder.clearJids();
            for (ConversationItem item : cache.items) {
                cache.listBuilder.addJids(item.conversationBuilder.getOtherid());
            }
        }
    }

    public void commit() {
        if (cache == null || cache.items == null) {
            return;
        }
        synchronized (cache) {
            for (ConversationItem item : cache.items) {
                DatabaseManager.conversationDao.upsertConversation(item);
            }
        }
    }
}
