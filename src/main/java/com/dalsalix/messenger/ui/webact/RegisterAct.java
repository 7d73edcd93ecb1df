/*
 * Shows the registration web page inside WebBaseAct's WebView. The URL comes from the currently
 * selected environment, with titlebarVisible=1 appended, which makes loadUrl hide the native title
 * bar. WebViewJS is exposed to the page as "JavaScriptInterface". RegisterWebChromeClient copies
 * page titles into the title bar. RegisterWebClient passes navigation and page-finished events to
 * a OneAPM API object and shows the WebView once a page has loaded.
 */
package com.dalsalix.messenger.ui.webact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blueware.agent.android.util.performance.OneapmWebViewClientApi;
import com.blueware.agent.android.util.performance.OneapmWebViewClientApiImpl;
import com.blueware.agent.android.util.performance.WebViewAdapterFactory;
import com.dalsalix.xmpp.R;

import unnamed.EnvironmentSelector;

public class RegisterAct extends WebBaseAct implements View.OnClickListener {

	@Override
	public void onClick(View v) {
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The parameter is added by plain concatenation, so the register URL must already end in a
		// query separator for loadUrl to read titlebarVisible as 1.
		initView(
				EnvironmentSelector.getCurrent().getRegisterUrl() + "titlebarVisible=1",
				new RegisterWebClient(),
				new RegisterWebChromeClient(),
				new WebViewJS(this, (WebView) findViewById(R.id.webview)),
				"JavaScriptInterface");
	}

	private class RegisterWebChromeClient extends WebChromeClient {
		@Override
		public void onReceivedTitle(WebView view, String title) {
			if (!TextUtils.isEmpty(title))
				titleBar.setTitle(title);
		}
	}

	private class RegisterWebClient extends WebViewClient {
		/**
		 * Created on the first callback of either method, then shared by both.
		 */
		private OneapmWebViewClientApi api;

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (api == null) {
				api = OneapmWebViewClientApiImpl.newApi(WebViewAdapterFactory
						.newWebViewAdapter(view));
			}

			// The URL is overridden if either the OneAPM API claims it or the default
			// WebViewClient does; the default does not, so in that case the WebView loads it.
			return api.shouldOverrideUrlLoading(
					WebViewAdapterFactory.newWebViewAdapter(view), url)
					|| super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			if (api == null)
				api = OneapmWebViewClientApiImpl.newApi(WebViewAdapterFactory
						.newWebViewAdapter(view));

			api.onPageFinished(
					WebViewAdapterFactory.newWebViewAdapter(view), url);
			super.onPageFinished(view, url);
			// The WebView is made visible once a page has finished loading.
			findViewById(R.id.webview)
					.setVisibility(View.VISIBLE);
		}
	}
}
