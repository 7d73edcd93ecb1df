/*
 * Reuses HttpConnection's connect, read and write path unchanged, reassigning the HTTP codec and
 * reporting its type as https.
 */
package unnamed;

import java.net.InetSocketAddress;

public class HttpsConnection extends HttpConnection {

	public HttpsConnection(InetSocketAddress address) {
		super(address);

        codec = new PacketCodec(PacketHeader.TransportType.HTTP);

	}

	@Override
	public ClientConfig.TransportType getType() {
		return ClientConfig.TransportType.https;
	}

}
