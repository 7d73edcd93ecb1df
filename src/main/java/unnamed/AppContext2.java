package unnamed;

/**
 * Another name callers use for the shared context: the same object as
 * ClientRequestManager.clientContext.
 */
public class AppContext2 {
    public static final AppContext currentUser = ClientRequestManager.clientContext;
    public static final AppContext CurrentUser = currentUser, instance = currentUser;
}
