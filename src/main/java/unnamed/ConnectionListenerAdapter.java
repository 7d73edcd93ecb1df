/*
 * Partial ConnectionListener: ping-time and exception events do nothing by default, while
 * subclasses must handle connecting, connected, closed and an extra auth-token event.
 */
package unnamed;

public abstract class ConnectionListenerAdapter implements ConnectionListener {

	@Override
    public void onPingTime(long pingtime) {}

	@Override
    public abstract void onConnectionClosed(LogicConnection conn);

	@Override
    public void onExceptionCaught(LogicConnection conn, Exception ex) {}

	@Override
    public abstract void onConnected(LogicConnection conn);

	@Override
    public abstract void onConnecting(LogicConnection conn);

	public abstract void onAuthToken(String token);

}
