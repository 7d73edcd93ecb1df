/*
 * Shows one web page in a portrait screen whose title-bar back button closes it, and loads the
 * page only while some network reports a connected state. onCreate wraps the layout in the title
 * bar. If a network is connected, it calls initView to set up the WebView and then initVal, which
 * calls loadUrl. If not, it only shows a toast and webView stays null. loadUrl checks the network
 * again on every call.
 */
package com.dalsalix.cq.schooldynamic;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.dalsalix.api.utils.toast.IMEToastManager;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.ryg.dynamicload.DLBasePluginActivity;
import unnamed.EnvironmentConfig;

public class CQ_IntegralActivity extends DLBasePluginActivity  {

	private WebView webView;
	private LeftBackRightTextTitleBar titleBar;
	
	/*
	 * 标题栏按钮监听
	 */
	View.OnClickListener mTitleBarleftClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			 that.finish();
		}
	};

	View.OnClickListener mTitleBarRightClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			loadUrl();
		}

	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		titleBar = new LeftBackRightTextTitleBar(this);
		// 重载父类的布局文件
		titleBar.onRreActivityLayout();
		that.setContentView(R.layout.cq_integral_activity);
		// 添加标题栏显示内容和布局
		titleBar.onPostActivityLayout();
		titleBar.setTitle("积分商城");
		titleBar.hideRightButton();
		// 监听左侧按钮
		titleBar.setOnBackClickListener(mTitleBarleftClickListener);
		//判断是否有网络
		if(isNetworkAvailable(that)){
			// initView must run first so that loadUrl finds a WebView to load into.
			initView();
			initVal();
		}else{
			IMEToastManager.getInstance().getIMEToastInterface()
					.showToastAlone(that, "没有网络无法加载", Toast.LENGTH_SHORT);
		}
	}
	
	/**
	 * 判断网络是否可用
	 * 
	 * @param activity
	 * @return
	 */
	public boolean isNetworkAvailable(Activity activity) {
		Context context = activity.getApplicationContext();
		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return false;
		} else {
			// 获取网络连接管理的对象
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			// Returns true at the first network in the CONNECTED state; a missing service, a null
			// or empty list, or no connected network all give false.
			if (info != null && info.length > 0) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	private void initView() {
		webView = (WebView) findViewById(R.id.jf_webview);
		// 启用支持javascript
		WebSettings settings = webView.getSettings();
		// JavaScript is switched on so that scripts in the loaded page run.
		settings.setJavaScriptEnabled(true);

		// Links followed inside the page load in this same WebView, and returning true tells
		// WebView the load is handled here.
		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
			}
		});
	}
	
	private void initVal() {
		loadUrl();
	}
	private void loadUrl(){
		//判断是否有网络
		if(isNetworkAvailable(that)){
			String url = EnvironmentConfig.at("http://pre-member.school-platform.example/initegral/goBuildPage.do");
			ImeLogUtilC.e("CQ_WebViewActivity", "请求的路径url=" + url);
			// webView is still null when the screen was created without a network, so a later call
			// then loads nothing.
			if(webView != null){
				webView.loadUrl(url);
			}
		}else{
			IMEToastManager.getInstance().getIMEToastInterface()
					.showToastAlone(that, "没有网络无法刷新", Toast.LENGTH_SHORT);
		}
	}
}
