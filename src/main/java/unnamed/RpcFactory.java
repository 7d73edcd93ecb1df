/*
 * Creates and tracks RegisterEndPoint instances, keyed by server address and by connection
 * description, and RpcConnectionPool instances, keyed by endpoint string. It is also the
 * ConnectionListener for them and forwards each event to ClientConfig. register sends the
 * configured device record through an endpoint with a RedirectCallback. That callback follows
 * redirect replies up to the retry count, starts a key refresh when the token needs refreshing,
 * and marks the endpoint registered on success. Errors and closed connections clear the registered
 * and ping-failed flags, so the next completed ping starts registration again.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.ConcurrentHashMap;

public class RpcFactory implements ConnectionListener
{
	/**
	 * The device record last read in register; it is sent again when a redirect is followed.
	 */
	private RpcMessage registerInfo;
	private Logger logger = LoggerFactory.getLogger(RpcFactory.class);
	private ConcurrentHashMap<String, RpcConnectionPool> pools = new ConcurrentHashMap<String, RpcConnectionPool>();
	private ConcurrentHashMap<String, RegisterEndPoint> endPoints = new ConcurrentHashMap<String, RegisterEndPoint>();

	class RedirectCallback implements RpcCallback {
		private String deviceId;
		private RegisterEndPoint endPoint;
		/**
		 * Decremented for each redirect followed; once it reaches 0, a further redirect is
		 * reported as an error.
		 */
		private int redirectsLeft;

		public RedirectCallback(String deviceId, RegisterEndPoint endPoint, int retries) {
			this.deviceId = deviceId;
			this.endPoint = endPoint;
			this.redirectsLeft = retries;
		}

		@Override
		public void onError(RpcException e) {
			onRegisterError(e, deviceId, endPoint);

		}

		@Override
		public void onSuccess(byte[] data, Object result) {
			// A redirect without a host, or a code other than the three handled, leaves the
			// endpoint flags as register set them.
			RegisterProto.RegisterResponse response = (RegisterProto.RegisterResponse)result;
			if (response.getCode() == RegisterProto.RegisterCode.ERegCode_REDIRECT) {
				if (response.getRedirectHost() != null && !response.getRedirectHost().isEmpty()) {
					String redirect = response.getRedirectHost();
					if (redirectsLeft > 0) {
						try {
							redirectsLeft--;
							// The new endpoint is mapped under both the redirect host and
							// deviceId, so later lookups by deviceId find it. The old endpoint is
							// closed only after the new request is sent, and this callback then
							// follows the new endpoint.
							RegisterEndPoint endPoint = new RegisterEndPoint(redirect, RpcFactory.this);
							endPoints.put(redirect, endPoint);
							endPoints.put(deviceId, endPoint);
							endPoint.register(registerInfo, this);
							this.endPoint.close();
							this.endPoint = endPoint;
						} catch (RpcException e) {
							onError(new RpcException("redirect error"));
						}
					} else {
						onError(new RpcException("redirect count >" + ClientConfig.getInstance().getRetryCount()));
					}
				}
			} else if (response.getCode() == RegisterProto.RegisterCode.ERegCode_NEED_REFRESH_TOKEN) {
				// Starts a background key fetch, then reports an error so the flags reset and a
				// later ping registers again.
				EncryptionManager.getInstance().fetchAsync(null);
				onError(new RpcException("need reply"));
			} else if (response.getCode() == RegisterProto.RegisterCode.ERegCode_SUCCESS) {
				onRegistered(deviceId);
			}
		}
	}

	public RegisterEndPoint getEndPoint(String serverHost) {
		synchronized(this) {
			RegisterEndPoint endPoint = endPoints.get(serverHost);
			if (endPoint == null) {
				try {
					endPoint = new RegisterEndPoint(serverHost, this);
					endPoints.put(serverHost, endPoint);
				} catch (RpcException e) {
					// On failure the error goes to ClientConfig and null is returned.
					onExceptionCaught(null, e);
				}
			}
			return endPoint;
		}
	}

	public RegisterEndPoint connectEndPoint(String serverHost, ConnectionListenerAdapter listener) {
		synchronized(this) {
			logger.info("RpcFactoryBase::onConnected" + serverHost);
			// Unlike getEndPoint, this also installs the caller's listener in ClientConfig before
			// looking up the endpoint.
			ClientConfig.getInstance().setListener(listener);

			RegisterEndPoint endPoint = endPoints.get(serverHost);
			if (endPoint == null) {
				try {
					endPoint = new RegisterEndPoint(serverHost, this);
					endPoints.put(serverHost, endPoint);
				} catch (RpcException e) {
					onExceptionCaught(null, e);
				}
			}
			return endPoint;
		}
	}

	public RpcConnectionPool getConnectionPool(String endPoint, int maxPoolSize, int recycleSeconds) throws  RpcException {
		synchronized(this) {
			RpcConnectionPool connectionPool = pools.get(endPoint);
			if (connectionPool == null) {
				connectionPool = new RpcConnectionPool(endPoint, maxPoolSize, recycleSeconds);
				pools.put(endPoint, connectionPool);
			}
			return connectionPool;
		}
	}

	@Override
	public void onPingTime(long time) {
		ClientConfig.getInstance().onPingTime(time);
	}

	protected void onRegisterError(RpcException e, String deviceId, RegisterEndPoint endPoint) {
		logger.info("registering device client to server:{} error:{}", deviceId, e);
		// Only acts when deviceId is mapped: the mapped endpoint is reset, and a different failing
		// endpoint is also reset and closed.
		RegisterEndPoint currentEndPoint = endPoints.get(deviceId);
		if (currentEndPoint != null) {
			currentEndPoint.setRegistered(false);
			currentEndPoint.setPingFailed(false);
			if (endPoint != currentEndPoint) {
				endPoint.setRegistered(false);
				endPoint.setPingFailed(false);
				endPoint.close();
			}
		}
	}

	public void register(RegisterEndPoint endPoint) {
		if (endPoint != null) {
			// Keyed by the underlying connection's describe(), the same key onConnectionClosed
			// uses, so close events find this endpoint.
			String deviceId = endPoint.getConnection().getConnection().describe();
			endPoints.put(deviceId, endPoint);
			registerInfo = ClientConfig.getInstance().getDevice();
			try {
				endPoint.register(registerInfo, new RedirectCallback(deviceId, endPoint, ClientConfig.getInstance().getRetryCount()));
			} catch (RpcException e) {
				onRegisterError(e, deviceId, endPoint);
			}
		}
	}

	@Override
	public void onConnectionClosed(LogicConnection connection) {
		ClientConfig.getInstance().onConnectionClosed(connection);
		String peerId = connection.describe();
		RegisterEndPoint endPoint = endPoints.get(peerId);
		if (endPoint != null) {
			endPoint.setRegistered(false);
			endPoint.setPingFailed(false);
			// Waking the ping thread with both flags false lets the next completed ping trigger a
			// new registration soon.
			endPoint.getConnection().wakePingThread();
			endPoint.getConnection().resetPingState();
		}
	}

	@Override
	public void onExceptionCaught(LogicConnection connection, Exception e) {
		ClientConfig.getInstance().onExceptionCaught(connection, e);
	}

	@Override
	public void onConnected(LogicConnection connection) {
		ClientConfig.getInstance().onConnected(connection);
	}

	public void onRegistered(String deviceId) {
		ClientConfig.getInstance().onAuthToken(deviceId);
		RegisterEndPoint endPoint = endPoints.get(deviceId);
		if (endPoint != null) {
			endPoint.setRegistered(true);
			endPoint.setPingFailed(false);
		}
	}

	@Override
	public void onConnecting(LogicConnection connection) {
		ClientConfig.getInstance().onConnecting(connection);
	}

	/**
	 * Closes every endpoint and pool, so the next connect starts afresh.
	 */
	public void shutdownAll() {
		synchronized(this) {
			for (RegisterEndPoint endPoint : endPoints.values()) {
				endPoint.close();
			}
			endPoints.clear();
			for (RpcConnectionPool pool : pools.values()) {
				pool.close();
			}
			pools.clear();
		}
	}

	public void removeEndPoint() {
		// Removes only the entry under the default long address; the endpoint stays open and stays
		// mapped under any other key.
		endPoints.remove(ClientConfig.getInstance().getDefaultLongAddress());
	}
}
