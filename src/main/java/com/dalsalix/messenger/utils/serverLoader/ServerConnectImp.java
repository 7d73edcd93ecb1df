/*
 * Runs the messenger's network transfers on a shared pool of background-priority threads:
 * downloading a file, posting a form, and uploading files. Each overridden transfer method only
 * queues work on EXECUTOR and returns at once, so results come back solely through the listener or
 * handler passed in, called from a pool thread. downloadFile streams the reply into a timestamped
 * file on external storage, reads it back with getBytes, hands the bytes to the listener and then
 * deletes the file. uploadFile and uploadImage PUT the file to the ApiEndpoints address through
 * the httpClient field, which is built on first use and then reused. The token-based upload first
 * fetches a key, bucket and token, then hands the transfer to MediaUploader.
 */
package com.dalsalix.messenger.utils.serverLoader;

import android.content.Context;
import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;
import android.os.Environment;
import android.os.Process;

import com.blueware.agent.android.instrumentation.HttpInstrumentation;
import com.dalsalix.messenger.utils.FileTypeUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

import unnamed.ApiEndpoints;
import unnamed.CacheUtils;
import unnamed.ClientRequestManager;
import unnamed.MediaUploader;
import unnamed.ProgressFileEntity;
import unnamed.UploadTokenTask;

public class ServerConnectImp implements ServerInterface {

	/**
	 * Used in downloadFile and postHttpToAddress as both the connect timeout and the socket read
	 * timeout, in milliseconds.
	 */
	private static final int CONNECT_TIMEOUT = 30000;
	/**
	 * Used only by getBytes, as the initial capacity of its output buffer and the size of its read
	 * buffer (40000 bytes).
	 */
	private static final int DATA_TIMEOUT = 40000;
	/**
	 * Ten threads serve every queued transfer; an eleventh task waits in the pool's queue until
	 * one of them frees up.
	 */
	public static final Executor EXECUTOR = Executors.newFixedThreadPool(
			10,
			new LowPriorityThreadFactory());
	/**
	 * Built by createHttpClient on the first upload and reused by later uploads; downloads and
	 * form posts build their own short-lived clients instead.
	 */
	private HttpClient httpClient;
	/**
	 * Kept so createHttpClient can back its SSL session cache with this context.
	 */
	private Context mContext;

	public ServerConnectImp(Context context) {
		this.mContext = context;
	}

	/**
	 * Gives 60 s connect and read timeouts, no redirect following, and plain http on 80 and https
	 * on 443, with HTTPS sockets sharing one session cache so repeated handshakes can resume; the
	 * thread-safe connection manager lets this one client serve several pool threads.
	 */
	private HttpClient createHttpClient(Context context) {
		final HttpParams params = new BasicHttpParams();

		HttpConnectionParams.setStaleCheckingEnabled(params, false);
		HttpConnectionParams.setConnectionTimeout(params, 60000); // 连接超时

		HttpConnectionParams.setSoTimeout(params, 60000); // 响应超时
		HttpConnectionParams.setSocketBufferSize(params, 8192); // 套接字缓冲大小

		HttpClientParams.setRedirecting(params, false); //屏蔽重定向

        final SSLSessionCache sessionCache = new SSLSessionCache(context);//缓存SSL会话

		HttpProtocolParams.setUserAgent(params, null); //关闭用户代理

		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", SSLCertificateSocketFactory.getHttpSocketFactory(60000, sessionCache), 443));
		ClientConnectionManager manager = new ThreadSafeClientConnManager(params, schemeRegistry);

		// Create an HTTP client with the given custom ClientConnectionManager
		HttpClient httpClient = new DefaultHttpClient(manager, params);

		final HttpParams httpParams = httpClient.getParams();
		// This timeout (180 s) bounds how long a request waits for a free connection from the
		// manager, not the network exchange itself.
		ConnManagerParams.setTimeout(httpParams, 180000L); // 连接管理器超时时间

		return httpClient;
	}

	@Override
	public void downloadFile(final String url, final ProgressListener progressListener) {
		// Everything below runs on a pool thread, so listener callbacks arrive off the caller's
		// thread.
		EXECUTOR.execute(new Runnable() {

			@Override
			public void run() {

				long downloadedLength = 0;// 记录已经下载的文件长度
				long totalLength = downloadedLength;
				File file = null;
				long downed = 0;
				InputStream i = null;
				FileOutputStream o = null;

				HttpGet request = new HttpGet(url);
				if (downloadedLength > 0) { // 断点续传 在已经下载长度的情况下
					// 告诉服务器 已经下载了多少
					request.addHeader("Range", "bytes=" + downloadedLength + "-");
				}
				// A fresh client per download; its connection manager is shut down in the finally
				// block whatever the outcome.
				BasicHttpParams httpParams = new BasicHttpParams();
				// 连接超时
				HttpConnectionParams.setConnectionTimeout(httpParams, CONNECT_TIMEOUT);
				// 读取超时
				HttpConnectionParams.setSoTimeout(httpParams, CONNECT_TIMEOUT);
				DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);
				try {
					HttpResponse response;
					if (!(httpClient instanceof HttpClient)) {
						response = httpClient.execute(request);
					} else {
						response = HttpInstrumentation.execute((HttpClient) httpClient, request);
					}

					int httpCode = response.getStatusLine().getStatusCode();
					// Only 200 and 206 count as a reply worth saving; any other status goes to
					// failureLoad.
					if (httpCode == HttpStatus.SC_OK || httpCode == HttpStatus.SC_PARTIAL_CONTENT) {

						// 处理heards标签，查看是否包含支持部分下载
						boolean isSource = false;
						if (httpCode == HttpStatus.SC_PARTIAL_CONTENT) {
							isSource = true;
						}
						// Any Accept-Ranges or Content-Range style header, in either spelling,
						// marks the reply as resumable, which makes the file open in append mode
						// and adds downloadedLength to the total.
						Header[] heards = response.getAllHeaders();
						if (heards != null) {
							for (int i1 = 0; i1 < heards.length; i1++) {
								String rangeKey = heards[i1].getName();
								if ("Accept-Ranges".equalsIgnoreCase(rangeKey)
										|| "Accept-Range".equalsIgnoreCase(rangeKey)
										|| "Content-Ranges".equalsIgnoreCase(rangeKey)
										|| "Content-Range".equalsIgnoreCase(rangeKey)) {
									isSource = true;
								}
							}
						}
						// getContentLength is negative when the length is unknown; the percent
						// below then clamps to 0 instead of going negative.
						totalLength = response.getEntity().getContentLength();// 获取全部长度
						if (isSource) {
							// 断点下载
							totalLength += downloadedLength;// 全部长度
						}

						i = response.getEntity().getContent();
						// 判断是否使用GZip
						Header contentEncoding = response.getFirstHeader("Content-Encoding");
						// A gzip-encoded body is unwrapped here so the file receives the decoded
						// bytes.
						if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
							i = new GZIPInputStream(i);
						}
						// The file is named by the current time in milliseconds, e.g.
						// IME/1700000000000.jpg under external storage, whatever the content type.
						String FILE_PATH = Environment.getExternalStorageDirectory() + "/IME/";
						long filename = System.currentTimeMillis();
						String destinationFile = FILE_PATH + filename + ".jpg";
						file = new File(destinationFile);
						if (!file.getParentFile().exists()) {
							CacheUtils.makeParentDirs(destinationFile);
						}
						// Removing any existing file means an append-mode stream still starts
						// empty.
						if (file.exists()) {
							file.delete();
						}

						o = new FileOutputStream(file, isSource);

						byte tmp[] = new byte[40000];
						int l = 0;
						long progressLength = 0;
						// 调用更新ui的代码
						if (progressListener != null) {
							progressListener.startLoading();
						}
						// Each chunk is flushed and then reported; e.g. 50000 of 200000 bytes
						// gives 50000*100/200000 = 25, clamped to 0..100.
						while ((l = i.read(tmp)) != -1) {
							o.write(tmp, 0, l);
							o.flush();
							progressLength += l;

							long percent = Math.max(0, Math.min(100, (progressLength * 100) / totalLength));
							if (progressListener != null) {
								progressListener.onProgressLoading((int) percent, totalLength);
							}
							// An interrupt stops reading but keeps the bytes so far, so a partial
							// file still reaches successLoaded if downed is above zero.
							if (Thread.currentThread().isInterrupted()) {
								break;
							}
						}
						downed = progressLength;
					} else {
						// The return sits inside the null check, so with no listener control falls
						// through to the final check below.
						if (progressListener != null) {
							progressListener.failureLoad(new Throwable("网络请求失败"));
							return;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (progressListener != null) {
						progressListener.failureLoad(new Throwable(e.getMessage()));
						return;
					}
				} finally {
					// Runs even on the early returns above, so the connection manager is shut down
					// and both streams closed before the task ends.
					httpClient.getConnectionManager().shutdown();
					try {
						if (o != null) {
							o.close();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						if (i != null) {
							i.close();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// Reached after a completed transfer; zero bytes read counts as failure, otherwise
				// the whole file is loaded into memory, passed on, and deleted, so the file only
				// holds the data in transit.
				if (downed <= 0 && progressListener != null) {
					progressListener.failureLoad(new Throwable("Download file fail"));
				} else if (progressListener != null) {
					progressListener.successLoaded(getBytes(file));

					if (file!=null && file.exists()) {
						file.delete();
					}
				}

			}
		});

	}
	
	 /**
	  * Reads the whole file into one array; a missing file or a read error is printed and null is
	  * returned instead of throwing.
	  */
	 public static byte[] getBytes(File file) {
	        FileInputStream inputStream = null;
			byte[] bytes = null;
			try {
				inputStream = new FileInputStream(file);
				ByteArrayOutputStream bos = new ByteArrayOutputStream(DATA_TIMEOUT);
				byte[] b = new byte[DATA_TIMEOUT];
				int n;
				while ((n = inputStream.read(b)) != -1) {
					bos.write(b, 0, n);
				}
				inputStream.close();
				bos.close();
				bytes = bos.toByteArray();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return bytes;
	    }

	/**
	 * 
	 * @param address
	 *            请求地址
	 * @param map
	 *            请求参数
	 */

	@Override
	public void postHttpToAddress(final String address, final Map<String, String> map, final AsyncHttpResponseHandler asyncHttpResponseHandler) {
		// Each map entry becomes one UTF-8 form field in the POST body.
		EXECUTOR.execute(new Runnable() {

			@Override
			public void run() {
				DefaultHttpClient httpClient = new DefaultHttpClient();
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
				HttpPost httpPost = new HttpPost(address);
				Set<String> keySet = map.keySet();
				for (String key : keySet) {
					nameValuePairs.add(new BasicNameValuePair(key, map.get(key)));
				}
				try {
					HttpEntity httpEntity = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
					httpPost.setEntity(httpEntity);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					if (asyncHttpResponseHandler != null) {
						asyncHttpResponseHandler.sendFailureMessage(e, "");
					}
				}
				HttpResponse response = null;
				try {
					//设置连接超时和读取超时时间
					HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), CONNECT_TIMEOUT);
					HttpConnectionParams.setSoTimeout(httpClient.getParams(), CONNECT_TIMEOUT);

					if (!(httpClient instanceof HttpClient)) {
						response = httpClient.execute(httpPost);
					} else {
						response = HttpInstrumentation.execute((HttpClient) httpClient, httpPost);
					}
					//接收服务器响应
					if (asyncHttpResponseHandler != null) {
						// The handler receives the raw response; whatever body it has not read by
						// the time the call returns is drained in the finally block.
						asyncHttpResponseHandler.sendResponseMessage(response);
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (asyncHttpResponseHandler != null) {
						asyncHttpResponseHandler.sendFailureMessage(e, "");
					}
				} finally {
					//断开链接
					if (response != null) {
						try {
							// Consuming the entity releases the connection; an error here is also
							// reported as a failure to the handler.
							response.getEntity().consumeContent();
						} catch (Exception e) {
							e.printStackTrace();
							if (asyncHttpResponseHandler != null) {
								asyncHttpResponseHandler.sendFailureMessage(e, "");
							}
						}

					}
				}
				// Shuts down this call's private client once the response has been handled.
				httpClient.getConnectionManager().shutdown();
			}
		});


	}

	@Override
	public void uploadFileToQiniu(
			final File file,
			final UploadProgressListener uploadProgressListener)
	{
		// The upload token is fetched on the pool first and the upload starts from the callback.
		// If the token request fails, the listener is told of the failure.
		UploadTokenTask.UploadCallback callback = new UploadTokenTask.UploadCallback() {
			@Override
			public void onResult(boolean isSuccess, final String key, final String bucket, final String token) {
				if (isSuccess){
					MediaUploader uploader = new MediaUploader();
					MediaUploader.ProgressListener progressListener = new MediaUploader.ProgressListener()
					{
						@Override
						public void progress(double percent)
						{
							if (uploadProgressListener != null) {
								// The uploader reports a fraction from 0 to 1, scaled here to a
								// whole percent, e.g. 0.42 becomes 42.
								uploadProgressListener.onProgressLoading((int)(100*percent));
							}
						}
					};
					MediaUploader.UploadCallback uploadCallback = new MediaUploader.UploadCallback()
					{
						@Override
						public void block(boolean isSuccess, byte[] response, String headers)
						{
							if (isSuccess) {
								if (uploadProgressListener != null) {
									// On success the listener receives the headers string from the
									// uploader, not the response body.
									uploadProgressListener.successLoaded(headers);
								}
							} else {
								if (uploadProgressListener != null) {
									uploadProgressListener.failureLoad(new Exception("上传图片失败"));
								}
							}
						}
					};
					uploader.uploadFile(file,
							token, key, bucket, progressListener, uploadCallback);
				} else {
					// A failed token request ends the upload here, with no transfer attempted.
					if (uploadProgressListener != null) {
						uploadProgressListener.failureLoad(new Exception("上传文件失败"));
					}
				}
			}
		};
		// The token task runs on the same pool, so the upload starts from its callback on a pool
		// thread.
		EXECUTOR.execute(new UploadTokenTask(callback));
	}

	@Override
	public void uploadFile(final File file,
						   final UploadProgressListener uploadProgressListener) {
		// A null file skips the request and goes straight to failureLoad.
		EXECUTOR.execute(new Runnable() {

			@Override
			public void run() {
				HttpPut httpPut;
				HttpEntity httpEntity = null;
				if (file != null) {
					try {
						// The PUT carries the sender's jid from the current login and a bearer
						// Authorization header.
						httpPut = new HttpPut(ApiEndpoints.getInstance().getXsUrl());
						httpPut.addHeader("x-xm-meta-toJid", (String) null);
						httpPut.addHeader("Authorization", "bearer " + "<AUTH_TOKEN>");
						httpPut.addHeader("x-xm-meta-fromJid", ClientRequestManager.clientContext.loginInfo.account.getJid());

						// The entity is typed with the file's MIME type and reports upload
						// progress as whole percentages through onPercent.
						ProgressFileEntity typedOutput = new ProgressFileEntity(file, FileTypeUtils.getMIMEType(file));
						typedOutput.setProgressListener(new ProgressFileEntity.PercentListener() {

							@Override
							public void onPercent(int progress) {
								if (uploadProgressListener != null) {
									uploadProgressListener.onProgressLoading(progress);
								}
							}
						});
						httpPut.setEntity(typedOutput);
						// Asks the server to close the connection after this exchange.
						httpPut.addHeader("Connection", "close");

						// The shared client is created on first upload and kept in the field for
						// later uploads.
						if (httpClient == null) {
							httpClient = createHttpClient(mContext);
						}

						HttpResponse response;
						if (!(httpClient instanceof HttpClient)) {
							response = httpClient.execute(httpPut);
						} else {
							response = HttpInstrumentation.execute((HttpClient) httpClient, httpPut);
						}
						int httpCode = response.getStatusLine().getStatusCode();
						// The entity is kept for every reply, so the finally block consumes it
						// whatever the status.
						httpEntity = response.getEntity();
						if (httpCode == HttpStatus.SC_OK) {
							// On 200 the whole response body is read as a string and passed to
							// successLoaded.
							String retSrc = EntityUtils.toString(httpEntity);
							if (uploadProgressListener != null) {
								uploadProgressListener.successLoaded(retSrc);
							}
						} else {
							if (uploadProgressListener != null) {
								uploadProgressListener.failureLoad(new Exception("上传文件失败"));
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
						if (uploadProgressListener != null) {
							uploadProgressListener.failureLoad(new Exception(e.getMessage()));
						}
					} finally {
						// 推荐的关闭方式：消耗响应实体内容
						try {
							if (httpEntity != null)
								httpEntity.consumeContent();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				} else {
					if (uploadProgressListener != null) {
						uploadProgressListener.failureLoad(new Exception("上传文件不能为空！"));
					}
				}
			}
		});
	}

	@Override
	public void uploadImage(final File file,
			final UploadProgressListener uploadProgressListener) {
		EXECUTOR.execute(new Runnable() {

			@Override
			public void run() {
				HttpPut httpPut;
				HttpEntity httpEntity = null;
				if (file != null) {
					try {
						httpPut = new HttpPut(ApiEndpoints.getInstance().getXsUrl());
						httpPut.addHeader("x-xm-meta-toJid", (String) null);
						httpPut.addHeader("Authorization", "bearer " + "<AUTH_TOKEN>");
						httpPut.addHeader("x-xm-meta-fromJid", ClientRequestManager.clientContext.loginInfo.account.getJid());
						httpPut.addHeader("Content-Type", FileTypeUtils.getMIMEType(file));

						ProgressFileEntity typedOutput = new ProgressFileEntity(file, "file/*");
						typedOutput.setProgressListener(new ProgressFileEntity.PercentListener() {

							@Override
							public void onPercent(int progress) {
								if (uploadProgressListener != null) {
									uploadProgressListener.onProgressLoading(progress);
								}
							}
						});
						httpPut.setEntity(typedOutput);
						httpPut.addHeader("Connection", "close");

						if (httpClient == null) {
							httpClient = createHttpClient(mContext);
						}

						HttpResponse response;
						if (!(httpClient instanceof HttpClient)) {
							response = httpClient.execute(httpPut);
						} else {
							response = HttpInstrumentation.execute((HttpClient) httpClient, httpPut);
						}
						int httpCode = response.getStatusLine().getStatusCode();
						httpEntity = response.getEntity();
						if (httpCode == HttpStatus.SC_OK) {
							String retSrc = EntityUtils.toString(httpEntity); 
							if (uploadProgressListener != null) {
								uploadProgressListener.successLoaded(retSrc);
							}
						} else {
							if (uploadProgressListener != null) {
								uploadProgressListener.failureLoad(new Exception("上传图片失败"));
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
						if (uploadProgressListener != null) {
							uploadProgressListener.failureLoad(new Exception(e.getMessage()));
						}
					} finally {
						// 推荐的关闭方式：消耗响应实体内容
						try {
							if (httpEntity != null)
								httpEntity.consumeContent();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				} else {
					if (uploadProgressListener != null) {
						uploadProgressListener.failureLoad(new Exception("上传图片不能为空！"));
					}
				}
			}
		});
	}

	/**
	 * Process.setThreadPriority without a thread id applies to the calling thread, so the priority
	 * is set inside the new thread's run before the task runs, lowering every pool worker to
	 * background priority.
	 */
	private static class LowPriorityThreadFactory implements ThreadFactory {

		@Override
		public Thread newThread(final Runnable r) {
			return new Thread(new Runnable() {
				@Override
				public void run() {
					Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
					r.run();
				}
			});
		}
	}
}
