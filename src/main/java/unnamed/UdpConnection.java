/*
 * Carries packets over a connected DatagramChannel. doConnect sends a fixed handshake datagram. A
 * background thread waits up to the timeout for the reply, treats a reply starting with "ok" as
 * ready, and keeps any bytes after those two. doRead waits on lock until connected, receives one
 * datagram and appends it, preceded once by the handshake leftovers, to pendingBytes. doWrite
 * sends each encoded packet as a single datagram.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;

public class UdpConnection extends LogicConnection {

	DatagramChannel channel;
	DatagramSocket socket;
    /**
     * Bytes that followed "ok" in the handshake reply. They are consumed by the first doRead.
     */
    byte[] extraData = null;

    private Object lock = new Object();

	public UdpConnection(InetSocketAddress address) {
		super(address);

		codec = new PacketCodec(PacketHeader.TransportType.UDP);
	}

	@Override
	public ClientConfig.TransportType getType() {
		return ClientConfig.TransportType.udp;
	}

    private byte[] receivePacket() throws IOException {
        // Datagrams longer than getMaxUdpPacketSize are truncated to it. A zero-length datagram
        // yields null rather than an empty array.
        byte[] readedBuff = new byte[ClientConfig.getInstance().getMaxUdpPacketSize()];
        DatagramPacket pack = new DatagramPacket(readedBuff, readedBuff.length);
        socket.receive(pack);
        byte[] bytes = null;

        if(pack.getLength() > 0) {
            bytes = new byte[pack.getLength()];
            System.arraycopy(pack.getData(), 0, bytes, 0, bytes.length);
        }
        return bytes;
    }

	@Override
	public void doConnect(int timeout) {
		try {
			channel = DatagramChannel.open();

			//send
			ByteBuf buffer = new ByteBuf();
			// The handshake array is 12 bytes, the 8 characters of "udp-init" plus 4, and is
			// filled by ByteBuf.writeString.
			byte[] data = new byte["udp-init".length() + 4];
			buffer.wrap(data);
			buffer.writeString("udp-init");

			// The 48-byte buffer holds those 12 bytes. flip limits the send to them.
			ByteBuffer writeBuffer = ByteBuffer.allocate(48);
			writeBuffer.clear();
			writeBuffer.put(data);
			writeBuffer.flip();

            // Connecting restricts the channel to datagrams from this peer.
            channel.connect(address);
            socket = channel.socket();
            // The handshake reply is awaited for at most timeout ms; later reads wait without limit.
            socket.setSoTimeout(timeout);
			channel.send(writeBuffer, address);
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
                        // Blocks until the first reply arrives, or fails once the timeout passes.
                        byte[] bytes = receivePacket();
                        // The timeout is cleared only after a reply arrives. A receive that fails
                        // leaves it set.
                        socket.setSoTimeout(0);
						//recv
						if(bytes != null && bytes.length > 0){
	                        // A reply beginning with 'o','k' means ready. Anything else fails the
	                        // handshake.
	                        if(bytes.length >= 2 && bytes[0] == 'o' && bytes[1] == 'k') {
	                            delegate.onReady(UdpConnection.this,getSessionId(), getType());

                                synchronized (lock) {
                                    lock.notify();
                                }
                            } else {
                                delegate.onConnectFailed(UdpConnection.this, getSessionId(), new IOException("unexpected handshake reply"));
                            }

                            // The bytes after the first two, for example 7 of a 9-byte reply, are
                            // saved for doRead. This happens whatever the first two bytes were.
                            if(bytes.length > 2) {
                                extraData = new byte[bytes.length - 2];
                                System.arraycopy(bytes, 2, extraData, 0, extraData.length);
                            }
						} else {
							delegate.onConnectFailed(UdpConnection.this, getSessionId(), new IOException("no data received"));
						}
					}catch (IOException e) {
						delegate.onConnectFailed(UdpConnection.this, getSessionId(), e);
					}
				}
			}).start();

		} catch (IOException e) {
			// Closes the half-opened channel before reporting the failure.
			if (channel != null) {
				try {
					channel.close();
				} catch (IOException ignored) {
				}
			}
			delegate.onConnectFailed(this, getSessionId(),e);
		}

	}

	@Override
	protected void doRead(ByteBuffer buffer) throws Exception {
        synchronized (lock) {
            while (!connected) {
                lock.wait();
            }
        }
        buffer.clear();
		// With the timeout reset to 0, this blocks until a datagram arrives.
		byte[] bytes = receivePacket();

        int len = 0;

        // For example, 7 bytes of extraData and a 20-byte datagram give a 27-byte chunk with the
        // handshake leftovers first. extraData is then cleared, so it is used once.
        if(extraData != null)
            len += extraData.length;

        if(bytes != null) {
            len += bytes.length;
        }

        if (len > 0) {
            byte[] newBytes = new byte[len];
            int offset = 0;
            if(extraData != null) {
                System.arraycopy(extraData, 0, newBytes, 0, extraData.length);
                offset = extraData.length;
                extraData = null;
            }
            if(bytes != null)
                System.arraycopy(bytes, 0, newBytes, offset, bytes.length);

            if(pendingBytes == null)
                pendingBytes = newBytes;
            else {
                byte[] combineBytes = new byte[pendingBytes.length + newBytes.length];
                System.arraycopy(pendingBytes, 0, combineBytes, 0, pendingBytes.length);
                System.arraycopy(newBytes, 0, combineBytes, pendingBytes.length, newBytes.length);
                pendingBytes = null;
                pendingBytes = combineBytes;
            }
        }
	}

	@Override
	public void doDisconnect(boolean forceClose) {
		// onClose fires only if a channel was open, so repeat calls are silent. Errors from close
		// are ignored.
		if (channel != null) {
			try {
				channel.close();
			} catch (IOException ignored) {
			}
			delegate.onClose(this, getSessionId(), getType());
		}
		channel = null;
		socket = null;
	}

    @Override
    protected void doWrite(byte[] data) throws Exception {
        if(data != null && data.length != 0){
            ByteBuffer writeBuffer = ByteBuffer.allocate(data.length);
            writeBuffer.clear();
            writeBuffer.put(data);
            writeBuffer.flip();

            // Each call sends the whole encoded packet as one datagram to the connected address.
            channel.send(writeBuffer, address);
        }
    }
}
