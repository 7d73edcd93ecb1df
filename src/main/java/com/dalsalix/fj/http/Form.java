/*
 * Runnable base for one server request. Callers set a URL and parameters on the wrapped
 * RequestModel and then call run. run checks connectivity, sends through the shared Request,
 * parses the JSON reply into a map and passes it to handle. Subclasses override handle and the two
 * progress hooks.
 */
package com.dalsalix.fj.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.dalsalix.fj.http.CountingOutputStream.OnProgressListener;
import unnamed.EnvironmentConfig;
import unnamed.ToastUtil;

import java.io.File;
import java.util.HashMap;

import org.apache.http.client.methods.HttpPost;

public class Form implements Runnable {

	private  String rootUrl = "http://203.0.113.1:8080/imes/";
	protected Context activity;
	protected int errorCode;
	private HttpPost post;
	private RequestModel model;
	private boolean noLogin = false;

	/**
	 * Returns false when there is no active network, and otherwise whether that network is
	 * available.
	 */
	private boolean isConnectInternet(Context activity) {
		ConnectivityManager conManager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
		if (networkInfo != null) // 注意，这个判断一定要的哦，要不然会出错
		{
			return networkInfo.isAvailable(); // 。isAvailable()返回的是当前网络是否可用
		}
		return false;
	}

	public Form(Context activity) {
		this(activity, new RequestModel());
	}

	public Form(Context activity, RequestModel model) {
		this.activity = activity;
		this.model = model;
	}
	
	/**
	 * When mt is true, builds a multipart model and routes its byte counts to onProgressUpdate. mt
	 * must not be null, because it is unboxed.
	 */
	public Form(Context activity,Boolean mt) {
		this(activity, new RequestModel(mt));
		if(mt){
		this.getModel().setOnProgressListener(new OnProgressListener(){

			@Override
			public void onProgressUpdate(long length) {
				Form.this.onProgressUpdate(length);
			}
			
		});
		
		}
	}

	public void addParam(String name, File file) {
		model.addParam(name, file);
	}

	public void addParam(String name, CharSequence value) {
		model.addParam(name, value);
	}

	public void addParam(String name, String value) {
		model.addParam(name, value);
	}

	public RequestModel getModel() {
		return model;
	}

	/**
	 * Called with the parsed reply. The map is null when the server answers 200 with an empty
	 * body, because JsonHelper.getObject returns null for blank text.
	 */
	public void handle(HashMap<String, Object> respondJson) {

	}

	/**
	 * Receives per-write byte counts for multipart uploads, not a running total.
	 */
	public void onProgressUpdate(long l) {

	}

	public void onProgressMax(long l) {

	}

	public void run() {

		try {
			// 进行网络判断
			if(!isConnectInternet(this.activity)
					|| model.getUri().startsWith(rootUrl)){
				// In both cases handle gets errorCode -102. A URI that still begins with rootUrl
				// is not sent, and a toast names it.
				if(model.getUri().startsWith(rootUrl)){
				  ToastUtil.show(this.activity, "附近模块请求."+ model.getUri());
					
				}else
				  ToastUtil.show(this.activity, "网络中断，请稍后重试.");
				
				HashMap<String,Object> re =new HashMap<String,Object>();
				re.put("errorCode", -102);
				re.put("success", false);
				this.handle(re);
				return ;
			}
			Request request = com.dalsalix.fj.http.Request.getInstence();
			 post = new HttpPost(model.getUri());
			// Passes the multipart body's content length to onProgressMax before sending.
			this.onProgressMax(model.getMultiData().getContentLength());
			String respondJson = request.send(post, model);
			handle(JsonHelper.getObject(respondJson, HashMap.class));
		} catch (Exception e) {
			Toast.makeText(this.activity, "服务器请求异常", Toast.LENGTH_SHORT).show();
			return;
		}
	}

	/**
	 * 设置请求以哪个url
	 */
	public void setUrl(String uri) {
		// Absolute URLs are kept as given. A relative path such as "login" is appended to rootUrl
		// and passed through EnvironmentConfig.at.
		if (uri.startsWith("http")) {
			model.setUri(uri);
		} else {
			model.setUri(EnvironmentConfig.at(rootUrl + uri));
		}
	}
	
	

}
