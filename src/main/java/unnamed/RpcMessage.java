/*
 * Mutable holder for an RPC registration message: method name, device type, payload, and host, IP
 * and path strings.
 */
package unnamed;

public class RpcMessage {
	private String methodName;
	private ClientProto.DeviceType msgType;
	private byte[] payload;
	private String serverHost;
	private String clientHost;
	private String serverIp;
	private String clientIp;
	private String basePath;

	public String getMethodName() {
		return methodName;
	}

	public void setMsgType(ClientProto.DeviceType msgType) {
		this.msgType = msgType;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	public ClientProto.DeviceType getMsgType() {
		return msgType;
	}

	public void setServerHost(String serverHost) {
		this.serverHost = serverHost;
	}

	public String getServerHost() {
		return serverHost;
	}

	public String getClientHost() {
		return clientHost;
	}

	public String getServerIp() {
		return serverIp;
	}

	public byte[] getPayload() {
		return payload;
	}

	/**
	 * The device name is stored as the client host and read back through getClientHost.
	 */
	public void setDeviceName(String deviceName) {
		this.clientHost = deviceName;
	}

	public void setBasePath(String basePath) {
		this.basePath = basePath;
	}

	/**
	 * The session id is what the registration carries, so the server knows the user.
	 */
	public void setXsid(byte[] xsid) {
		// Shares the payload field with setPayload, so whichever is called last wins.
		this.payload = xsid;
	}

	public String getClientIp() {
		return clientIp;
	}
}
