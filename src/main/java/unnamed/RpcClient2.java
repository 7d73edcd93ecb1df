/*
 * Adds requests, notifies and keep-alive pings on top of RpcConnectionManager for one server
 * connection. sendRequestAsync and sendNotify build a Packet, stamp it with the shared sequence
 * number and pass it to sendMessage. Requests first register an RpcFuture so that the reply
 * handler can match it. A ping thread started by startPing switches between a normal mode, whose
 * interval adapts to how recently replies arrived, and a reconnect mode with a growing back-off;
 * it disconnects whenever a ping fails. Connection events go to the listener set here, or to the
 * RpcClient singleton when none is set.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetSocketAddress;
import java.util.Random;

public class RpcClient2 extends RpcConnectionManager {

	private static Logger logger = LoggerFactory.getLogger(RpcClient2.class);
	/**
	 * Shared by every client; supplies the jitter added to ping and retry waits.
	 */
	private static Random random = new Random(TimeSync.getInstance().getServerTimeMillis());

	protected boolean stopRequested;
	public long lastReplyTime;
	/**
	 * Random extra milliseconds for the current wait; adjustPingDelay also adds it to the reply
	 * window it checks.
	 */
	public int jitter;

	private Thread pingThread;
	private ConnectionListener listener;
	private PingListener pingListener;

	protected long lastActivity = 0;
	protected boolean pingRunning = false;

	/**
	 * Seconds; starts at minPingDelay and is doubled, halved and clamped by adjustPingDelay.
	 */
	private int pingDelay =  ClientConfig.getInstance().getMinPingDelay();
	private int retryDelay = ClientConfig.getInstance().getInitRetryDelay();
	protected long lastPingTime = 0;
	private boolean needsReconnect = false;
	private final Object pingLock = new Object();

	/**
	 * Milliseconds used as the ping request timeout; raised in reconnect mode and lowered by one
	 * after each successful ping, down to minPingTimeout.
	 */
	public int pingTimeout = ClientConfig.getInstance().getMinPingTimeout();

	public RpcClient2(InetSocketAddress address, ClientConfig.TransportType type, int timeout) {
		super(address, type, timeout);
	}

	/**
	 * Every outgoing packet counts as activity except one flagged as an inner ping call, so
	 * ordinary traffic pushes back the next real ping in sendPing.
	 */
	private void updateLastActivity(Packet message) {
		if(message != null && !(message.isUserInnerMethod() && message.getSysMethod() == SysMethod.ping)) {
			setLastPingTime(Clock.now());
		}
	}

	private short nextRequestId() {
		return SequenceGenerator.getInstance().nextSequence();
	}

	/**
	 * Doubles pingDelay when a reply arrived within the last pingDelay seconds plus jitter,
	 * otherwise halves it, then clamps the result between twice the configured min and twice the
	 * max. With the defaults 6 and 90, a start of 6 with a recent reply becomes 12, then 24, 48,
	 * 96, and 180 at the cap. Without a recent reply, 12 halves to 6 and is raised back to 12.
	 */
	private int adjustPingDelay() {

		if(Clock.now() <= lastReplyTime + pingDelay * 1000 + jitter) {
			logger.info("wait:" + pingDelay + " *=2");
			pingDelay = pingDelay * 2;
		} else {
			logger.info("wait:"+pingDelay +" /=2");
			pingDelay = pingDelay / 2;
		}

		if(pingDelay > ClientConfig.getInstance().getMaxPingDelay() * 2)
			pingDelay = ClientConfig.getInstance().getMaxPingDelay() * 2;

		if(pingDelay < ClientConfig.getInstance().getMinPingDelay() * 2)
			pingDelay = ClientConfig.getInstance().getMinPingDelay() * 2;

		return pingDelay;
	}

	public RpcFuture sendRequestAsync(String method, SysMethod sysMethod, byte[] data, byte[] extraHead, long timeout, RpcCallback callback) {

		// -1 selects getPingTimeout() multiplied by 1000.
		if(timeout == -1)
			timeout = getPingTimeout() * 1000;

		if(data == null)
			data = new byte[0];

		if(extraHead == null)
			extraHead = new byte[0];

		final Packet request = new Packet();

		request.setCmdType((byte) 0);
		request.setSeqId(nextRequestId());

		// Only the leading prefix is stripped, and it is matched as plain text.
		if (method != null && method.startsWith(EncryptionManager.getInstance().getPrefix())) {

			method = method.substring(EncryptionManager.getInstance().getPrefix().length());
			request.setFlag(true);
		}

		// Pings are flagged whether or not a prefix was stripped.
		if (SysMethod.ping == sysMethod)
			request.setFlag(true);

		// A system method takes precedence, and the method name is then not set on the packet.
		if (sysMethod != null)
			request.setSysMethod(sysMethod);
		else
			request.setMethod(method);

		request.setData(data);
		request.setExtraHead(extraHead);
		// The packet carries the timeout divided by 1000 and narrowed to short, e.g. 15000 becomes
		// 15.
		request.setTimeoutMs((short)(timeout / 1000));

		updateLastActivity(request);

		// The future is registered in pendingRequests and timeoutQueue before sendMessage, so a
		// reply that onMessage handles under the same lock finds it.
		synchronized(this) {

			final RpcFuture future = new RpcFuture(request);
			future.setTimeout(timeout);
			future.setCode(request.getSeqId());
			future.setCallback(callback);

			pendingRequests.put(future.getCode(), future);
			timeoutQueue.add(future);

			sendMessage(request);

			return future;
		}
	}

	public RpcResult sendRequest(String method, SysMethod sysMethod, byte[] data, byte[] extraHead, long timeout) throws RpcException {

		return sendRequestAsync(method, sysMethod, data, extraHead, timeout, null).toResult();
	}


	protected void setLastReplyTime(long lastReplyTime) {
		this.lastReplyTime = lastReplyTime;
	}

	protected void setLastPingTime(long lastPingTime){
		this.lastPingTime = lastPingTime;
	}

	public void setPingListener(PingListener pingListener) {
		this.pingListener = pingListener;
	}

	public void setListener(ConnectionListener l) {
		this.listener = l;
	}

	@Override
    protected void onConnectionClosed(LogicConnection conn) {
		logger.debug("ClientRpcHandler::onConnClosed");
		if(listener != null) {
			listener.onConnectionClosed(conn);
		} else {
			RpcClient.getInstance().onConnectionClosed(conn);
		}
	}

	@Override
    protected void onExceptionCaught(LogicConnection conn, Exception ex) {
		logger.debug("ClientRpcHandler::onExceptionCaught");
		if(listener != null) {
			listener.onExceptionCaught(conn, ex);
		} else {
			RpcClient.getInstance().onExceptionCaught(conn, ex);
		}
	}

	public void sendNotify(String method, SysMethod sysMethod, byte[] data, byte[] extraHead) {

		if(data == null)
			data = new byte[0];

		if(extraHead == null)
			extraHead = new byte[0];

		final Packet message = new Packet();

		// Command type 2 marks a notify; no future is registered, so no reply is matched or timed
		// out.
		message.setCmdType((byte) 2);
		message.setSeqId(nextRequestId());

		if (method != null && method.startsWith(EncryptionManager.getInstance().getPrefix())) {

			method = method.substring(EncryptionManager.getInstance().getPrefix().length());
			message.setFlag(true);
		}

		if (SysMethod.ping == sysMethod)
			message.setFlag(true);

		if(sysMethod != null)
			message.setSysMethod(sysMethod);
		else
			message.setMethod(method);

		message.setData(data);

		message.setExtraHead(extraHead);
		updateLastActivity(message);

		synchronized(this) {
			sendMessage(message);
		}
	}

	@Override
	protected void onMessageReceived(Packet message) {

		// Every incoming packet refreshes lastReplyTime, which adjustPingDelay and isAlive read; a
		// response of type 1 also resets the ping timer.
		long now = Clock.now();
		setLastReplyTime(now);

		if(message.getCmdType() == 1)
			setLastPingTime(now);


		// Error-free notifies and server requests report the current lastPingTime as the ping
		// time.
		if(message.getErrorCode() == ErrorCode.NO_ERROR){
			if(message.getCmdType() == 2 || message.getCmdType() == 0) {
				if(listener != null) {
					listener.onPingTime(lastPingTime);
				} else {
					RpcClient.getInstance().onPingTime(lastPingTime);
				}
			}
		}
	}

	@Override
    protected void onConnected(LogicConnection conn) {
		logger.debug("ClientRpcHandler::onConnected");

		if(listener != null) {
			listener.onConnected(conn);
		} else {
			RpcClient.getInstance().onConnected(conn);
		}
	}

	@Override
    protected void onConnecting(LogicConnection conn) {
		logger.debug("ClientRpcHandler::onConnecting");

		if(listener != null) {
			listener.onConnecting(conn);
		} else {
			RpcClient.getInstance().onConnecting(conn);
		}
	}

	@Override
	public void close() {
		// The ping thread is stopped before the manager closes, and any Exception is swallowed.
		try{
			stopPing();
			super.close();
		} catch(Exception ex) {}
	}

	public long getLastPingTime() {
		return lastPingTime;
	}

	public boolean isAlive() {
		// A reply within shortRecentUseJudge × 999 ms counts as alive; the default 3 gives 2997
		// ms.
		return Clock.now() - lastReplyTime < ClientConfig.getInstance().getShortRecentUseJudge() * 999;
	}

	/**
	 * Ends the ping thread's current pingLock wait early, so its loop continues at once.
	 */
	public void wakePingThread() {
		synchronized(pingLock) {
			pingLock.notify();
		}
	}

	/**
	 * Sign-out (SessionCleaner): the session token that registration sends is dropped and the
	 * ping state reset; the connection registers again at the ping that follows, with no session,
	 * so that the server takes the signed-out account off it. The next sign-in registers its own.
	 */
	public void clearSession() {
		ClientConfig.getInstance().getDevice().setXsid(null);
		resetPingState();
		if (pingListener instanceof RegisterEndPoint) {
			((RegisterEndPoint) pingListener).setRegistered(false);
		}
		wakePingThread();
	}

	/**
	 * Zeroing lastPingTime makes the next sendPing check pass, so a real ping is sent.
	 */
	public void resetPingState() {

		pingDelay = ClientConfig.getInstance().getMinPingDelay();
		lastPingTime = 0;
	}

	public int getPingTimeout() {

		// Returns the larger of pingTimeout and minPingTimeout.
		return (pingTimeout > ClientConfig.getInstance().getMinPingTimeout())?pingTimeout:ClientConfig.getInstance().getMinPingTimeout();
	}

	/**
	 * Starts the ping thread, which keeps the connection checked
	 * and disconnects it when a ping fails.
	 */
	public void startPing() {
		stopRequested = false;

		pingThread = new Thread(new Runnable() {

			/**
			 * @return false if a ping was sent and failed
			 */
			protected boolean sendPing(int interval) throws RpcException{

				long sendTime = Clock.now();

				// Skips the network ping when other activity happened within half the interval,
				// yet the listener is still told the ping completed. For example, with interval
				// 7000 and the last activity 4000 ms ago, 4000 > 3500, so a ping is sent.
				if(sendTime > lastPingTime + interval / 2) {

					sendTime = Clock.now();
					timeout = pingTimeout / 2;
					RpcResult rpcResult = sendRequest(null, SysMethod.ping, null, null, pingTimeout);
					if(rpcResult.isSuccess()) {

						needsReconnect = false;
						Timestamp t = new Timestamp().parse(rpcResult.data);
						if(t != null) {
							long now =Clock.now();
					    // The round trip ttl and its midpoint now2 estimate the local time at
					    // which the server stamped its reply. For example, sent at 1000 and back
					    // at 1200 with server stamp 1600: ttl 200, now2 1100, fix 500. TimeSync
					    // decides whether to adopt it.
					    long ttl = now - sendTime;
					    long now2 = now - ttl/2;
							long fix = t.getTimestamp()- now2;
							boolean updated = TimeSync.getInstance().updateIfBetter(fix, ttl);
							logger.info("fixed:{} time gap between local and server," +
									"ttl:{},fix:{} local:{},server:{}",
									updated, ttl, fix,
									now2, t.getTimestamp());
						}

						retryDelay = ClientConfig.getInstance().getInitRetryDelay();

						//ping超时时间大于必要时ping时间，则逐步下降
						int minPingTimeout = ClientConfig.getInstance().getMinPingTimeout();
						if (pingDelay > minPingTimeout && pingTimeout > pingDelay) {
							pingTimeout = pingDelay;
						}
						if (pingTimeout > minPingTimeout) {
							pingTimeout--;
						} else {
							pingTimeout = minPingTimeout;
						}

					} else {

						//overall retry
						return false;
					}
				}

				if(pingListener != null)
					pingListener.onPingCompleted(RpcClient2.this);

				return true;
			}

			@Override
			public void run() {
				pingRunning = true;
				// Zeroing both timestamps makes the first sendPing send at once. It also makes the
				// first adjustPingDelay halve the start delay, which the clamp then raises to
				// twice minPingDelay (12 by default).
				lastReplyTime = 0;
				lastPingTime = 0;
				while(!stopRequested) {
					try {


						if(needsReconnect) {
							//delay for reconnect if necessary, retry count is infinit
							jitter = random.nextInt(retryDelay * 1000  / 4);
							int wait = retryDelay * 1000  + jitter;
							logger.info("--------delay ping wait base:" + retryDelay + "seconds wait total:" + wait + " mseconds");
							retryDelay++;
							if(retryDelay > ClientConfig.getInstance().getMaxRetryDelay())
								retryDelay = ClientConfig.getInstance().getMaxRetryDelay();

				            synchronized(pingLock){
				            	pingLock.wait(wait);
				            }
							// Sets pingTimeout to minPingTimeout plus retryDelay × 4, e.g. 15000 +
							// 3 × 4 = 15012.
							pingTimeout = ClientConfig.getInstance().getMinPingTimeout()  + retryDelay * 4;

							if(!sendPing(wait)) {
								needsReconnect = true;
								connection.disconnect(true);
							}
						} else {

							int delay = adjustPingDelay();
							jitter = random.nextInt(delay * 1000 / 4);
							// Normal mode pings first and waits afterwards; the wait is half of
							// delay seconds plus jitter, so delay 12 gives 6000–7499 ms.
							int wait = (delay * 1000  + jitter) / 2;
							logger.info("--------ping wait base:" + delay + "seconds wait total:" + wait + " mseconds");


							if(!sendPing(wait)) {
								needsReconnect = true;
								connection.disconnect(true);
							} else {
								needsReconnect = false;
								synchronized(pingLock){
									pingLock.wait(wait);
					            }
							}
						}


					} catch(RpcException ex) {
						// A failed call is handled like a failed ping: reconnect mode and a forced
						// disconnect.
						logger.error("ping pong exceptioned:", ex);
						needsReconnect = true;
						connection.disconnect(true);
					} catch(InterruptedException ex) {
					} catch(NullPointerException ex) {
						// Switches to reconnect mode without disconnecting.
						needsReconnect = true;
						ex.printStackTrace();
					}
				}

				// Reached after stopPing sets stopRequested; its interrupt only ends the current
				// wait, and the loop condition ends the thread.
				pingRunning = false;
			}
		});

		pingThread.setName("thread-ping-" + toString());
		pingThread.start();
	}

	public void stopPing() {
		if(pingThread != null) {
			stopRequested = true;
			pingThread.interrupt();
		}
	}

	public void shutdown() {

        stopPing();
        // Also shuts down every client through the RpcClient singleton before this connection is
        // dropped.
        RpcClient.getInstance().shutdownAll();
        if(connection != null) {
            try {
                connection.disconnect(true);
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
	}

	public interface PingListener {
		void onPingCompleted(RpcClient2 sender) ;
	}
}
