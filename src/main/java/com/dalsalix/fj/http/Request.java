/*
 * Sends POST requests through one lazily built, process-wide HttpClient and returns the reply body
 * as a string. send picks a URL-encoded or multipart body from the RequestModel, and sendRequest
 * executes it and reads the reply. A non-200 status or any exception becomes a small JSON error
 * string instead of being thrown. Every instance shares the static client, so shutdownHttpClient
 * affects all of them until the next getHttpClient call builds a new one.
 */
package com.dalsalix.fj.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

public class Request {

	/**
	 * Shared by all instances, including those from getTimeOutInstence. It is created on demand
	 * and set back to null by shutdownHttpClient.
	 */
	private static HttpClient httpClient;

	Request() {
	}
	
	private void createHttpClient(){
		HttpParams httpParams=new BasicHttpParams();
		HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(httpParams, "UTF-8");
		HttpProtocolParams.setUseExpectContinue(httpParams, true);
		HttpProtocolParams.setUserAgent(httpParams, "Mozilla/5.0(Linux;U;Android 2.2.1;" +
		               "en-us;Nexus One Build.FRG83) AppleWebKit/553.1(KHTML,like Gecko) " +
		               "Version/4.0 Mobile Safari/533.1");
		// Waits up to 60 seconds both for a pooled connection and for a connection to open. A
		// socket timeout of 0 puts no time limit on reads.
		ConnManagerParams.setTimeout(httpParams, 60000);
		HttpConnectionParams.setConnectionTimeout(httpParams, 60000);
		HttpConnectionParams.setSoTimeout(httpParams, 00);
		
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(),443));
		// The thread-safe manager lets several threads use the one client at the same time.
		ThreadSafeClientConnManager connManager = new ThreadSafeClientConnManager(httpParams, schemeRegistry);
		httpClient=new DefaultHttpClient(connManager, httpParams);
	}

	public static Request getInstence() {

		// The holder class is initialised on first use, so the default Request is created lazily
		// and only once.
		return RequestHolder.request;

	}

	/**
	 * A new client object is built for each send, but it reuses the shared connection manager, so
	 * shutdownHttpClient also closes its connections.
	 */
	public static Request getTimeOutInstence(final int time) {
		return new Request(){
			 @Override
			 public HttpClient getHttpClient() {
				 HttpClient client = super.getHttpClient();
				 // Sets the read timeout in milliseconds on a copy of the shared client's parameters.
				 HttpParams params = client.getParams().copy();
				 params.setIntParameter("http.socket.timeout", time);
				 return new DefaultHttpClient(client.getConnectionManager(), params);
			 }
		};
	}

	private String sendForm(HttpPost post, RequestModel model) {
		List<BasicNameValuePair> rData = model.getFormData();
		try {
			return sendRequest(post,new UrlEncodedFormEntity(rData, HTTP.UTF_8)).toString();
		} catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
		}
	}
	
	
	private String sendMuilt(HttpPost post, RequestModel model) {
		try {
			return sendRequest(post, model.getMultiData()).toString();
		} catch (Exception e) {
      throw new RuntimeException(e);
		}
	}
	
	/**
	 * Lines are joined without separators, which keeps JSON intact. A non-200 status gives
	 * errorCode -100, and any exception, such as a timeout, gives -101.
	 */
	private StringBuilder sendRequest(HttpPost post,HttpEntity entity) {
		InputStream is = null ;
		StringBuilder sb = new StringBuilder() ;
		try{
  		post.setEntity(entity);
  		HttpResponse response=getHttpClient().execute(post);
  		if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
  			is = response.getEntity().getContent();
  			BufferedReader buffreader = new BufferedReader(
  					new InputStreamReader(is));
  			String line ;
  			while ((line = buffreader.readLine()) != null) {
  				sb.append(line);
  			}
  		} else {
  			sb.append("{\"success\":false,\"errorCode\":-100}");
  		}
		} catch (Exception e) {
			Log.e("http",String.valueOf(e.getMessage()), e);
			sb.append("{\"success\":false,\"errorCode\":-101}");
		}finally{
  		// Aborting frees the connection held by this post, on success and on failure alike.
  		post.abort();
			if (is != null) {
			  try {
  				is.close();
        } catch (IOException e) {
          // Do nothing
        }
			}
		} 
		return sb ;
	}
	
	
	public HttpClient getHttpClient(){
		// Locking on the class keeps two threads from building two clients at once.
		synchronized (Request.class) {
			if(httpClient==null){
				createHttpClient();
			}
			return httpClient;
		}
	}

	public String send(HttpPost post, RequestModel model) {
		// Makes sure the shared client exists before a body is built.
		getHttpClient() ;
		// The model's multipart flag chooses the body: multipart sends multiData, otherwise
		// formData is URL-encoded as UTF-8.
		return model.isMutiPart()?sendMuilt(post,model):sendForm(post,model);
	}
	
	public void shutdownHttpClient(){
		if(httpClient != null &&  httpClient.getConnectionManager() != null){
			// Shutting down closes the pooled connections. Clearing the field makes the next
			// getHttpClient build a fresh client.
			httpClient.getConnectionManager().shutdown();
			httpClient = null ;
		}
	}

	/**
	 * Holds the default instance.
	 */
	static class RequestHolder {
		static Request request = new Request();
	}
}
