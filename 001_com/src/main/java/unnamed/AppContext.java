package unnamed;

public class AppContext {
    public UserInfo user = new UserInfo();
    public GroupRequestSender prefs = new GroupRequestSender();
    public ContactLoader messages = new ContactLoader();
    public OrgListLoader contacts = new OrgListLoader();
    public ContactSync userStore = new ContactSync();
    public LoginManager loginManager = new LoginManager();
    public SyncHandler syncManager = new SyncHandler();
    public ProfileLoader eventRouter = new ProfileLoader();
    public MessageSender pushManager = new MessageSender();
    public RpcClient3 navigation = new RpcClient3();

    private SessionState rosterManager;
    private GroupCache imManager;
    private StateHolder captchaHolder;

    public SessionState getRosterManager() {
        if (rosterManager == null) {
            rosterManager = new SessionState();
        }

        return rosterManager;
    }

    public void resetRoster() {
        rosterManager = new SessionState();
        ClientRequestManager.clientContext.getRosterManager().sender.connection = rosterManager;
    }

    public GroupCache getImManager() {
        if (imManager == null) {
            imManager = new GroupCache();
        }
        return imManager;
    }

    public ContactList getCaptchaManager() {
        if (captchaHolder == null) {
            captchaHolder = new StateHolder();
        }
        return captchaHolder.state;
    }

    public void dispatch(ChatMessage message) {
        syncManager.handle(message);
    }
}
