package unnamed;

/**
 * Another name callers use for the signed-in user: the same object as
 * ClientRequestManager.clientContext.loginInfo.
 */
public class CurrentUser {
    public static final UserInfo LoginInfo = ClientRequestManager.clientContext.loginInfo;
}
