/*
 * Manages one logical connection to a single address and tracks its outstanding requests. Packets
 * sent while not connected are queued and trigger connect(), which builds a connection for the
 * transport type with this object as its listener. onReady adopts that connection and flushes the
 * queue. onMessage matches replies to RpcFuture objects by sequence id through pendingRequests,
 * and a Timer task fails overdue futures from timeoutQueue. The idle, closed and connectPending
 * flags, guarded by this object's lock, decide whether a dropped connection is reopened or its
 * pending work is failed.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class RpcConnectionManager implements ConnectionListener2 {

	private static Logger logger = LoggerFactory.getLogger(RpcConnectionManager.class);

	public String serverUid;
	protected LogicConnection connection;

	/**
	 * Keyed by packet sequence id; an entry leaves through a matching reply, a timeout or reset.
	 */
	protected ConcurrentHashMap<Short, RpcFuture> pendingRequests = new ConcurrentHashMap <Short, RpcFuture>();
	/**
	 * Holds the same futures as pendingRequests; checkTimeouts stops at the first future in this
	 * set's order that is not yet due.
	 */
	protected TreeSet<RpcFuture> timeoutQueue = new TreeSet<RpcFuture>();

	private InetSocketAddress address = null;
	/**
	 * idle means no connect has been requested since the last reset, and closed means close() has
	 * run.
	 */
	private boolean idle = true;
	private boolean closed = false;
	/**
	 * True while a connect is in flight, so connect() will not start a second one.
	 */
	private boolean connectPending = false;
	/**
	 * Packets waiting for a ready connection; created on first use and set back to null by reset.
	 */
	private ArrayList<Packet> pendingMessages = null;

	private ClientConfig.TransportType transportType;
	private Timer timer;
	public int timeout ;
	private ReplyTimeoutTask replyTimeoutTask;


	public RpcConnectionManager(InetSocketAddress address, ClientConfig.TransportType transportType, int timeout){


		this.transportType = transportType;
		this.address = address;
		idle = true;
		connectPending = false;
		timer = new Timer();

		// The constructor's timeout is in seconds, e.g. 10 becomes 10000 ms. That value is used
		// both as the connect timeout and as the delay and period of the timeout check.
		// Timer.schedule rejects a period of 0, so timeout must be positive.
		this.timeout = timeout * 1000;
		replyTimeoutTask = new ReplyTimeoutTask();
		timer.schedule(replyTimeoutTask, this.timeout, this.timeout);

	}


	/**
	 * Disconnects this manager's current connection, which may differ from the failing one passed
	 * in, then reports the exception to the subclass.
	 */
	private void handleConnectionFailure(LogicConnection connection, Exception e){

		if(this.connection != null)
			this.connection.disconnect(false);

		this.onExceptionCaught(connection, e);
	}

	/**
	 * Completes every outstanding future with ERROR_CONNLOST, then empties the map and the timeout queue.
	 */
	private void failPendingRequests() {

		for(Map.Entry<Short, RpcFuture> entry: pendingRequests.entrySet())
			entry.getValue().fail(ErrorCode.ERROR_CONNLOST);

		pendingRequests.clear();
		timeoutQueue.clear();
	}

	public LogicConnection getConnection() {
		return connection;
	}

	protected synchronized void sendMessage(Packet message) {

		// Queues the packet while there is no connected connection. A reconnect starts when no
		// connection exists or it is idle and the manager is idle too, or when a connection exists
		// and is not idle. connect's connectPending check stops repeated calls from opening a
		// second connection.
		if(connection == null || !connection.isConnected()) {

			if(pendingMessages == null)
				pendingMessages = new ArrayList<Packet>();

			pendingMessages.add(message);

			//如果是没有调用connect,或者connect成功后，又断开连接。则要重新connect
			if(((connection == null || connection.isIdle() )&& idle) || (connection != null && !connection.isIdle()))
			{
				logger.info("write message asyncConnect!");
				connect();
			}

		} else {

			connection.deliver(message);
		}
	}

	protected void onConnectionClosed(LogicConnection conn) {
	}

	protected void onExceptionCaught(LogicConnection conn, Exception ex) {
	}

	protected void onMessageReceived(Packet message) {}

	protected void onConnected(LogicConnection connection){}

	protected void onConnecting(LogicConnection connection){}


	@Override
    public void onConnect(LogicConnection conn, String uid, ClientConfig.TransportType type) {

		logger.info("Type:" + type + " Connuid:" + uid + " is connecting");
		onConnecting(conn);

	}

	@Override
    public void onConnectFailed(LogicConnection conn, String uid, Exception ex) {

		logger.info("Type:" + transportType + " Connuid:" + uid + " conn exceptioned:", ex);

		handleConnectionFailure(conn, ex);
		connectPending = false;
	}


	@Override
    public void onMessage(LogicConnection conn, String uid, Object obj) throws Exception {

		Packet message = (Packet)obj;
		onMessageReceived(message);

		byte cmdType = message.getCmdType();
		// Types -1, 1, 3 and -2 are replies; the future is removed from both structures before it
		// is completed, so a timeout cannot fail it as well.
		if(cmdType == -1 || cmdType == 1 || cmdType == 3 || cmdType == -2)//response
		{
			synchronized (this) {

				RpcFuture future =  pendingRequests.remove(message.getSeqId());
				if(future != null) {
					timeoutQueue.remove(future);

					if(message.getErrorCode() == ErrorCode.NO_ERROR) {
						if(cmdType == 1 || cmdType == 3) {
							future.setResponse(message.getData());
						} else if(cmdType == -1) {
							future.setError(ErrorCode.ERROR_APIFAIL, message.getRequest());
						}
					} else if(message.getErrorCode() == ErrorCode.ERROR_SYSERR) {
						future.fail(ErrorCode.ERROR_SYSERR);
					}
					else if(message.getErrorCode() == ErrorCode.ERROR_APIFAIL) {

						// On an expired token the future is completed later: TokenRefreshCallback
						// puts it back and resends the same packet. Until then it is in neither
						// structure, so checkTimeouts cannot fail it.
						if(message.getRequest() != null && message.getRequest().getType() == RemoteError.TOKEN_EXPIRED) {

							logger.info("force async refresh token!");
							EncryptionManager.getInstance().fetchAsync(new TokenRefreshCallback(future));

						} else {

							future.setError(ErrorCode.ERROR_APIFAIL, message.getRequest());
						}

					} else {
						future.fail(message.getErrorCode());
					}
				}
			}
		}
		else if(cmdType == 2) { //notify

			// Notifies and server requests go to RpcCallbackPool and touch no future.
			RpcCallbackPool.getInstance().onNotify(conn, message);

		} else if(cmdType == 0) { //request

			RpcCallbackPool.getInstance().onRequest(conn, message);

		} else {

			logger.debug("cmdtype={} not supported", message.getCmdType());
		}
	}

	@Override
    public void onReady(LogicConnection conn, String uid, ClientConfig.TransportType transportType) {

		logger.info("Type:" + transportType + " Connuid:" + uid + " is connected");

		// The connection is adopted under the lock before the queue is flushed, so concurrent
		// sendMessage calls deliver directly only after the queued packets.
		//send pending messages
		synchronized(this) {

			connection = conn;
			connectPending = false;

			// onConnected fires only when queued packets were flushed.
			if(pendingMessages != null && pendingMessages.size() != 0) {

				for(Packet message : pendingMessages) {
					connection.deliver(message);
				}

				pendingMessages.clear();
				onConnected(conn);
			}
		}
	}

	@Override
    public void onReadError(LogicConnection conn, String uid, Exception ex) {

		logger.info("Type:" + transportType + " Connuid:" + uid + " read exceptioned:", ex);
		handleConnectionFailure(conn, ex);
	}

	@Override
    public void onClose(LogicConnection conn, String uid, ClientConfig.TransportType transportType) {

		logger.info("Type:" + transportType + " Connuid:" + uid + " closed");

		synchronized(this) {

			// Subclasses hear of the close only if a connect had been requested.
			if(!idle)
				onConnectionClosed(conn);

			connection = null;

			// After an unexpected close, queued packets with no connect in flight trigger a
			// reconnect so they are sent. Otherwise queued packets are dropped and pending futures
			// fail with ERROR_CONNLOST.
			if(!closed){ //unexpected close

				//resend pending messages
				if(pendingMessages != null && pendingMessages.size() > 0 && !connectPending) {
					logger.info("connClosed asyncConnect!");
					connect();

				} else {

					idle = true;
					reset();
					connectPending = false;
				}

			} else { //request close

				idle = true;
				reset();
				connectPending = false;
			}
		}
	}


	@Override
    public void onWriteError(LogicConnection conn, String uid, Exception ex) {

		logger.info("Type:" + transportType + " Connuid:" + uid + " write exceptioned:", ex);

		handleConnectionFailure(conn, ex);
	}

	public boolean isIdle() {
		return idle;
	}

	public boolean isClosed() {
		return closed;
	}

	/**
	 * 0 idle, 1 connecting, 2 connected.
	 */
	public int getState() {
		return connection == null ? 0 : connection.isConnected() ? 2 : 1;
	}

	public void connect() {

		synchronized(this) {

			// Marks the manager busy even when a connect is already pending.
			idle = false;
			if(!connectPending) {
				connectPending = true;

				// tcp, and any type without its own case, falls through to TcpConnection.
				switch(transportType) {
				case udp:
					connection = new UdpConnection(address);
					break;
				case http:
					connection = new HttpConnection(address);
					break;
					case https:
					connection = new HttpsConnection(address);
					break;
					case ws:
					connection = new WebSocketConnection(address);
					break;
				default:
					connection = new TcpConnection(address);
					break;
				}

				connection.name = serverUid;
				connection.setListener(this);
				connection.connect(timeout);
			}
		}
	}

	protected void checkTimeouts() {
		long now = Clock.now();
		synchronized(this) {
			Iterator<RpcFuture> iter = timeoutQueue.iterator();
			// Expired futures are collected first and removed afterwards, because removing from a
			// TreeSet while its iterator is in use throws ConcurrentModificationException.
			ArrayList<RpcFuture> expired = new ArrayList<RpcFuture>();
			while(iter.hasNext()) {
				RpcFuture future = iter.next();
				if(now >= future.getDeadline()) {
					expired.add(future);
				} else {
					break;
				}
			}
			for(RpcFuture future : expired) {
				future.fail(ErrorCode.ERROR_TIMEOUT);
				pendingRequests.remove(future.getCode());
				timeoutQueue.remove(future);
			}
		}
	}

	public void close() {

		// closed makes this run once; the timer is cancelled and dropped, so timeouts stop for
		// good. The connection is closed outside this lock: a ping thread that is closing it holds
		// its lock while it reports here (onClose), and the two waited on each other.
		LogicConnection closing = null;
		synchronized(this) {

			if(!closed) {
				closed = true;
				reset();

				closing = connection;
				connection = null;
				timer.cancel();
				timer = null;
				idle = true;
			}
		}
		if(closing != null)
			closing.close();
	}

	public void reset() {

		// Fails every pending future with ERROR_CONNLOST before unsent packets are dropped.
		failPendingRequests();

		if(pendingMessages != null) {
			pendingMessages.clear();
			pendingMessages = null;
		}
	}

	/**
	 * Resumes a request whose reply reported an expired token, once a new auth key has been
	 * fetched.
	 */
	class TokenRefreshCallback implements FetchCallback {

		private RpcFuture request;
		public TokenRefreshCallback(RpcFuture req) {
			request = req;
		}

		@Override
		public void onSuccess(AuthKey authKey) {

			// The future is re-registered under the manager lock before the packet is resent, so
			// its reply can be matched; the resend keeps the original sequence id.
			synchronized(RpcConnectionManager.this) {
				pendingRequests.put(request.getRequest().getSeqId(), request);
				timeoutQueue.add(request);
			}
			sendMessage(request.getRequest());
			RpcClient.getInstance().connectToDefault().setTokenExpired(false);
		}

		@Override
		public void onError(FetchError ex) {

			// On refresh failure the caller gets ERROR_APIFAIL with a TOKEN_EXPIRED error instead
			// of the server's reply.
			request.setError(ErrorCode.ERROR_APIFAIL, new RemoteError(RemoteError.TOKEN_EXPIRED, "refresh token failed"));
		}
	}


	class ReplyTimeoutTask extends TimerTask {

		@Override
		public void run() {

			// Catches Throwable because an exception escaping a TimerTask cancels the
			// java.util.Timer, which would stop every later timeout check.
			try {

				checkTimeouts();
			} catch(Throwable ex) {

				logger.debug("CheckReplyTimeoutTimerTask.run ",ex);
			}
		}
	}

}
