/*
 * Binds the WEBSOCKET codec and reports type ws. Its connect, read, disconnect and write hooks
 * have empty bodies, so they fire no callbacks and move no bytes.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

public class WebSocketConnection extends LogicConnection {

	public WebSocketConnection(InetSocketAddress address) {
		super(address);

        codec = new PacketCodec(PacketHeader.TransportType.WEBSOCKET);
	}

	@Override
	public ClientConfig.TransportType getType() {
		return ClientConfig.TransportType.ws;
	}


	@Override
	public void doConnect(int timeout) {

	}

	@Override
	protected void doRead(ByteBuffer buffer) throws Exception {

		return;
	}

	@Override
	public void doDisconnect(boolean forceClose) {

	}

    @Override
    protected void doWrite(byte[] data) throws Exception {

    }

}
