package unnamed;

/**
 * Plain holder. The payload array is stored and returned by reference, not copied.
 */
public class RpcMessage {
	private String methodName;
	private RpcProto.MsgType msgType;
	private byte[] payload;
	private String serverHost;
	private String clientHost;
	private String serverIp;
	private String clientIp;

	public String getMethodName() {
		return methodName;
	}

	public void setMsgType(RpcProto.MsgType msgType) {
		this.msgType = msgType;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	public RpcProto.MsgType getMsgType() {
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

	public String getClientIp() {
		return clientIp;
	}
}
