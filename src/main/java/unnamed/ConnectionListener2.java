/*
 * Callback contract through which a connection reports its lifecycle. Each method receives the
 * source connection and its session id, plus the transport type, the failure, or the received
 * object.
 */
package unnamed;

public interface ConnectionListener2 {

	public void onReady(LogicConnection src, String sessionId, ClientConfig.TransportType type) ;

	public void onConnect(LogicConnection src, String sessionId, ClientConfig.TransportType type);
	
	public void onConnectFailed(LogicConnection src, String sessionId, Exception e);
	
	/**
	 * This is the only callback that may throw. An exception thrown here from
	 * LogicConnection.decodeMessage reaches the read loop, which reports onReadError and stops
	 * reading.
	 */
	public void onMessage(LogicConnection src, String sessionId, Object o) throws Exception;
	
	public void onReadError(LogicConnection src, String sessionId, Exception e);
	
	public void onWriteError(LogicConnection src, String sessionId, Exception e);
	
	public void onClose(LogicConnection src, String sessionId, ClientConfig.TransportType type);
}
