package unnamed;

/**
 * Another name callers use for ProfileManager, the cache of contacts' cards: the same instance.
 */
public class ChatCache {
    public static ProfileManager getInstance() {
        return ProfileManager.getInstance();
    }
}
