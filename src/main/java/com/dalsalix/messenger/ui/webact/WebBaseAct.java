/*
 * Base screen for in-app web pages. onCreate sets the web layout between the title bar's two
 * layout hooks and starts with the title bar hidden. Subclasses then call initView, after
 * super.onCreate, with a URL, the two clients and an optional JavaScript interface. initView
 * configures the WebView, attaches the clients through WebViewInstrumentation, appends the app
 * version to the user agent and posts loadUrl. loadUrl reads the titlebarVisible and
 * toolbarVisible query parameters to show or hide the native bars before loading the page.
 */
package com.dalsalix.messenger.ui.webact;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blueware.agent.android.instrumentation.webview.WebViewInstrumentation;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.AppVersionUtil;

/**
 * Web基类
 * 
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebBaseAct extends BaseAct {
	public WebView webView;
	public LeftBackRightImageTitleBar titleBar;

	/**
	 * "1" hides the title bar; a missing value or any other value shows it, so titlebarVisible=0
	 * shows the bar.
	 */
	private boolean getTitleBarVisible(String vis) {
		if (vis == null)
			return true;
		if (vis.equals("1"))
			return false;
		return true;
	}

	/**
	 * The opposite default: only "1" shows the bottom toolbar, and anything else, including a
	 * missing value, hides it.
	 */
	private boolean getToolbarVisible(String vis) {
		if (vis == null)
			return false;
		if (vis.equals("1"))
			return true;
		return false;
	}

	private ZoomDensity getZoomDensity() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int density = metrics.densityDpi;

		ZoomDensity zoomDensity = ZoomDensity.MEDIUM;
		switch (density) {
		case DisplayMetrics.DENSITY_LOW:
			zoomDensity = ZoomDensity.CLOSE;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			zoomDensity = ZoomDensity.MEDIUM;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			zoomDensity = ZoomDensity.FAR;
			break;
		}

		return zoomDensity;
	}

	final void loadUrl(String url) {
		Uri uri = Uri.parse(url);
		String vis = uri.getQueryParameter("titlebarVisible");
		String toolPar = uri.getQueryParameter("toolbarVisible");

		if (getTitleBarVisible(vis)) {
			titleBar.setTilteBarShowing(true);
		} else
			titleBar.setTilteBarShowing(false);

		if (getToolbarVisible(toolPar))
			setToolBarShowing(true);
		else
			setToolBarShowing(false);

		((WebView) findViewById(R.id.webview)).loadUrl(url);
	}

	private void setToolBarShowing(boolean visible) {
		if (visible)
			findViewById(R.id.bottom_tab).setVisibility(View.VISIBLE);
		else
			findViewById(R.id.bottom_tab).setVisibility(View.GONE);
	}

	@SuppressLint("NewApi")
	public void initView(final String url, WebViewClient webViewClient,
			WebChromeClient webChromeClient, Object jsInterface, String jsInterfaceName) {
		// Hidden until loadUrl reads the page's toolbarVisible parameter.
		findViewById(R.id.bottom_tab).setVisibility(View.GONE);
		webView = (WebView) findViewById(R.id.webview);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setDefaultTextEncodingName("utf-8");
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		// Pages are always fetched from the network rather than the WebView cache.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// Exposed to page scripts under jsInterfaceName only when an object is given.
		if (jsInterface != null) {
			settings.setJavaScriptEnabled(true);
			webView.addJavascriptInterface(jsInterface, jsInterfaceName);
		}

		if (!(webView instanceof WebView)) {
			webView.setWebViewClient(webViewClient);
		} else {
			WebViewInstrumentation.setWebViewClient(webView, webViewClient);
		}
		if (!(webView instanceof WebView)) {
			webView.setWebChromeClient(webChromeClient);
		} else {
			WebViewInstrumentation.setWebChromeClient(webView,
					webChromeClient);
		}

		// On API 11 through 16 the platform registered a searchBoxJavaBridge_ object in WebViews;
		// it is removed here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
		}

		// Hides the on-screen zoom buttons while pinch zoom, enabled above, keeps working.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.getSettings().setDisplayZoomControls(false);
		}

		// The user agent keeps the default string and adds " XM/" followed by the app's version
		// name.
		String ua = webView.getSettings().getUserAgentString() + " XM/"
				+ AppVersionUtil.getVersionName(getApplicationContext());
		webView.getSettings().setUserAgentString(ua);

		// Posted to the view so the load runs after the current UI work finishes; an empty or null
		// URL loads nothing.
		webView.post(new Runnable() {
			@Override
			public void run() {
				if (!TextUtils.isEmpty(url)) {
					loadUrl(url);
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightImageTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_webview);
		titleBar.onPostActivityLayout();
		// Starts hidden; loadUrl shows it unless the URL carries titlebarVisible=1.
		titleBar.setTilteBarShowing(false);
		titleBar.hideImageButton();
	}
}
