package unnamed;

/**
 * clear static variables's session information.
 */
public class SessionCleaner {
    /**
     * After this runs, RpcClient3.endPoint stays null until something assigns it again.
     */
    public static void clearAll() {
        ClientRequestManager.clientContext.clearContext();
        RpcClient.getInstance().connectToDefault().getConnection().clearSession();
        RpcClient3.endPoint = null;
    }
}
