package com.dalsalix.messenger.ui.webact;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsalix.messenger.ImeUrlHelper;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.xmpp.R;

/**
 * Shows the web page named by the "link_url" extra. "title" sets the title (else the page's own
 * title is shown), "forceShowTitle" shows the title bar whatever the URL's titlebarVisible says,
 * and "deviceId" marks a page opened from the sign-in screen: going back from it returns there.
 * "forceHideMenu" asks for what WebBaseAct always does: the title bar's menu button stays hidden.
 */
public class WebViewActivity extends WebBaseAct {
	/** The image the page last showed (WebViewJS.showSource), shared with the page link. */
	public static String currentImageUrl;

	private String titleText;
	private String deviceId;

	public static void startForBindPhone(Activity activity, String xsid, String phone) {
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("link_url", ImeUrlHelper.buildBindPhoneUrl(xsid, phone));
		intent.putExtra("forceShowTitle", true);
		intent.putExtra("forceHideMenu", true);
		activity.startActivity(intent);
	}

	class XMWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return false;
		}

		@Override
		public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
			new AlertDialog.Builder(WebViewActivity.this)
					.setMessage(error.toString())
					.setPositiveButton(android.R.string.ok, new SslProceedOnClickListener(this, handler))
					.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							handler.cancel();
						}
					}).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String url = intent.getStringExtra("link_url");
		titleText = intent.getStringExtra("title");
		deviceId = intent.getStringExtra("deviceId");
		final boolean forceShowTitle = intent.getBooleanExtra("forceShowTitle", false);
		if (!TextUtils.isEmpty(titleText))
			titleBar.setTitle(titleText);
		initView(url, new XMWebViewClient(), new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				if (TextUtils.isEmpty(titleText) && !TextUtils.isEmpty(title))
					titleBar.setTitle(title);
			}
		}, new WebViewJS(this, (WebView) findViewById(R.id.webview)), "JavaScriptInterface");
		// Runs after initView's load, which sets the title bar from the URL.
		webView.post(new Runnable() {
			@Override
			public void run() {
				if (forceShowTitle)
					titleBar.setTilteBarShowing(true);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!TextUtils.isEmpty(deviceId)) {
				startActivity(new Intent(this, IMESignInWindowController.class));
				finish();
				return true;
			}
			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
