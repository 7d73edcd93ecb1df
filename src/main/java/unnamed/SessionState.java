/*
 * Groups a conversation cache and a conversation manager, each created along with the state.
 */
package unnamed;

public class SessionState {

    public ConversationCache conversationCache = new ConversationCache();
    public ConversationManager conversationManager = new ConversationManager();

}
