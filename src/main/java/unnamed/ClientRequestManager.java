/*
 * Keeps one process-wide AppContext, built when the class first loads, whose sub-components each
 * hold a reference back to it. newRequestBuilder uses that context to stamp outgoing requests with
 * the logged-in account's xsid. getInstance lazily creates a single manager that carries a
 * RegisterEndPoint listener.
 */
package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEBasic;

public class ClientRequestManager {

    public static AppContext clientContext = null;
    public static RpcEndPointBase primaryHandler, secondaryHandler, tertiaryHandler;
    public static String FLAG_ON = "1";
    public static String FLAG_OFF = "0";
    public static String FLAG_PENDING = "2";
    /**
     * 15000 ms, that is 15 seconds.
     */
    public static long timeoutMillis = 15000;
    private static ClientRequestManager manager = null;
    public RegisterEndPoint listener;

    static {

        // This block must come after the clientContext declaration. Static initializers run in
        // text order, so the "= null" runs first and does not overwrite this assignment.
        clientContext = initContext();

    }

    public static ClientRequestManager getInstance() {
        if (manager == null) {
            manager = new ClientRequestManager();
        }
        return manager;
    }

    public static PIMEBasic.ClientReqBase.Builder newRequestBuilder() {
        PIMEBasic.ClientReqBase.Builder builder = PIMEBasic.ClientReqBase
                .newBuilder();
        // The null check covers clientContext being set back to null through the public field. The
        // xsid is read at call time, so each new builder gets the current account's value.
        if (ClientRequestManager.clientContext != null) {
            builder.setXsid(ClientRequestManager.clientContext.loginInfo.account
                    .getXsid());
        }
        return builder;
    }

    /**
     * Builds the context only if none exists. Each sub-component gets a back-reference to the same
     * AppContext. The conversation manager's state points at the session state, not at the context.
     */
    private static AppContext initContext() {

        if (ClientRequestManager.clientContext == null) {
            ClientRequestManager.clientContext = new AppContext();

            ClientRequestManager.clientContext.userStore.clientContext = ClientRequestManager.clientContext;
            ClientRequestManager.clientContext.loginManager.clientContext = ClientRequestManager.clientContext;
            ClientRequestManager.clientContext.syncManager.clientContext = ClientRequestManager.clientContext;
            ClientRequestManager.clientContext.profileStore.clientContext = ClientRequestManager.clientContext;
            ClientRequestManager.clientContext.messageSender.clientContext = ClientRequestManager.clientContext;
            ClientRequestManager.clientContext.connectionManager.clientContext = ClientRequestManager.clientContext;
            ClientRequestManager.clientContext.getSessionState().conversationManager.state =
                    ClientRequestManager.clientContext.getSessionState();
        }
        return ClientRequestManager.clientContext;
    }

}
