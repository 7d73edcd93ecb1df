/*
 * Tracks one outstanding RPC request until a response or error arrives. The network side completes
 * it with setResponse or setError. Each marks it done, wakes threads blocked in toResult through
 * the ResultWaiter, counts toward an attached CallbackCounter and, if a callback is set, hands the
 * outcome to RpcCallbackPool. toResult is the blocking side: it waits up to timeout and turns the
 * stored state into an RpcResult holding either data or an exception.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RpcFuture implements Comparable {
    private static Logger LOG = LoggerFactory.getLogger(RpcFuture.class);
    /**
     * Absolute expiry time, set only by setTimeout; Long.MAX_VALUE means no expiry.
     */
    private long deadline;
    private byte[] rspData = null;
    private short code = 0;
    private boolean done = false;
    private ErrorCode errorCode = ErrorCode.NO_ERROR;
    private ResultWaiter waiter = new ResultWaiter();
    private CallbackCounter callbackCounter = null;
    private RpcCallback callback = null;
    /**
     * Default wait for toResult, the configured default times 1000; setTimeout replaces it.
     */
    private long timeout = ClientConfig.getInstance().getDefaultTimeout() * 1000;
    private Packet request;
    private Object errorData;
    
    public RpcFuture(Packet request) {
        this.request = request;
    }

    /**
     * Returns 0 for every pair, so all futures rank equally.
     */
    public int compare(RpcFuture other) {
    	return 0;
    }
    
    public Packet getRequest() {
        return this.request;
    }

    /**
     * The deadline counts from now: timeout 3000 at time 1000 gives 4000, while a zero or negative
     * timeout never expires.
     */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
        deadline = Clock.now();
        if (timeout <= 0) {
            deadline = Long.MAX_VALUE;
        } else {
            deadline = deadline + timeout;
        }
    }
    
    public void fail(ErrorCode code) {
        this.setError(code, null);
    }
    
    /**
     * State is stored and done is set before waiters are woken, so a thread woken in toResult sees
     * the error code. The callback gets the exception subclass matching the code, and
     * ERROR_APIFAIL expects data to be a RemoteError.
     */
    public void setError(ErrorCode code, Object data) {
        this.errorCode = code;
        this.done = true;
        this.errorData = data;
        this.waiter.notifyResult(null);
        if (this.callbackCounter != null) {
            this.callbackCounter.onCompleted();
        }
        if (this.callback != null) {
            RpcException exception = null;
            switch (code) {
                case ERROR:
                    exception = new RpcException();
                    break;
                case ERROR_CONNFAIL:
                    exception = new RpcException.ConnFailException();
                    break;
                case ERROR_CONNLOST:
                    exception = new RpcException.ConnLostException();
                    break;
                case ERROR_SYSERR:
                    exception = new RpcException.SysErrException();
                    break;
                case ERROR_TIMEOUT:
                    exception = new RpcException.TimeoutException();
                    break;
                case ERROR_APIFAIL:    
                	exception = new RpcException.ApiFailException((RemoteError)data);
                	break;
                default:
                    exception = new RpcException();
                    break;
            }
            // Any failure to submit the task is logged, so completing the future never throws.
            try {
                RpcCallbackPool.getInstance().callExceptioned(this.callback,
                        exception);
            } catch (Throwable e) {
                LOG.error("RpcClientCallbackPool.getInstance().callExceptioned failed, throwable:",
                        e);
            }
        }
    }

    public void setCallback(RpcCallback callback) {
        this.callback = callback;
    }

    public void setCode(short code) {
        this.code = code;
    }

    /**
     * Completes with success: the data is stored before done is set and waiters are woken, then
     * the same counter and callback steps as setError follow.
     */
    public void setResponse(byte[] data) {
        this.rspData = data;
        this.done = true;
        this.waiter.notifyResult(null);
        if (this.callbackCounter != null) {
            this.callbackCounter.onCompleted();
        }
        if (this.callback != null) {
            try {
                RpcCallbackPool.getInstance().callSucceeded(this.callback, data);
            } catch (Throwable e) {
                LOG.warn("RpcReplyFuture::setRspData, throw", e);
            }
        }
    }

    public long getDeadline() {
        return deadline;
    }

    public short getCode() {
        return code;
    }

    @Override
    public int compareTo(Object other) {
        return compare((RpcFuture) other);
    }

    /**
     * When not done, this waits up to timeout; a timeout of 0 or less returns at once, so an
     * unfinished future yields a local TimeoutException. ERROR_APIFAIL keeps the server's
     * RemoteError, and a code without its own subclass becomes a plain RpcException naming the
     * code.
     */
    public RpcResult toResult() {
        RpcResult rpcRet = new RpcResult();
        if (this.done == false && !this.waiter.await(this.timeout)) {
            rpcRet.error = new RpcException.TimeoutException("Client Local Timeout Response");
        } else {
            RpcException e = null;
            if (errorCode != ErrorCode.NO_ERROR) {
                if (errorCode == ErrorCode.ERROR_CONNFAIL) {
                    e = new RpcException.ConnFailException();
                }
                if (errorCode == ErrorCode.ERROR_CONNLOST) {
                    e = new RpcException.ConnLostException();
                }
                if (errorCode == ErrorCode.ERROR_SYSERR) {
                    e = new RpcException.SysErrException();
                }
                if (errorCode == ErrorCode.ERROR_APIFAIL) {
                	e = new RpcException.ApiFailException((RemoteError)errorData);
                }
                if (errorCode == ErrorCode.ERROR_TIMEOUT) {
                    e = new RpcException.TimeoutException();
                }
                if (e == null) {
                    e = new RpcException("Net error,error code=" + errorCode);
                }
            }
            if (e != null) {
                rpcRet.error = e;
            } else {
                rpcRet.data = this.rspData;
            }
        }
        return rpcRet;
    }
}
