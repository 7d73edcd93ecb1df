/*
 * Shows the help page in a WebView under a title bar with a back button, and a progress bar
 * follows the loading and hides when a page finishes. Back steps through the page history first,
 * and it closes the screen, with a slide transition, only when there is no page to go back to.
 */
package com.dalsalix.xmpp.authenticate;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dalsalix.xmpp.R;

import unnamed.ActionBarHelper;
import unnamed.EnvironmentConfig;

/**
 * 使用帮助
 */
public class LoginHelp extends Activity {

	// 页面标题栏菜单
	ActionBarHelper titleBar;
	// 加载网页
	WebView webView;
	// 数据加载进度条
	ProgressBar progressBar;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initWebView() {
		progressBar = (ProgressBar) findViewById(R.id.progressBar2);
		webView = (WebView) findViewById(R.id.login_help);
		// JavaScript, file access and built-in zoom are turned on; the address comes from
		// EnvironmentConfig.at.
		WebSettings ws = webView.getSettings();
		// 设置WebView属性，能够执行JavaScript脚本
		ws.setJavaScriptEnabled(true);
		ws.setAllowFileAccess(true);
		ws.setBuiltInZoomControls(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			// 去除安全隐患
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
		webView.loadUrl(EnvironmentConfig.at("http://notice.example/help/index.html"));
		webView.setWebViewClient(new HelpWebViewClient(this));
		webView.setWebChromeClient(new HelpWebChromeClient(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.activity_login_help);
		titleBar.onPostActivityLayout();
		titleBar.showBackButton();
		titleBar.setTitle("使用帮助");
		titleBar.hideRightButton();

		// 初始化网页
		initWebView();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the page has no history left, the transition is set, the screen finishes and false
		// is returned.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			// 返回键退回
			webView.goBack();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 启动左进右出过渡效果
			this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);

	}

	/** Opens the help's links in this page's view and hides the progress bar once a page is in. */
	static class HelpWebViewClient extends WebViewClient {
		private final LoginHelp act;

		HelpWebViewClient(LoginHelp act) {
			this.act = act;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every link loads in this same view; returning true tells the WebView that the app
			// has handled the URL.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			act.progressBar.setVisibility(View.GONE);
		}
	}

	/** Shows how far the page has loaded. */
	static class HelpWebChromeClient extends WebChromeClient {
		private final LoginHelp act;

		HelpWebChromeClient(LoginHelp act) {
			this.act = act;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// The bar stays visible below 100 and hides at 100, in step with onPageFinished hiding
			// it.
			act.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
			act.progressBar.setProgress(newProgress);
		}
	}
}
