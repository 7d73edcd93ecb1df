/*
 * Endpoint on a shared connection that registers this device with a server. The constructor starts
 * pinging and listens for ping completion. When a ping completes while the endpoint is neither
 * registered nor marked ping-failed, RpcClient is asked to register it. register builds a
 * RegisterRequest from an RpcMessage and sends it. RegisterCallback resends on errors, waits and
 * resends on retry-later replies, and passes any other reply on to the caller's callback.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.UUID;

public class RegisterEndPoint extends RpcEndPointBase implements RpcClient2.PingListener
{
	private static Logger logger = LoggerFactory.getLogger(RegisterEndPoint.class);

	private static String version = "0.1";

	class RegisterCallback implements RpcCallback
	{
		/**
		 * Two allows one resend: the first error drops it to 1 and resends, the second drops it to
		 * 0 and reports to the caller.
		 */
		private int retries = 2;
		private byte[] data;
		private final RpcClient2 connection;
		private RpcCallback callback;

		public RegisterCallback(byte[] request, RpcClient2 connection, RpcCallback callback) {
			this.data = request;
			this.connection = connection;
			this.callback = callback;
		}

		private void fireCallback(byte[] data, Object result) {
			if (callback != null) {
				callback.onSuccess(data, result);
			}
		}

		@Override
		public void onError(RpcException e)
		{
			retries--;
			logger.debug("callExceptioned count:{}", retries);
			if (retries > 0) {
				// Resends the same bytes with this same callback, so the counter carries over
				// between attempts.
				connection.sendRequestAsync(null, SysMethod.regntf, data, null, ClientConfig.getInstance().getCallTimeout(), this);
			} else {
				if (callback != null) {
					callback.onError(e);
				}
			}
		}

		@Override
		public void onSuccess(byte[] data, Object result)
		{
			try {
				RegisterProto.RegisterResponse response = RegisterProto.RegisterResponse.parseFrom(data);
				if (response.getCode() == RegisterProto.RegisterCode.ERegCode_SUCCESS) {
					fireCallback(data, response);
				} else if (response.getCode() == RegisterProto.RegisterCode.ERegCode_RETRYLATER) {
					// Waits the larger of the configured default and the server's retryAfter, in
					// seconds; with a default of 5 and retryAfter 30, it sleeps 30 s on the thread
					// that delivered this reply.
					int delay = ClientConfig.getInstance().getDefaultTimeout();
					if (response.getRetryAfter() > delay) {
						delay = response.getRetryAfter();
					}
					Thread.sleep(delay * 1000);
					sendRaw(SysMethod.regntf, this.data, null, delay, this);
				} else {
					// Other codes, redirect included, reach the caller with the parsed response as
					// the result object, which RpcFactory.RedirectCallback casts.
					fireCallback(data, response);
				}
			} catch (Exception e1) {
				// Parse failures and an interrupted sleep both go through onError and use up a
				// retry.
				onError(new RpcException("Response unknown!"));
			}
		}
	}

	private boolean registered = false;

	private boolean pingFailed = false;

	private boolean tokenExpired = false;

	public RegisterEndPoint(String serverHost, ConnectionListener listener) throws RpcException {
		super(serverHost);
		// The listener and shared flag are set before obtainConnection, so the connection comes
		// from ClientConfig's shared map with the listener attached.
		setListener(listener);
		setShared(true);
		setRegistered(false);
		RpcClient2 connection = obtainConnection();
		connection.startPing();
		getConnection().setPingListener(this);
	}

	public void register(RpcMessage register, RpcCallback callback) throws RpcException {
		// Set before sending so that onPingCompleted does not start a second registration while
		// this one is pending; RpcFactory clears it on success, on error and when the connection
		// closes.
		setPingFailed(true);
		RegisterProto.RegisterRequest.Builder builder = RegisterProto.RegisterRequest.newBuilder();
		if (register.getMethodName() != null) {
			// The message's method name serves as the request id, and a random UUID is used when
			// it is absent.
			builder.setRequestId(register.getMethodName());
		} else {
			builder.setRequestId(UUID.randomUUID().toString());
		}
		builder.setVersion(version);
		if (register.getMsgType() == null) {
			builder.setDeviceType(ClientConfig.getInstance().getDeviceType());
		} else {
			builder.setDeviceType(register.getMsgType());
		}
		if (register.getPayload() != null) {
			builder.setPayload(BodyCodec.encode(register.getPayload()));
		}
		if (register.getServerHost() != null) {
			builder.setServerHost(register.getServerHost());
		}
		if (register.getClientHost() != null) {
			builder.setClientHost(register.getClientHost());
		}
		if (register.getServerIp() != null) {
			builder.setServerIp(register.getServerIp());
		}
		if (register.getClientIp() != null) {
			builder.setClientIp(register.getClientIp());
		}
		RegisterProto.RegisterRequest request = builder.build();

		byte[] data = request.toByteArray();

		RpcClient2 connection = obtainConnection();
		// The ping timeout, scaled by 1000, serves as the call timeout.
		connection.sendRequestAsync(null, SysMethod.regntf, data, null, 1000 * connection.getPingTimeout(), new RegisterCallback(data, connection, callback));
	}

	@Override
	public void onPingCompleted(RpcClient2 connection) {
		logger.debug("RpcEndPointLong::onPingFinished");

		if (!isRegistered() && !isPingFailed()) {
			RpcClient client = RpcClient.getInstance();
			client.register(this);
		}
	}

	public void setTokenExpired(boolean expired) {
		this.tokenExpired = expired;
	}

	public void setPingFailed(boolean failed) {
		this.pingFailed = failed;
	}

	public void setRegistered(boolean registered) {
		this.registered = registered;
	}

	public boolean isPingFailed() {
		return pingFailed;
	}

	public boolean isRegistered() {
		return registered;
	}
}
