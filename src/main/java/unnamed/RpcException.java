/*
 * Exception hierarchy for RPC failures, with one nested subclass per ErrorCode failure kind;
 * RpcFuture picks the subclass from the recorded code. Each subclass sets its serialVersionUID to
 * 500 plus that code's ordinal.
 */
package unnamed;

public class RpcException extends Exception {
	
	public RpcException(String msg) {
		super(msg);
	}

	public RpcException() {
	}

	public static class ConnFailException extends RpcException {
		private static final long serialVersionUID = (500 + ErrorCode.ERROR_CONNFAIL
				.ordinal());
	}

	public static class ConnLostException extends RpcException {
		private static final long serialVersionUID = (500 + ErrorCode.ERROR_CONNLOST
				.ordinal());
	}

	public static class SysErrException extends RpcException {
		private static final long serialVersionUID = (500 + ErrorCode.ERROR_SYSERR
				.ordinal());
	}

	public static class TimeoutException extends RpcException {
		private static final long serialVersionUID = (500 + ErrorCode.ERROR_TIMEOUT
				.ordinal());

		public TimeoutException() {
		}

		public TimeoutException(String msg) {
			super(msg);
		}

	}
	
	/**
	 * Carries the RemoteError that the server returned for a failed API call.
	 */
	public static class ApiFailException extends RpcException {
		private static final long serialVersionUID = (500 + ErrorCode.ERROR_APIFAIL
				.ordinal());
		
		public ApiFailException(RemoteError errorData) {
			error = errorData;
		}
		
		private RemoteError error;
	}
}
