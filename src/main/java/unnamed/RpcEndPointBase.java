/*
 * Parses an endpoint string into a transport type, a resolved host and a port, then sends
 * requests, notifications and one-way calls over the connection from obtainConnection. In shared
 * mode, that connection is fetched from, or added to, ClientConfig's map keyed by address, so
 * endpoints with the same address use one connection. Otherwise, each endpoint lazily makes its
 * own. Subclasses may override obtainConnection, as RpcConnectionPool does to pick from a pool.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetSocketAddress;

public class RpcEndPointBase
{
	private static Logger logger = LoggerFactory.getLogger(RpcEndPointBase.class);

	protected RpcClient2 connection;

	private ConnectionListener listener;

	private String host = null;
	private int port = 0;
	protected InetSocketAddress address = null;
	protected ClientConfig.TransportType protocol = null;

	private boolean shared = true;

	public RpcEndPointBase(String endPoint) throws RpcException {
		String address = endPoint.replace('\\', '/').replaceAll("\\|\\|", "//");
		if (address.startsWith("tcp://")) {
			address = address.substring(6);
			protocol = ClientConfig.TransportType.tcp;
		} else if (address.startsWith("udp://")) {
			address = address.substring(6);
			protocol = ClientConfig.TransportType.udp;
		} else if (address.startsWith("ws://")) {
			address = address.substring(5);
			protocol = ClientConfig.TransportType.ws;
		} else if (address.startsWith("http://")) {
			address = address.substring(7);
			protocol = ClientConfig.TransportType.http;
		} else if (address.startsWith("https://")) {
			address = address.substring(8);
			protocol = ClientConfig.TransportType.https;
		}

		// What remains must be exactly host:port, as in "a.b:8080"; an unknown scheme or more or
		// fewer colons throw RpcException, while a non-numeric port throws NumberFormatException
		// from parseInt.
		String[] chunk = address.split(":");
		if (chunk.length != 2 || protocol == null) {
			throw new RpcException("invalid endpoint");
		}
		port = Integer.parseInt(chunk[1]);
		// The resolved IP, or the name itself when resolution fails, is used both for the socket
		// address and for toString.
		host = HostResolver.resolve(chunk[0]);
		this.address = new InetSocketAddress(host, port);
	}

	public RpcFuture sendRaw(SysMethod system, byte[] request, byte[] extraData, long timeoutMs, RpcCallback callback) {
		RpcClient2 connection = obtainConnection();
		return connection.sendRequestAsync(null, system, request, extraData, timeoutMs, callback);
	}

	public RpcFuture sendAsync(String method, byte[] request, long timeoutMs, RpcCallback callback) {
		RpcClient2 connection = obtainConnection();
		return connection.sendRequestAsync(method, null, request, null, timeoutMs, callback);
	}

	public RpcResult sendSync(String method, byte[] request, long timeoutMs) throws RpcException {
		// Sends without a callback, then turns the returned future into a result.
		RpcFuture future = sendOneWay(method, request, timeoutMs);
		return future.toResult();
	}

	public RpcClient2 getConnection() {
		return connection;
	}

	public void setListener(ConnectionListener listener) {
		this.listener = listener;
	}

	public void sendNotify(String method, byte[] request) {
		RpcClient2 connection = obtainConnection();
		connection.sendNotify(method, null, request, null);
	}

	public void setShared(boolean value) {
		this.shared = value;
	}

	public RpcFuture sendOneWay(String method, byte[] request, long timeoutMs) {
		RpcClient2 connection = obtainConnection();
		return connection.sendRequestAsync(method, null, request, null, timeoutMs, null);
	}

	protected RpcClient2 obtainConnection() {
		if (shared) {
			connection = ClientConfig.getInstance().getClient(address);
			if (connection == null) {
				RpcClient2 connectionTemp = new RpcClient2(address, protocol, ClientConfig.getInstance().getDefaultTimeout());
				// A null return means connectionTemp was stored; otherwise another caller's
				// connection, stored first, is used and connectionTemp is dropped.
				connection = ClientConfig.getInstance().putClientIfAbsent(address, connectionTemp);
				if (connection == null) {
					connection = connectionTemp;
				}
			}
			if (listener != null) {
				connection.setListener(listener);
			}
			// Written on every call, so a shared connection carries the string of the endpoint
			// that obtained it last.
			connection.serverUid = toString();
		} else {
			// The lock keeps two threads from each creating a private connection.
			synchronized(this) {
				if (connection != null) {
					connection.serverUid = toString();
				} else {
					connection = new RpcClient2(address, protocol, ClientConfig.getInstance().getDefaultTimeout());
					if (listener != null) {
						connection.setListener(listener);
					}
					connection.serverUid = toString();
				}
			}
		}
		return connection;
	}

	public int getConnectionState() {
		RpcClient2 connection = obtainConnection();
		return connection.getState();
	}

	public void close() {
		synchronized (this) {
			// The address is removed from the shared map whether or not this endpoint was in
			// shared mode.
			ClientConfig.getInstance().removeClient(address);
			if (connection != null) {
				connection.close();
			}
			connection = null;
		}
	}

	@Override
	public String toString() {
		// protocol is non-null here because the constructor throws when no scheme matched.
		return protocol.toString() + "://" + host + ":" + port;
	}
}
