/*
 * Callbacks a connection owner receives as a connection starts, connects, reports ping time, fails
 * or closes.
 */
package unnamed;

public interface ConnectionListener {
    void onPingTime(long pingtime);
    void onConnectionClosed(LogicConnection conn);
	void onExceptionCaught(LogicConnection conn, Exception ex);
    void onConnected(LogicConnection conn);
    void onConnecting(LogicConnection conn);

}
