/*
 * Base for transport connections. Callers queue packets with deliver, which may encrypt them, and
 * a writer thread encodes each one and hands the bytes to the subclass's doWrite. Subclasses
 * report a finished connect through the delegate's onReady, which marks the connection connected
 * and starts one reader and one writer thread. The reader calls doRead to append raw bytes to
 * pendingBytes, then decodeMessage repeatedly peels complete packets off the front, decrypts and
 * decompresses them, and forwards each to the listener. Every event reaches the external listener
 * through ListenerDelegate, which also maintains the connected, connecting and idle flags.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class LogicConnection implements PacketSink {
	
	/**
	 * Created at most once each by startThreads and set back to null by close.
	 */
	protected ReadThread reader;
	protected WriteThread writer;	
	public String name;

    private Logger log = LoggerFactory.getLogger(LogicConnection.class);

	/**
	 * False from connect() until onClose. TcpConnection.doDisconnect uses it to run its close only
	 * once.
	 */
	protected boolean idle = true;

	/**
	 * Set by connect() so that overlapping calls start only one attempt. It is cleared by onClose,
	 * and TcpConnection also clears it when its connect attempt finishes.
	 */
	protected boolean connecting = false;
	protected boolean closed = false;
	/**
	 * Captured once at construction. TcpConnection uses it to choose an 8 KiB or 64 KiB send
	 * buffer.
	 */
	protected boolean smallBuffer = ClientConfig.getInstance().isInitialized();
    protected boolean connected = false;
    protected long lastActiveTime = TimeSync.getInstance().getServerTimeMillis();
    /**
     * Undecoded received bytes. doRead appends to it and decodeMessage trims from its front; both
     * run on the reader thread.
     */
    protected byte[] pendingBytes = null;
    protected PacketCodec codec = null;

    protected InetSocketAddress address;
    protected ConnectionListener2 delegate;

    protected String sessionId;

    /**
     * Unbounded, so put never waits for capacity. Packets stay queued until the writer thread
     * takes them.
     */
    protected LinkedBlockingQueue<Packet> sendQueue;
	
	public abstract ClientConfig.TransportType getType();

    public LogicConnection(InetSocketAddress address) {
		this.address = address;

		// Every internal event goes through this wrapper; setListener relies on delegate being a
		// ListenerDelegate.
		delegate=new ListenerDelegate();

        // A fresh random UUID per instance identifies the connection in every callback and in the
        // thread names.
        sessionId = UUID.randomUUID().toString();

        sendQueue = new LinkedBlockingQueue<Packet>();
	}

    abstract protected void doRead(ByteBuffer buffer) throws Exception;

    abstract public void doDisconnect(boolean forceClose);

    abstract protected void doWrite(byte[] data) throws Exception;

	public String getSessionId() {
		return sessionId;
	}

	public void setListener(ConnectionListener2 listener) {
		((ListenerDelegate) delegate).setListener(listener);
	}

	@Override
	public void deliver(Packet packet) {
		// Null packets, or a missing queue, are silently ignored.
		if (sendQueue != null && packet != null) {
			try {
				EncryptionManager encryption = EncryptionManager.getInstance();
				// Encrypt outgoing payloads once a session key is available
				if (!packet.isEncrypted() && !packet.isFlag() && encryption.isEnabled()
						&& packet.getCmdType() != 1 && packet.getCmdType() != -1 && packet.getCmdType() != 3
						&& encryption.getStore() != null && encryption.getKeyId() != 0L) {
					// The packet is compressed first, so the encrypted payload carries compressed
					// data. The payload takes the packet data as its extra and the extra head as
					// its key. The extra head is then cleared, so only the serialized payload is
					// sent. Command types 1, -1 and 3 never take this path.
					RpcEncryptPayload encPayload = new RpcEncryptPayload(encryption.getKeyId(), encryption.getStore(), 0);
					PacketCodec.compressIfNeeded(packet);
					encPayload.setExtra(packet.getData());
					encPayload.setKey(packet.getExtraHead());
					byte[] encrypted = encPayload.serialize();
					packet.setData(encrypted);
					packet.setExtraHead(null);
					packet.setEncrypted(true);
					log.debug("------Encrypted enc payload:{}", HexUtil.toHex(encrypted));
				}
				log.debug("write message:{}", packet);
				// If interrupted, the error is logged and this packet is dropped.
				sendQueue.put(packet);
			} catch (InterruptedException e) {
				log.error("write message InterruptedException:", e);
			}
		}
	}

	public abstract void doConnect(int timeout);

	public void connect(int timeout) {
		synchronized (this) {
			// idle is cleared even when an attempt is already in progress. Only the first call
			// while connecting is false reaches doConnect.
			idle = false;
			if (!connecting) {
				connecting = true;
				doConnect(timeout);
			}
		}
	}

    public void disconnect(boolean forceClose) {
        synchronized (this) {
            // Uses the same monitor as connect(), so a disconnect cannot interleave with the start
            // of a connect.
            doDisconnect(forceClose);
        }
    }
	
	private void startThreads(){		
		// The null checks make repeated onReady calls reuse the existing threads instead of
		// starting more.
		if(reader == null){				
				reader = new ReadThread();
				Thread thread = new Thread(reader);
				thread.setName("thread-reader-"+this.getSessionId()+"-"+getType() +"://"+ address.getAddress()+":"+address.getPort());
				thread.start();			
		}
		
		if(writer == null){				
				writer = new WriteThread();
				Thread thread = new Thread(writer);
				thread.setName("thread-writer-"+this.getSessionId()+"-"+getType() +"://"+ address.getAddress()+":"+address.getPort());
				thread.start();			
		}
	}
	
	public String describe()	{
		return getType() +":/"+address.getAddress()+":"+address.getPort();
	}
	
	/**
	 * Forwards each event to the listener when one is set, updating this connection's state flags
	 * around the onReady and onClose forwards.
	 */
	class ListenerDelegate implements ConnectionListener2 {
		
		private ConnectionListener2 listener;

		public void setListener(ConnectionListener2 listener) {
			this.listener = listener;
		}


		@Override
		public void onConnect(LogicConnection src,String sessionId,ClientConfig.TransportType type) {
			if(listener!=null){
				listener.onConnect(src,sessionId, type);
			}
		}

        @Override
        public void onReady(LogicConnection src,String sessionId,ClientConfig.TransportType type) {
            // connected is set and the threads are started before the listener hears of it. The
            // subclass's read wait therefore passes as soon as it is notified.
            connected=true;
            startThreads();
            if(listener!=null){
				listener.onReady(src,sessionId, type);
			}

        }


        @Override
		public void onConnectFailed(LogicConnection src,String sessionId,Exception e) {
			if(listener!=null){
				listener.onConnectFailed(src, sessionId,e);
			}
		}

		@Override
		public void onMessage(LogicConnection src,String sessionId,Object o) throws Exception {
			if(listener!=null){
				listener.onMessage(src,sessionId, o);
			}
		}
		
		@Override
		public void onReadError(LogicConnection src,String sessionId,Exception e) {
			if(listener!=null){
				listener.onReadError(src, sessionId,e);
			}
		}

		@Override
		public void onWriteError(LogicConnection src,String sessionId,Exception e) {
			if(listener!=null){
				listener.onWriteError(src, sessionId,e);
			}
		}

		@Override
		public void onClose(LogicConnection src,String sessionId,ClientConfig.TransportType type) {
			// The flags are reset before the listener runs, but idle becomes true only after it
			// returns.
			connected=false;
			connecting = false;
			if(listener!=null){
				listener.onClose(src, sessionId, type);
			}
			idle = true;
		}
	
	}

    class ReadThread implements Runnable {

        private volatile boolean running = true;

        public void stop() {
            running = false;
        }

        @Override
        public void run() {
            // One 512 KiB buffer is reused for every doRead call on this connection.
            ByteBuffer buf = ByteBuffer.allocate(512 * 1024);
            while (running) {
                try {
                    doRead(buf);
                    // Decodes as many whole packets as pendingBytes holds. The loop stops when a
                    // call returns false, and any partial packet waits for the next read.
                    while (decodeMessage(pendingBytes)) {
                    }

                } catch (ClosedChannelException ex) {
                    // A closed channel triggers a forced disconnect, and the loop keeps running.
                    disconnect(true);

                } catch (Exception e) {
                    // Any other failure, including an exception from the listener's onMessage, is
                    // reported once and ends this reader.
                    delegate.onReadError(LogicConnection.this, getSessionId(), e);
                    break;
                }

            }
        }
    }

    protected void waitReader(long time) throws InterruptedException {
        // Pauses the caller for up to time milliseconds on the thread object's monitor.
        synchronized (reader) {
            reader.wait(time);
        }
    }

    protected void waitWriter(long time) throws InterruptedException {
        synchronized (writer) {
            writer.wait(time);
        }
    }

    public boolean decodeMessage(byte[] readed) throws Exception {
        boolean hasDecodeMessage = false;
        // Fewer bytes than a header means no packet can be decoded yet, so this returns false.
        if (readed != null && readed.length >= PacketHeader.getHeaderSize()) {
            final Packet packet = new Packet();
            int decodeBytesLen = codec.decode(readed, readed.length, packet);
            // A result of -1 means no packet was decoded from these bytes; any other value is the
            // count of bytes consumed.
            if(decodeBytesLen != -1) {
                ClientConfig.getInstance().addBytesReceived(decodeBytesLen);
                // Trims pendingBytes only when it is the array that was decoded. For example, 100
                // pending bytes with 60 consumed leave a new 40-byte array holding bytes 60 to 99,
                // while consuming all 100 sets it to null.
                if(pendingBytes == readed) {
                    if(pendingBytes.length == decodeBytesLen) {
                        pendingBytes = null;
                    } else if(readed.length > decodeBytesLen) {
                        byte[] newPendingBytes = new byte[readed.length - decodeBytesLen];
                        System.arraycopy(readed, decodeBytesLen, newPendingBytes, 0, newPendingBytes.length);
                        pendingBytes = null;
                        pendingBytes = newPendingBytes;
                    }
                }
                // A plain compressed packet is decompressed directly. An encrypted one is
                // decompressed only after decryption, below.
                if(!packet.isEncrypted() && packet.isCompressed()) {
                    packet.setData(PacketCodec.decompress(packet.getData()));
                    packet.setCompressed(false);
                }
                if(packet.isEncrypted()){
                    RpcEncryptPayload encPayload = new RpcEncryptPayload(EncryptionManager.getInstance().getStore(), 0).deserialize(packet.getData(), true);
                    if(encPayload == null) {
                        log.warn("LogicConnection::decodeMessage decrypt message error payload null");
                        // The consumed bytes are already trimmed, so returning true lets the read
                        // loop move on to the next packet; this one is not delivered.
                        return true;
                    }
                    packet.setData(encPayload.getExtra());
                    packet.setExtraHead(encPayload.getKey());
                    packet.setEncrypted(false);
                    if(packet.isCompressed()) {
                        packet.setData(PacketCodec.decompress(packet.getData()));
                        packet.setCompressed(false);
                    }
                }
                // The listener receives the Packet with data decrypted and decompressed and the
                // extra head restored from the payload key.
                delegate.onMessage(this, getSessionId(), packet);
                hasDecodeMessage = true;
            }
        }
        return hasDecodeMessage;
    }

    /**
     * Drains sendQueue in order, one packet per pass, on its own thread.
     */
    class WriteThread implements Runnable {

        private volatile boolean running = true;

        public void stop() {
            running = false;
        }


        @Override
        public void run() {
            while (running) {
                byte[] sendBuff = null;
                Packet packet = null;
                try {
                    packet = sendQueue.take();
                    // Command types 1 and 3 are encoded with encode(packet, true); all others go
                    // through encodePacket.
                    if(packet.getCmdType() == 1 || packet.getCmdType() == 3)
                        sendBuff = codec.encode(packet, true);
                    else
                        sendBuff = codec.encodePacket(packet);
                    // A null encoding skips the packet without writing anything.
                    if(sendBuff == null) {
                        continue;
                    }
                } catch (InterruptedException e) {
                    log.error("continue write thread take ClientRpcMsg from queue error:", e);
                    continue;
                }
                try {
                    doWrite(sendBuff);
                    // Counts the bytes just sent with addBytesReceived.
                    ClientConfig.getInstance().addBytesReceived(sendBuff.length);
                } catch (Exception e) {
                    log.error("write thread doWriteData error:",e);
                    // The first write failure is reported once and ends this writer thread.
                    delegate.onWriteError(LogicConnection.this, getSessionId(), e);
                    break;
                }
            }
        }
    }
	
	public void close() {		
		// The forced disconnect runs first. Each thread then gets up to 100 ms before its flag is
		// cleared.
		disconnect(true);

        try {
            if (reader != null) {
                waitReader(100);

                // stop only clears the running flag. The thread exits when it next checks its loop
                // condition.
                reader.stop();
                reader = null;
            }

            if (writer != null) {
                waitWriter(100);

                writer.stop();
                writer = null;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
	}


	public boolean isIdle() {
		return idle;
	}

	public boolean isConnecting() {
		return connecting;
	}


    public boolean isConnected() {
        return connected;
    }
}
