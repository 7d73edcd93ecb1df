/*
 * Runs RPC completions and server-initiated calls on one shared thread pool. RpcFuture hands in
 * results through callSucceeded and callExceptioned. onNotify and onRequest route packets through
 * dispatchServerCall, which finds the handler registered for the method name. Every piece of work
 * becomes a CallbackTask on the executor, so callbacks never run on the caller's thread. The
 * handler map is shared by registration and dispatch, and both lock on the map itself.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * runs rpc callbacks and calls from the server on a worker thread pool
 */
public class RpcCallbackPool{
	private static Logger LOG = LoggerFactory.getLogger(CallbackTask.class);
	/**
	 * Double-checked locking creates the singleton once; volatile keeps a half-built instance from
	 * being seen by another thread.
	 */
	private static volatile RpcCallbackPool instance = null;
	private static int maxThreads = 20;
	private ThreadPoolExecutor executor;
	private BlockingQueue<Runnable> taskQueue;
	/**
	 * Rejected tasks are only logged and dropped: with 20 threads busy and 20 tasks queued, a 41st
	 * pending task is rejected and never runs.
	 */
	RejectedTaskLogger rejectHandler = new RejectedTaskLogger();
	protected HashMap<String, NotifyServiceBase> handlers = new HashMap<String, NotifyServiceBase>();

	private RpcCallbackPool() {
		initExecutor();
	}

	public static RpcCallbackPool getInstance() {
		if (instance == null) {
			synchronized (RpcCallbackPool.class) {
				if (instance == null) {
					instance = new RpcCallbackPool();
				}
			}
		}
		return instance;
	}

	public void callExceptioned(RpcCallback callback, RpcException error) {
		CallbackTask task = new RpcCallbackPool.CallbackTask(callback, error);
		executor.execute(task);
	}

	public void callSucceeded(RpcCallback callback, byte[] data) {
		CallbackTask task = new RpcCallbackPool.CallbackTask(callback, null, data);
		executor.execute(task);
	}

	/**
	 * Each listed method name maps to this handler; a later registration for the same name
	 * replaces the earlier one.
	 */
	public void registerHandler(NotifyServiceBase handler) {
		synchronized (handlers) {
			for (String method : handler.getRpcMethods()) {
				handlers.put(method, handler);
			}
		}
	}

	/**
	 * Notifications and requests share one dispatch path and differ only in the log text; the
	 * Session decides whether a reply is sent.
	 */
	public void onNotify(final LogicConnection conn, final Packet packet) {
		LOG.info("notify call from server ClientRpcMsg:{}", packet);
		dispatchServerCall(conn, packet);
	}

	/**
	 * min thread is 5, queue max size is maxThreads, keep alive timeout is 10 seconds
	 */
	public void initExecutor() {
		int minThreads = 5 > maxThreads ? maxThreads : 5;
		this.taskQueue = new ArrayBlockingQueue<Runnable>(maxThreads);
		this.executor = new ThreadPoolExecutor(minThreads, maxThreads, 10000,
				TimeUnit.MILLISECONDS, taskQueue, rejectHandler);
	}

	public void onRequest(final LogicConnection conn, final Packet packet) {
		LOG.info("request from server ClientRpcMsg:{}", packet);
		dispatchServerCall(conn, packet);
	}

	/**
	 * Wraps handling in a callback whose onSuccess runs on a pool thread; the task is built
	 * without an error, so onError is never reached.
	 */
	protected void dispatchServerCall(final LogicConnection conn, final Packet packet) {
		CallbackTask task = new CallbackTask(new RpcCallback() {

			@Override
			public void onError(RpcException e) {
				LOG.info("won't be here notify call from server ClientRpcMsg:",
						packet);
			}

			@Override
			public void onSuccess(byte[] data, Object extra) {
				// Only command types 2 and 0 are handled; any other packet is dropped without a
				// reply.
				if (packet.getCmdType() == 2
						|| packet.getCmdType() == 0) {
					NotifyServiceBase handler;
					synchronized (handlers) {
						handler = handlers.get(packet.getMethod());
					}
					Session session = new Session(conn, packet);
					// Unknown methods are logged; only requests get a METHOD_NOT_FOUND error back,
					// and notifications get nothing.
					if (handler == null) {
						LOG.error("Unknown method:" + packet.getMethod() + " notify from server");
						if (session.isRequest()) {
							session.sendRequest(new RemoteError(RemoteError.METHOD_NOT_FOUND, "Unknown method:"
									+ packet.getMethod()));
						}
					} else {
						try {
							handler.doNotify(packet.getMethod(), session);
						} catch (RemoteError re) {
							if (session.isRequest()) {
								session.sendRequest(re);
							}
						} catch (Exception ex) {
							LOG.info("doWork method={} Failed With Exception", packet.getMethod(), ex);
							if (session.isRequest()) {
								session.sendRequest(new RemoteError(RemoteError.SYSTEM_ERROR, "client request error"));
							}
						}
					}
				}
			}

		}, packet.getExtraHead(), packet.getData());
		executor.execute(task);
	}

	class CallbackTask implements Runnable {
		RpcCallback callback;
		private RpcException error;
		private byte[] data;
		private byte[] sentData;

		public CallbackTask(RpcCallback callback, RpcException error) {
			this.callback = callback;
			this.error = error;
		}

		public CallbackTask(RpcCallback callback, byte[] sentData, byte[] data) {
			this.callback = callback;
			this.data = data;
			this.sentData = sentData;
		}

		@Override
		public void run() {
			// Catches every Throwable, so a failing callback is only logged and the worker thread
			// keeps serving the queue.
			try {
				if (this.error == null) {
					callback.onSuccess(data, null);
				} else {
					callback.onError(error);
				}
			} catch (Throwable e) {
				LOG.error("run callback error, throw:", e);
			}
		}
	}

	class RejectedTaskLogger implements RejectedExecutionHandler {
		@Override
		public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
			LOG.warn("[client] maxThreadNum:{} rejectedExecution, Runnable:{} executor:",
					maxThreads, r, executor);
		}
	}
}
