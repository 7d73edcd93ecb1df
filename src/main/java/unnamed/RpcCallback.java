/*
 * Receives the outcome of an RPC: response bytes or an RpcException.
 */
package unnamed;

public interface RpcCallback {
	public void onError(RpcException e);

	public void onSuccess(byte[] data, Object extra);
}
