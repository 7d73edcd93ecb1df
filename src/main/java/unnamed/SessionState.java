package unnamed;

public class SessionState {

    /**
     * Both fields start as new objects, never null at construction.
     */
    public ConversationCache connection = new ConversationCache();
    public ConversationManager sender = new ConversationManager();

}
