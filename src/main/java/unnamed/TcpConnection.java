/*
 * Carries packets over a blocking TCP SocketChannel. doConnect fires onConnect, connects the
 * socket on the caller's thread within the timeout and tunes it. A background thread then confirms
 * the connection and fires onReady, which starts the reader and writer threads. doRead waits on
 * lock until connected, reads one chunk and appends it to pendingBytes. doWrite loops until the
 * whole array is written.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

public class TcpConnection extends LogicConnection {

	protected SocketChannel channel;
	private Logger logger = LoggerFactory.getLogger(TcpConnection.class);
    private Object lock = new Object();

	public TcpConnection(InetSocketAddress address) {
		super(address);

        codec = new PacketCodec(PacketHeader.TransportType.TCP);
		
	}

	@Override
	public ClientConfig.TransportType getType() {
        return ClientConfig.TransportType.tcp;
	}


	@Override
	public void doConnect(int timeout) {
		try {
            // onConnect fires before the channel is even opened, so the listener hears of the
            // attempt whether or not it succeeds.
            delegate.onConnect(this, getSessionId(), getType());
			channel = SocketChannel.open();

			Socket socket = channel.socket();
	        // Blocks the caller for up to timeout ms; a timeout or refusal throws IOException,
	        // which is caught below.
	        socket.connect(address, timeout);
	        
	        channel.configureBlocking(true);

	        socket.setKeepAlive(false);
            socket.setTcpNoDelay(true);
	        
	        logger.debug("channel open:"+channel);

            // Uses an 8 KiB send buffer when smallBuffer is set, otherwise 64 KiB.
            if(smallBuffer)
            		socket.setSendBufferSize(8192);
            else
            		socket.setSendBufferSize(64*1024);
	        
	        new Thread(new Runnable() {
				@Override
				public void run() {
					try {
                        // On a blocking channel that is already connected, finishConnect returns
                        // true at once. connecting is cleared first, so a later connect call can
                        // start a new attempt.
                        if (channel!=null&&channel.finishConnect()) {
							connecting = false;

                            delegate.onReady(TcpConnection.this,getSessionId(), getType());

                            synchronized (lock) {
                                lock.notify();
                            }
                        }

					} catch (IOException e) {
						connecting = false;
						
						delegate.onConnectFailed(TcpConnection.this, getSessionId(), e);
					}

				}
			}).start();
		} catch (IOException e) {
			delegate.onConnectFailed(TcpConnection.this, getSessionId(), e);
		}
	}


	@Override
	protected void doRead(ByteBuffer buffer) throws Exception {
        buffer.clear();

        // The reader parks here until the ready thread notifies lock. The check sits inside the
        // lock, so the notify cannot fall between it and the wait.
        synchronized (lock) {
            while(channel == null ||!connected){
                lock.wait();
            }
        }

		// At end of stream this returns -1, which is thrown below, reported by the reader as a
		// read error, and ends the reader. Reading a closed channel throws ClosedChannelException,
		// which makes the reader call disconnect(true).
		int len = channel.read(buffer);        
		if (len != 0){
	        
        	//如果没读到数据,断线
	        if (len < 0) {
                throw new IOException("Read bytes length<0");
            }

	        //buffer.flip()后，就只能读了，不能写数据
	        lastActiveTime = Clock.now();

	        byte[] bytes = new byte[len];         
			// flip sets the limit to the bytes just read, so get copies exactly len bytes.
			buffer.flip();
			buffer.get(bytes);
            if(pendingBytes == null)
                pendingBytes = bytes;
            else {
                byte[] newBytes = new byte[pendingBytes.length + bytes.length];
                System.arraycopy(pendingBytes, 0, newBytes, 0, pendingBytes.length);
                System.arraycopy(bytes, 0, newBytes, pendingBytes.length, bytes.length);
                pendingBytes = null;
                pendingBytes = newBytes;
            }
        }
	}
	
	
	@Override
	public void doDisconnect(boolean forceClose) {
		synchronized (this) {
			// Only the first disconnect after connect closes the channel. onClose in the finally
			// block fires even if close throws.
			if(!idle){
				idle = true;
				
				try {
					if(channel!=null)
						channel.close();
				} catch (Exception e) {
					e.printStackTrace();
				} finally{
					delegate.onClose(this, getSessionId(), getType());
					channel = null;
				}
			}
		}
	}

    @Override
    protected void doWrite(byte[] data) throws Exception {
        if(data != null && data.length != 0){
            logger.debug("TcpConn do write data:{}",HexUtil.toHex(data));
            ByteBuffer writeBuffer = ByteBuffer.allocate(data.length);
            writeBuffer.clear();
            writeBuffer.put(data);
            writeBuffer.flip();

            // write may send fewer bytes than remain, so the loop repeats until the buffer is
            // drained.
            while(writeBuffer.hasRemaining()){
                channel.write(writeBuffer);
            }
        }
    }

}
