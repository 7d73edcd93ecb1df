/*
 * Pool of up to maxPoolSize connections to one endpoint. obtainConnection rotates through them and
 * skips closed or dead ones. A background thread wakes every recycleSeconds and closes and drops
 * connections whose last ping is at least recycleSeconds old by the synced server clock. The
 * recycler and obtainConnection both lock the pool object. close closes every connection and makes
 * the recycler exit at its next wake.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RpcConnectionPool extends RpcEndPointBase
{
	private static Logger logger = LoggerFactory.getLogger(RpcConnectionPool.class);

	/**
	 * These config defaults are overwritten by the constructor arguments.
	 */
	private int recycleSeconds = ClientConfig.getInstance().getShortKeepAlive();

	private int maxPoolSize = ClientConfig.getInstance().getShortMaxPoolSize();
	protected ArrayList<RpcClient2> connections = new ArrayList<RpcClient2>();
	private int roundRobinIndex = 0;
	private Random random = new Random();
	private boolean closed = false;

	public RpcConnectionPool(String endPoint, int maxPoolSize, int recycleSeconds) throws RpcException {
		super(endPoint);
		this.maxPoolSize = maxPoolSize;
		this.recycleSeconds = recycleSeconds;
		startRecycleThread();
	}

	private void startRecycleThread() {
		Thread clearThread = new Thread(new Runnable() {
			@Override
			public void run() {
				ArrayList<RpcClient2> list = new ArrayList<RpcClient2>();
				while(true) {
					logger.debug("start recycle");
					if (RpcConnectionPool.this.closed) {
						break;
					}
					try {
						logger.debug("start recycle sleep seconds:{}", recycleSeconds);
						// The sleep happens outside the lock, so obtainConnection is not blocked
						// while the recycler waits.
						Thread.sleep(recycleSeconds * 1000);
						synchronized (RpcConnectionPool.this) {
						for (RpcClient2 connection: connections) {
							long now = TimeSync.getInstance().getServerTimeMillis() / 1000;
							logger.debug("short rpc now:{} last load:{}", now, connection.getLastPingTime() / 1000);
							// With recycleSeconds 60, now 1000 and a last ping at 940, 940 >= 940
							// holds and the connection is recycled.
							if (now - recycleSeconds >= connection.getLastPingTime() / 1000) {
								logger.debug("short rpc recycle background net resource");
								connection.stopPing();
								connection.close();
								list.add(connection);
							}
						}
						// Removal happens in a second loop because removing inside the for-each
						// above would throw ConcurrentModificationException.
						for (RpcClient2 connection: list) {
							connections.remove(connection);
						}
						list.clear();
						}
					} catch (InterruptedException e) {
					}
				}
			}
		});
		clearThread.setName("Thread-short-rpc-recycle-" + toString());
		clearThread.start();
	}

	@Override
	protected RpcClient2 obtainConnection() {
		synchronized(this) {
			// The first connection is created without a check against maxPoolSize.
			if (connections.size() == 0) {
				connection = new RpcClient2(address, protocol, ClientConfig.getInstance().getDefaultTimeout());
				connections.add(connection);
				return connection;
			} else {
				roundRobinIndex++;
				if (roundRobinIndex >= connections.size()) {
					// Once the index passes the end, it restarts at a random slot: nextInt() %
					// size lies between -(size-1) and size-1, and negation folds it into 0 to
					// size-1. With size 3, for example, -7 % 3 is -1, which becomes 1.
					roundRobinIndex = random.nextInt();
					roundRobinIndex %= connections.size();
					if (roundRobinIndex < 0) roundRobinIndex = 0 - roundRobinIndex;
				}
				// The scan runs from the index to the end, then wraps from 0 up to the index, so
				// each connection is checked once.
				for (int i = roundRobinIndex; i < connections.size(); i++) {
					connection = connections.get(i);
					if (!connection.isClosed() && connection.isAlive()) {
						return connection;
					}
				}
				for (int i = 0; i < roundRobinIndex; i++) {
					connection = connections.get(i);
					if (!connection.isClosed() && connection.isAlive()) {
						return connection;
					}
				}
				// create new connection
				if (connections.size() < maxPoolSize) {
					connection = new RpcClient2(address, protocol, ClientConfig.getInstance().getDefaultTimeout());
					connections.add(connection);
					return connection;
				} else {
					// not found
					logger.info("currently connection pool size:" + connections.size());
				}
				// When the pool is full and no connection passed the check, this returns the last
				// connection examined.
				return connection;
			}
		}
	}

	@Override
	public void close() {
		synchronized (this) {
			// The flag makes a second close do nothing; the list itself is kept.
			if ( !closed) {
				for (RpcClient2 connection: connections) {
					connection.close();
				}
				closed = true;
			}
		}
	}
}
