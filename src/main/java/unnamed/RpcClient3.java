/*
 * Sets up the RPC client and listens to its long connection. Each connection change becomes a
 * ValueHolder that is posted on the provider's bus and kept in the static connectionState: 1 for
 * connecting, 2 for connected, 3 for closed, and 5 after sync. getClient does the one-time setup:
 * it registers this object as listener, configures addresses and device data, opens the request
 * handlers, registers the notify handlers, and caches the endpoint. reconnect shuts the default
 * connection down and clears the endpoint so getClient builds it again. sendHeartbeat goes through
 * getClient, so it also sets up on first use.
 */
package unnamed;

import com.dalsalix.foundation.notify.IMEDirectNotifyService;
import com.dalsalix.foundation.notify.IMEKickoffNotifyService;
import com.dalsalix.foundation.notify.IMEMessagePacketNotifyService;

public class RpcClient3 extends ConnectionListenerAdapter {
    /**
     * Static guard, so the three notify handlers are registered only once even when initConfig
     * runs again after reconnect.
     */
    static boolean notifiersRegistered = false;
    public AppContext clientContext = null;
    private LogicConnection connection = null;

    public static void registerNotifyServices() {
        if (!notifiersRegistered) {
            RpcClient.getInstance().registerHandler(new IMEMessagePacketNotifyService());
            RpcClient.getInstance().registerHandler(new IMEKickoffNotifyService());
            RpcClient.getInstance().registerHandler(new IMEDirectNotifyService());
            notifiersRegistered = true;
        }
    }

    public static RegisterEndPoint endPoint;

    public static String deviceName = "unknown";

    private String getDeviceName() {
        return deviceName;
    }

    /**
     * Last connection state posted; it is replaced, not changed in place, on each change.
     */
    public static ValueHolder connectionState = new ValueHolder();

    public void initConfig() {
        ClientConfig config = ClientConfig.getInstance();

        config.setDefaultShortAddress(EnvironmentConfig.at(ServiceHolder.service.shortAddress));
        config.setDefaultLongAddress(EnvironmentConfig.at(ServiceHolder.service.longAddress));
        config.setDefaultAuthTokenAddress(EnvironmentConfig.at(ServiceHolder.service.authTokenAddress));
        config.getDevice().setDeviceName(getDeviceName());
        config.getDevice().setBasePath(ConfigManager2.getInstance().basePath);
        ClientProto.DeviceType type = ClientProto.DeviceType.ECLIENTDEVTYPE_ANDROID;
        config.getDevice().setMsgType(type);
        config.getDevice().setXsid(getXsidBytes());

        // The primary and secondary handlers both come from connectToDefault, and the tertiary one
        // from connectWithConfig.
        ClientRequestManager.primaryHandler = RpcClient.getInstance().connectToDefault();
        ClientRequestManager.secondaryHandler = RpcClient.getInstance().connectToDefault();
        ClientRequestManager.tertiaryHandler = RpcClient.getInstance().connectWithConfig();

        RequestDefaults.defaultRequestBuilder = ClientRequestManager.newRequestBuilder();

        registerNotifyServices();
    }

    @Override
    public void onConnectionClosed(LogicConnection connection) {
        this.connection = connection;

        ValueHolder holder = new ValueHolder();
        holder.value = 3;
        ConfigManager2.getProvider().post(holder);

        Logger2.log("rpcLong", "onConnClosed");

        connectionState = holder;
    }

    @Override
    public void onAuthToken(String authToken) {
        // Receiving an auth token counts as registration finishing, so it runs onSyncComplete.
        onSyncComplete();
        Logger2.log("rpcLong", "onConnRegistered");
    }

    @Override
    public void onConnected(LogicConnection connection) {
        this.connection = connection;

        ValueHolder holder = new ValueHolder();
        holder.value = 2;
        ConfigManager2.getProvider().post(holder);

        Logger2.log("rpcLong", "onConnected");

        connectionState = holder;
    }

    /**
     * Returns null when the profile's xsid is empty; otherwise the bytes use the platform default
     * charset. clientContext must be set before getClient, or this throws NullPointerException.
     */
    byte[] getXsidBytes() {
        return StringUtils.isEmpty(clientContext.loginInfo.profile.getXsid()) ? null : clientContext
                .loginInfo.profile.getXsid().getBytes();
    }

    public RegisterEndPoint getClient() {
        if (endPoint == null) {
            // The endpoints initConfig makes connect at once: their first states (connecting,
            // connected) reach this listener only if it is in place before.
            ClientConfig.getInstance().setListener(this);
            initConfig();

            endPoint = RpcClient.getInstance().connect(this);

            Statistics.trackEvent("heartbeat", "succeed", true);
            ClientRequestManager.getInstance().listener = endPoint;
        }

        return endPoint;
    }

    @Override
    public void onConnecting(LogicConnection connection) {
        this.connection = connection;

        ValueHolder holder = new ValueHolder();
        holder.value = 1;
        ConfigManager2.getProvider().post(holder);

        Logger2.log("rpcLong", "onConnecting");

        connectionState = holder;
    }

    public void onSyncComplete() {
        Logger2.log("rpc注册成功========同步消息和通讯录");
        ValueHolder holder = new ValueHolder();
        holder.value = 5;
        ConfigManager2.getProvider().post(holder);
        connectionState = holder;
        // clientContext must already be set, because the user store refresh goes through it.
        clientContext.userStore.refresh();
    }

    /**
     * The alarm's heartbeat: the long connection pings now rather than at its next turn.
     */
    public void sendHeartbeat() {
        getClient().getConnection().wakePingThread();
    }

    public void reconnect() {

        // The default connection is shut down before endPoint is cleared, so getClient's next run
        // goes through initConfig and connects again.
        RpcClient.getInstance().connectToDefault().getConnection().shutdown();

        endPoint = null;

        getClient();
    }
}
