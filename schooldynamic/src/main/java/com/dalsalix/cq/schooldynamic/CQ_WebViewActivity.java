/*
 * Shows the invite-teachers page in a WebView, in a portrait activity that keeps the screen on and
 * has back and refresh buttons. onCreate builds the view first and loads only when
 * isNetworkAvailable finds a connected network. Refresh repeats the same check through loadUrl.
 */
package com.dalsalix.cq.schooldynamic;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.dalsalix.api.utils.toast.IMEToastManager;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.ryg.dynamicload.DLBasePluginActivity;
import unnamed.EnvironmentConfig;

/**
 * 邀请同校老师
 *
 */
public class CQ_WebViewActivity extends DLBasePluginActivity {
	private LeftBackRightTextTitleBar titleBar;
	private WebView webView;

	/** 点击事件 返回 */
	View.OnClickListener mTitleBarleftClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			that.finish();
		}
	};
	/** 点击事件 刷新 */
	View.OnClickListener mTitleBarRightClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			loadUrl();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightTextTitleBar(that);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.cq_dynamic_main);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("邀请同校老师");
		titleBar.setOnBackClickListener(mTitleBarleftClickListener);
		titleBar.setOnRightClickListener(mTitleBarRightClickListener);
		titleBar.setRightText("刷新");
		titleBar.showBackButton();
		titleBar.showRightButton();
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 强制为竖屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		that.setContentView(R.layout.cq_webview);
		initView();// 初始化一些参数
		// With no network the page stays blank, after a toast, until refresh finds a connection.
		if(isNetworkAvailable(that)){
			initVal();
		}else {
			IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "没有网络无法加载", Toast.LENGTH_SHORT);
		}
	}

	// 判断网络是否可用
	public boolean isNetworkAvailable(Activity activity) {
		// The application context is used to look up the connectivity service.
		Context context = activity.getApplicationContext();
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return false;
		} else {
			// True at the first network in the CONNECTED state; a missing manager, a null array or
			// no connected entry gives false.
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * 初始化一些参数
	 */
	private void initView() {
		webView = (WebView) that.findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// Returning true after loading here keeps every followed link inside this WebView.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
			}
		});
	}

	/**
	 * 初始化一些变量
	 */
	private void initVal() {
		loadUrl();
	}

	private void loadUrl() {
		if(isNetworkAvailable(that)){
			// The base path comes from EnvironmentConfig.at; the school id from CQ_Global is added
			// as the xsid query parameter.
			String path = EnvironmentConfig.at("http://pre-member.example/iteacher/goInviteTeacher.do");
			String url = path + "?xsid=" + CQ_Global.getXsid();
			// Only the base path is logged, without the xsid.
			ImeLogUtilC.e("CQ_WebViewActivity", "请求的路径url=" + path);
			// Guards against the view not yet being set by initView.
			if (webView != null) {
				webView.loadUrl(url);
			}
		}else {
			IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "没有网络无法刷新", Toast.LENGTH_SHORT);
		}
	}
}
