package unnamed;

/**
 * The shared context: the signed-in user and the managers every screen reaches through
 * ClientRequestManager.clientContext. Callers know its members under several names; the aliases
 * below are the same objects.
 */
public class AppContext {
    /**
     * The signed-in user. Sign-in fills this object in place.
     */
    public final UserInfo loginInfo = new UserInfo();

    public GroupRequestSender prefs = new GroupRequestSender();
    public final GroupRequestSender groupManager = prefs;
    public final GroupRequestSender groupClient = prefs;
    public ContactLoader messages = new ContactLoader();
    public final ContactLoader contactLoader = messages;
    public OrgListLoader contacts = new OrgListLoader();
    public ContactSync userStore = new ContactSync();
    public final ContactSync dataSync = userStore;
    public LoginManager loginManager = new LoginManager();
    public SyncHandler syncManager = new SyncHandler();
    public ProfileLoader eventRouter = new ProfileLoader();
    public final ProfileLoader profileStore = eventRouter;
    public MessageSender pushManager = new MessageSender();
    public final MessageSender messageSender = pushManager;
    public RpcClient3 navigation = new RpcClient3();
    public final RpcClient3 connectionManager = navigation;
    public final RpcClient3 tcpChannel = navigation;
    public final RpcClient3 xmppChannel = navigation;
    public final ProfileManager chatCache = ProfileManager.getInstance();

    private SessionState rosterManager;
    private GroupCache imManager;
    private StateHolder captchaHolder;

    public UserInfo getLoginInfo() {
        return loginInfo;
    }

    public ContactSync getUser() {
        return userStore;
    }

    public SessionState getRosterManager() {
        if (rosterManager == null) {
            rosterManager = new SessionState();
        }

        return rosterManager;
    }

    public SessionState getSessionState() {
        return getRosterManager();
    }

    public SessionState getSession() {
        return getRosterManager();
    }

    public ConversationCache getConversationCache() {
        return getRosterManager().connection;
    }

    public ConversationManager getConversationManager() {
        return getRosterManager().sender;
    }

    public void resetRoster() {
        rosterManager = new SessionState();
        ClientRequestManager.clientContext.getRosterManager().sender.state = rosterManager;
    }

    public GroupCache getImManager() {
        if (imManager == null) {
            imManager = new GroupCache();
        }
        return imManager;
    }

    public GroupCache getGroupCache() {
        return getImManager();
    }

    public GroupCache getGroupStore() {
        return getImManager();
    }

    public GroupCache getGroupManager() {
        return getImManager();
    }

    public ContactList getCaptchaManager() {
        if (captchaHolder == null) {
            captchaHolder = new StateHolder();
        }
        return captchaHolder.state;
    }

    public ContactList getContactStore() {
        return getCaptchaManager();
    }

    public ContactList getContactCache() {
        return getCaptchaManager();
    }

    public ContactList getContactManager() {
        return getCaptchaManager();
    }

    public ContactList getRoster() {
        return getCaptchaManager();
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
        ConversationCache conversations = getSessionState().connection;
        synchronized (conversations) {
            conversations.items.clear();
            conversations.listBuilder.clearJids();
            conversations.indexByJid.clear();
        }
    }
}
