/*
 * Carries packets over one HTTP POST exchange made with HttpURLConnection. doConnect configures
 * and opens the request. A background thread then obtains the request body stream and waits for
 * the response code. On 200 it takes the response stream and fires onReady, which starts the base
 * class's reader and writer threads. doRead blocks on readLock until the connection is marked
 * connected, then drains whatever the response stream reports as available into pendingBytes.
 * doWrite writes straight to the request body stream.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.blueware.agent.android.instrumentation.HttpInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class HttpConnection extends LogicConnection {
	
	private static Logger log=LoggerFactory.getLogger(HttpConnection.class);
	
	URL url;
	HttpURLConnection connection;
	
	/**
	 * Monitor the reader parks on until the background connect thread notifies it after onReady.
	 */
	private Object readLock = new Object();
	
	/**
	 * Both streams are assigned by the background connect thread while it holds the instance
	 * monitor. They are used later by the base class's reader and writer threads.
	 */
	InputStream inputStream;
	OutputStream outputStream;

	

	public HttpConnection(InetSocketAddress address) {
		super(address);

        codec = new PacketCodec(PacketHeader.TransportType.HTTP);
		
		StringBuilder sb = new StringBuilder();
		sb.append("http");
		sb.append("://");
		sb.append(address.getAddress().getHostAddress());
		sb.append(":");
		sb.append(String.valueOf(address.getPort()));
		sb.append("/");

		try {
			url = new URL(sb.toString());

		} catch (MalformedURLException e) {
			// On failure url stays null, so doConnect does nothing and no success or failure
			// callback fires.
			log.error("http conn error while create:",e);
		}
	}

	@Override
	public ClientConfig.TransportType getType() {
		return ClientConfig.TransportType.http;
	}

	@Override
	public void doConnect(int timeout) {

		if(url != null){
			try {
				connection = (HttpURLConnection) HttpInstrumentation.openConnection(url.openConnection());
				// The same timeout in milliseconds bounds both the connect and each read, and
				// redirects are not followed.
				connection.setConnectTimeout(timeout);
				connection.setRequestMethod("POST");
				connection.setReadTimeout(timeout);
				connection.setUseCaches(false);
                connection.setInstanceFollowRedirects(false);
                connection.setDoOutput(true);
				connection.setDoInput(true);

				connection.connect();
				
				// doConnect runs inside connect()'s synchronized block, so this thread's
				// synchronized sections wait until connect returns and releases the instance
				// monitor.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							synchronized (HttpConnection.this) {
								outputStream = connection.getOutputStream();
							}
							// getResponseCode blocks until the server replies. Any status other
							// than 200 is reported as an IOException carrying the code.
							int code = connection.getResponseCode();

							if(code==HttpURLConnection.HTTP_OK){
                                synchronized (HttpConnection.this) {
                                    inputStream = connection.getInputStream();
                                }
                                // onReady sets connected before the notify below, so the woken
                                // reader passes its while check.
                                delegate.onReady(HttpConnection.this,getSessionId(), getType());

                                synchronized (readLock) {
                                    readLock.notify();
                                }
                            }
						    else{
						    	delegate.onConnectFailed(HttpConnection.this, getSessionId(), new IOException("http conn response code:"+code));
							}
							
						} catch (IOException e) {
							delegate.onConnectFailed(HttpConnection.this, getSessionId(),e);
						}	
					}
				}).start();

			} catch (IOException e) {
				// Errors while opening or configuring the connection are reported on the caller's
				// thread rather than the background one.
				delegate.onConnectFailed(HttpConnection.this, getSessionId(),e);
			}
		}
	}


	@Override
	protected void doRead(ByteBuffer buffer) throws Exception {
        // The check sits inside the lock, so the ready notify cannot fall between it and the wait.
        synchronized (readLock) {
            while (!connected) {
                readLock.wait();
            }
        }
		buffer.clear();

		// available() may be 0. In that case nothing is appended, and the reader loop calls doRead
		// again at once.
		int len = inputStream.available();
		
		if (len != 0){

            if(len< 0){
                throw new IOException("Read bytes length<0");
            }

            // This stores server time divided by 1000, i.e. seconds, while the TCP class stores
            // Clock.now().
            lastActiveTime = TimeSync.getInstance().getServerTimeMillis() / 1000;
            final byte[] readBuf = new byte[len];
            // read may return fewer bytes than available, or -1. Math.max turns -1 into 0, and the
            // copy is cut to what was read: for example, 300 available and 200 read gives a
            // 200-byte array.
            final byte[] bytes = Arrays.copyOf(readBuf, Math.max(inputStream.read(readBuf), 0));
            // New bytes are appended after any undecoded remainder so that a packet split across
            // reads is reassembled.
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
        // The null check makes a repeat call fire onClose only once. The streams themselves are
        // not closed here.
        if(connection != null){
            connection.disconnect();
            connection = null;
            delegate.onClose(this,getSessionId(), getType());
        }
	}



    @Override
    protected void doWrite(byte[] data) throws Exception {
        // Called only from the writer thread, which starts in onReady after outputStream has been
        // assigned.
        outputStream.write(data);
    }
}
