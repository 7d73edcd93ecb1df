/*
 * Holds the signed-in user's details and one instance of each manager the app uses, and creates
 * session, group and contact state lazily on first access. The session state bundles the
 * conversation cache and the conversation manager. resetRoster swaps in a fresh session state, and
 * clearContext wipes the stored credentials and empties the conversation cache under that cache's
 * lock.
 */
package unnamed;

/**
 * The shared context: the signed-in user and the managers every screen reaches through
 * ClientRequestManager.clientContext.
 */
public class AppContext {
    /**
     * The signed-in user. Sign-in fills this object in place.
     */
    public final UserInfo loginInfo = new UserInfo();

    public GroupRequestSender groupManager = new GroupRequestSender();
    public ContactLoader contactLoader = new ContactLoader();
    public OrgListLoader contacts = new OrgListLoader();
    public ContactSync userStore = new ContactSync();
    public LoginManager loginManager = new LoginManager();
    public SyncHandler syncManager = new SyncHandler();
    public ProfileLoader profileStore = new ProfileLoader();
    public MessageSender messageSender = new MessageSender();
    public RpcClient3 connectionManager = new RpcClient3();
    public final ProfileManager chatCache = ProfileManager.getInstance();

    /**
     * Created on demand by getSessionState; both conversation getters go through that method, so
     * they never see null.
     */
    private SessionState sessionState;
    private GroupCache groupCache;
    private StateHolder contactsHolder;

    public SessionState getSessionState() {
        if (sessionState == null) {
            sessionState = new SessionState();
        }

        return sessionState;
    }

    public ConversationCache getConversationCache() {
        return getSessionState().conversationCache;
    }

    public ConversationManager getConversationManager() {
        return getSessionState().conversationManager;
    }

    /**
     * Replaces the session state, then points the conversation manager reached through the shared
     * static context at the new state.
     */
    public void resetRoster() {
        sessionState = new SessionState();
        ClientRequestManager.clientContext.getSessionState().conversationManager.state = sessionState;
    }

    public GroupCache getGroupCache() {
        if (groupCache == null) {
            groupCache = new GroupCache();
        }
        return groupCache;
    }

    /**
     * The holder is created on the first call, and its state field is returned rather than the
     * holder itself.
     */
    public ContactList getContactManager() {
        if (contactsHolder == null) {
            contactsHolder = new StateHolder();
        }
        return contactsHolder.state;
    }

    public void dispatch(ChatMessage message) {
        syncManager.handle(message);
    }

    /**
     * Sign-out (SessionCleaner): the signed-in user is forgotten, in place.
     */
    public void clearContext() {
        loginInfo.account.clear();
        loginInfo.password = null;
        loginInfo.xsid = null;
        // The conversations in memory are the signed-out account's: the next one loads its own.
        ConversationCache conversations = getSessionState().conversationCache;
        // The item list, the JID list and the index are cleared together under the cache's
        // monitor, so code that also locks the cache sees them either all filled or all empty.
        synchronized (conversations) {
            conversations.items.clear();
            conversations.listBuilder.clearJids();
            conversations.indexByJid.clear();
        }
    }
}
