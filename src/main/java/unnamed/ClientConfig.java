/*
 * Holds the process-wide client settings as strings in a concurrent map. The private constructor
 * seeds the map, and typed getters read it, replacing bad numeric values as they go. It also keeps
 * a registry of RpcClient2 instances keyed by socket address. As a ConnectionListener it forwards
 * each connection event to one optional ConnectionListenerAdapter, and events are dropped while
 * none is set. Callers reach the single shared object through getInstance.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.concurrent.ConcurrentHashMap;

public class ClientConfig implements ConnectionListener {

	public static enum TransportType {tcp, udp, ws, http,https};

	/**
	 * Volatile so that the double-checked locking in getInstance hands other threads a fully
	 * constructed object.
	 */
	private static volatile ClientConfig instance;

	private RpcMessage device;

	private ConnectionListenerAdapter listener;

	/**
	 * Every value is kept as a string and the numeric getters parse it on each call, so a value
	 * changed here takes effect at the next read.
	 */
	private ConcurrentHashMap<String, String> settings = new ConcurrentHashMap<String, String>();
	private boolean initialized = false;

	private int retryCount = 3;

	/**
	 * putClientIfAbsent keeps the first client stored for an address and returns that existing
	 * client, or null when the new one was stored.
	 */
	protected ConcurrentHashMap<InetSocketAddress, RpcClient2> clients = new ConcurrentHashMap<InetSocketAddress, RpcClient2>();

	private ClientConfig() {

		settings.put("byteReceived", "0");
		settings.put("byteSend", "0");

		settings.put("callTimeout", "10000");
		
		settings.put("maxUdpPacketSize", "768");
		settings.put("defaultTimeout", "10");
		
		settings.put("maxPingDelay", "90");
		settings.put("minPingDelay", "6");
		
		settings.put("maxLongRpcNumPerAddr", "1");
		settings.put("shortKeepAlive", "15");
		settings.put("shortMaxPoolSize", "3");
		settings.put("shortRecentUseJudge", "3");

		settings.put("initRetryDelay", "2");
		settings.put("maxRetryDelay", "10");

		settings.put("deviceType", Integer.toString(9));

		settings.put("defaultShortAddress", EnvironmentConfig.at("tcp://s.chat.example:5252"));
		settings.put("defaultLongAddress", EnvironmentConfig.at("tcp://l.chat.example:5252"));
		settings.put("instantShortAddress", EnvironmentConfig.at("tcp://i.chat.example:5252"));
		settings.put("defaultAuthTokenAddress", EnvironmentConfig.at("tcp://sec.chat.example:5252"));
		settings.put("defaultPort", "5252");
		
		settings.put("setMinPingTimeout", "15000");
	}

	/**
	 * Returns the stored value only when it parses to a positive number. A missing, zero or
	 * negative value is overwritten in the map with defaultValue, which is then returned. A
	 * non-numeric string makes Integer.parseInt throw NumberFormatException. Example: "0" under
	 * maxRetryDelay becomes "10".
	 */
	private int getIntSetting(String key, int defaultValue) {

		String value = settings.get(key);
		if(value != null) {
			int result = Integer.parseInt(value);
			if(result > 0)
				return result;
		}

		settings.put(key, Integer.toString(defaultValue));
		return defaultValue;
	}

	/**
	 * Same rule as getIntSetting for long values; for callTimeout the stored "10000" is returned
	 * instead of the 30000 default because it is positive.
	 */
	private long getLongSetting(String key, long defaultValue) {

		String value = settings.get(key);
		if(value != null) {
			long result = Long.parseLong(value);
			if(result > 0)
				return result;
		}

		settings.put(key, Long.toString(defaultValue));
		return defaultValue;
	}

	/**
	 * The unsynchronized null test skips the lock once the instance exists, and the second test
	 * inside the lock stops two racing threads from each building one.
	 */
	public static ClientConfig getInstance() {
		if(instance == null) {
			synchronized(ClientConfig.class) {
				if(instance == null) {
					instance = new ClientConfig();
				}
			}
		}

		return instance;
	}

	private void putLongSetting(String key, long value) {
		if(key != null)
			settings.put(key, Long.toString(value));
	}

	public RpcClient2 getClient(InetSocketAddress address) {

		return clients.get(address);
	}

	public RpcClient2 putClientIfAbsent(InetSocketAddress address, RpcClient2 client) {

		return clients.putIfAbsent(address, client);
	}

	/**
	 * Synchronized because reading, adding and writing back the string counter are separate steps;
	 * without it two calls could both read 100, add 10 and store 110 instead of 120.
	 */
	public synchronized void addBytesReceived(int bytes) {
		putLongSetting("byteReceived", getBytesReceived() + bytes);
	}

	@Override
	public void onPingTime(long pingtime) {
		if(listener != null)
			listener.onPingTime(pingtime);
	}

	public void setListener(ConnectionListenerAdapter l) {
		this.listener = l;
	}

	@Override
    public void onConnectionClosed(LogicConnection conn) {
		if(listener != null)
			listener.onConnectionClosed(conn);
	}

	@Override
	public void onExceptionCaught(LogicConnection conn, Exception ex) {
		if(listener != null)
			listener.onExceptionCaught(conn, ex);
	}

	public void onAuthToken(String token) {
		if(listener != null)
			listener.onAuthToken(token);
	}

	/**
	 * The removed client is closed, so callers must not keep using it; when no client was
	 * registered for the address this returns null and closes nothing.
	 */
	public RpcClient2 removeClient(InetSocketAddress address) {
		RpcClient2 result = clients.remove(address);
		if(result != null)
			result.close();

		return result;
	}

	@Override
    public void onConnected(LogicConnection conn) {
		if(listener != null)
			listener.onConnected(conn);
	}

	public void setDefaultAuthTokenAddress(String address) {
		if(address != null) {
			settings.put("defaultAuthTokenAddress", address);
		}
	}

	public boolean isInitialized() {
		return initialized;
	}

	public int getRetryCount() {
		return retryCount;
	}

	@Override
    public void onConnecting(LogicConnection conn) {
		if(listener != null)
			listener.onConnecting(conn);
	}

	public void setDefaultShortAddress(String address){
		if(address != null) {
			settings.put("defaultShortAddress", address);
		}
	}

    public int getShortRecentUseJudge() {
        return getIntSetting("shortRecentUseJudge", 3);
    }

	public void setDefaultLongAddress(String address) {
		if(address != null)
			settings.put("defaultLongAddress", address);
	}

	/**
	 * The literal is used only if the key is missing; the setters skip null, so they cannot clear
	 * it.
	 */
	public String getDefaultShortAddress() {
		String address = settings.get("defaultShortAddress");
		return address != null ? address : "tcp://s.chat.example:5252";
	}

	public String getDefaultAuthTokenAddress() {
		String address = settings.get("defaultAuthTokenAddress");
		return address != null ? address : "tcp://sec.chat.example:5252";
	}

	public String getDefaultLongAddress() {
		String address = settings.get("defaultLongAddress");
		return address != null ? address : "tcp://l.chat.example:5252";
	}

	/**
	 * Built once and then reused; codes 1 to 9 go to DeviceType.fromCode, while a missing setting
	 * or any other code falls back to ECLIENTDEVTYPE_JVM.
	 */
	public RpcMessage getDevice() {

		if(device == null) {

			device = new RpcMessage();

			String deviceType = settings.get("deviceType");
			if(deviceType != null) {

				int type = Integer.parseInt(deviceType);

				if(1 <= type && type <= 9) {
					device.setMsgType(ClientProto.DeviceType.fromCode(type));
				} else {
					device.setMsgType(ClientProto.DeviceType.ECLIENTDEVTYPE_JVM);
				}
			} else {

				device.setMsgType(ClientProto.DeviceType.ECLIENTDEVTYPE_JVM);
			}

		}

		return device;
	}

	public long getCallTimeout() {
		return getLongSetting("callTimeout", 30 * 1000);
	}

	public ClientProto.DeviceType getDeviceType() {
		return getDevice().getMsgType();
	}

	public int getMaxRetryDelay() {

		return getIntSetting("maxRetryDelay", 10);
	}

	public int getInitRetryDelay() {
		return getIntSetting("initRetryDelay", 1);
	}

	public int getShortKeepAlive() {
		return getIntSetting("shortKeepAlive", 15);
	}

	public int getShortMaxPoolSize() {
		return getIntSetting("shortMaxPoolSize", 3);
	}

	public int getMinPingDelay() {
		return getIntSetting("minPingDelay", 6);
	}

	public int getMaxPingDelay() {
		return getIntSetting("maxPingDelay", 90);
	}

	public int getMaxUdpPacketSize() {
		return getIntSetting("maxUdpPacketSize", 768);
	}
	public int getDefaultTimeout() {
		return getIntSetting("defaultTimeout", 10);
	}
	public long getBytesReceived() {
		return getLongSetting("byteReceived", 0);
	}
	
	/**
	 * Reads the minPingTimeout key with a default of 15000; the first read stores that default in
	 * the map.
	 */
	public int getMinPingTimeout(){
		return getIntSetting("minPingTimeout", 15*1000);
	}
}
