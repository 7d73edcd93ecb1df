/*
 * Singleton entry point that opens endpoints and connection pools from ClientConfig addresses and
 * forwards handler registration to the shared RpcCallbackPool. The built-in NotifyService is
 * registered once, when the instance is first created.
 */
package unnamed;

public class RpcClient extends RpcFactory {
	private static volatile RpcClient instance = null;

	private RpcClient() {

	}

	public static RpcClient getInstance() {
		if (instance == null) {
			synchronized (RpcClient.class) {
				if (instance == null) {
					instance = new RpcClient();
					instance.registerHandler(new NotifyService());
				}
			}
		}
		return instance;
	}

	public RegisterEndPoint connect(ConnectionListenerAdapter adapter) {
		return connectEndPoint(ClientConfig.getInstance()
				.getDefaultLongAddress(), adapter);
	}

	public void registerHandler(NotifyServiceBase handler) {
		RpcCallbackPool.getInstance().registerHandler(handler);
	}

	public RpcConnectionPool connectWithConfig() {
		RpcConnectionPool conns = null;
		try {
			// An RpcException here is swallowed, so callers get null instead and must check for
			// it.
			conns = this.getConnectionPool(ClientConfig.getInstance()
					.getDefaultShortAddress(), ClientConfig.getInstance()
					.getShortMaxPoolSize(), ClientConfig.getInstance()
					.getShortKeepAlive());
		} catch (RpcException e) {
		}
		return conns;
	}

	public RegisterEndPoint connectToDefault() {
		return getEndPoint(ClientConfig.getInstance().getDefaultLongAddress());
	}

}
