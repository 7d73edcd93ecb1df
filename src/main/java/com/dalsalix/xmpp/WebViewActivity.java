/*
 * Shows the link_url extra in a WebView under a title bar. onCreate reads the extras and builds
 * the internal-scheme addresses. setupWebView then configures the view, registers a broadcast
 * receiver that onDestroy unregisters, and posts openUrl. openUrl sets title bar and bottom bar
 * visibility from query parameters and then loads the page. Addresses in the internal scheme never
 * reach the WebView, and the close address finishes the screen. A load error hides the page; the
 * title bar refresh action later shows it again and reloads linkUrl unless a page has loaded
 * meanwhile.
 */
package com.dalsalix.xmpp;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.dalsalix.xmpp.authenticate.LoginActivity;
import com.dalsalix.xmpp.utils.PackageUtils;
import com.dalsalix.xmpp.utils.StringUtils;
import com.dalsalix.xmpp.utils.UploadResultHandler;
import com.dalsalix.xmpp.utils.WebViewUtils;

import unnamed.ChatTitleBar;

public class WebViewActivity extends BaseFragmentActivity implements View.OnClickListener,
		DownloadListener {

	/**
	 * When non-empty, onPageFinished returns early and never sets up the title bar refresh action.
	 */
	private String mobile;
	/**
	 * When non-empty, the back key opens login instead of browsing back. The receiver's method 1
	 * broadcast can replace it.
	 */
	String deviceId;
	private String linkUrl;


	/**
	 * These are static, so every instance shares them and they outlive this screen. The receiver
	 * and the title callback write them here.
	 */
	public static String pendingUrl = null;
	public static String pendingTitle = null;
	public static String pendingDeviceId = null;
	public static String pendingLinkUrl = null;
	public static String pendingMessage = null;

	/**
	 * True only after a page finished while the WebView was visible; pageLoadTask checks it to
	 * skip a reload.
	 */
	boolean pageLoaded = false;
	/**
	 * Receives the result of request code 1. If it is still unhandled at destroy, it is given
	 * RESULT_CANCELED.
	 */
	UploadResultHandler activityResultHandler;

	/**
	 * Set in onCreate from a string resource. closeUrl, chatUrl and profileUrl are built from it,
	 * so each of them starts with it.
	 */
	public String internalScheme;
	public String closeUrl;
	public String chatUrl;
	public String profileUrl;

	String titleText;

	ChatTitleBar titleBar;

	/**
	 * Created with the activity on the main thread, so pageLoadTask runs there.
	 */
	Handler pageHandler = new Handler();

	@SuppressLint("SetJavaScriptEnabled")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupWebView(final String url) {
		// Paired with unregisterReceiver in onDestroy.
		registerLinkReceiver();

		ImageView refreshButton = (ImageView) findViewById(R.id.refresh);
		ImageView goBackButton = (ImageView) findViewById(R.id.go_back);
		ImageView goForwardButton = (ImageView) findViewById(R.id.go_forward);

		WebView webView = (WebView) findViewById(R.id.webview);

		WebSettings settings = webView.getSettings();

		settings.setJavaScriptEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setDefaultTextEncodingName("utf-8");
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);

		webView.setDownloadListener(this);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String uri) {

				// Any address starting with internalScheme is consumed by returning true, so the
				// WebView never loads it. Only closeUrl has an effect; the chat and profile
				// addresses are consumed without any action.
				if (uri.startsWith(internalScheme)) {
					if (uri.startsWith(closeUrl)) {
						WebViewActivity.this.finish();
					}

					return true;
				}
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// A page that finishes while the view is hidden after an error leaves pageLoaded
				// false, so a later refresh tap loads linkUrl again.
				pageLoaded = view.getVisibility() == View.VISIBLE;
				if (!TextUtils.isEmpty(mobile)) {
					return;
				}
				showRefreshButton();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Hides the page and both refresh controls; showWebView undoes exactly these three
				// changes.
				hideWebView();
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				if ( title!= null && !title.startsWith("http://")) {
					pendingTitle = title;
				}
			}

		});

		// On API 11 and up, this removes the searchBoxJavaBridge_ interface and hides the
		// on-screen zoom buttons, while pinch zoom stays enabled.
		if (Build.VERSION.SDK_INT >= 11) {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
		}
		if (Build.VERSION.SDK_INT >= 11) {
			webView.getSettings().setDisplayZoomControls(false);
		}

		String userAgent = webView.getSettings().getUserAgentString();
		// Appends the app version to the default agent; for example, version 2.1 gives the agent
		// text followed by " XM/2.1".
		userAgent += " XM/" + PackageUtils.getVersion(this);
		webView.getSettings().setUserAgentString(userAgent);
		// Posted, so the first load runs only after the current main-thread work, including the
		// rest of onCreate, has finished.
		webView.post(new Runnable() {
			@Override
			public void run() {
				openUrl(url);
			}
		});

		refreshButton.setOnClickListener(this);
		goBackButton.setOnClickListener(this);
		goForwardButton.setOnClickListener(this);
	}

	private void setBottomTabVisible(boolean visible) {
		if (visible)
			findViewById(R.id.bottom_tab).setVisibility(View.VISIBLE);
		else
			findViewById(R.id.bottom_tab).setVisibility(View.GONE);
	}

	/**
	 * Title bar is shown unless titlebarVisible is present and not "1"; the bottom tab is shown
	 * only for toolbarVisible=1. For example, a query of titlebarVisible=0 alone hides both.
	 */
	final void openUrl(String url) {
		Uri uri = Uri.parse(url);
		String titlebarVisibleString = uri
				.getQueryParameter("titlebarVisible");
		String toolbarVisibleString = uri.getQueryParameter("toolbarVisible");
		
		boolean titlebarVisible = isTitlebarVisible(titlebarVisibleString);
		boolean toolbarVisible = isToolbarVisible(toolbarVisibleString);
		
		if (titlebarVisible) {
			titleBar.setVisible(true);
		} else {
			titleBar.setVisible(false);
		}

		if (toolbarVisible) {
			setBottomTabVisible(true);
		} else {
			setBottomTabVisible(false);
		}

		WebView webView = (WebView) findViewById(R.id.webview);
		webView.loadUrl(url);
	}

	private boolean isTitlebarVisible(String titlebarVisibleString) {
		boolean extractValue = true;
		// A missing parameter counts as visible; any other value, including an empty one, hides
		// the bar.
		if (titlebarVisibleString == null || titlebarVisibleString.equals("1")) {
			extractValue = true;
		} else {
			extractValue = false;
		}
		return extractValue;
	}

	private boolean isToolbarVisible(String toolbarVisibleString) {
		boolean extractValue = false;
		// The default is hidden, and only the exact text "1" shows the tab.
		if (toolbarVisibleString != null && toolbarVisibleString.equals("1")) {
			extractValue = true;
		} else {
			extractValue = false;
		}
		return extractValue;
	}

	final boolean isGroupChat(String mobile) {
		// Returns true when the text contains "@muc"; a null argument throws.
		return mobile.contains("@muc");
	}

	final void returnToLogin() {
		Intent success = new Intent(this, LoginActivity.class);

		startActivity(success);
		finish();
	}

	final void hideWebView() {
		WebView webView = (WebView) findViewById(R.id.webview);
		webView.setVisibility(View.INVISIBLE);
		findViewById(R.id.refresh).setVisibility(View.INVISIBLE);
		titleBar.setRefreshVisible(false);
	}

	final void showWebView() {
		findViewById(R.id.refresh).setVisibility(View.VISIBLE);
		WebView webView = (WebView) findViewById(R.id.webview);
		webView.setVisibility(View.VISIBLE);
		titleBar.setRefreshVisible(true);
	}

	final void hideKeyboard() {
		// peekDecorView returns null before the window has a view, and then there is no keyboard
		// to hide.
		View view = this.getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	final void showRefreshButton() {
		// Acts only while the view with id image is visible. A tap on the refresh action then
		// re-shows the page and posts pageLoadTask.
		if (findViewById(R.id.image).getVisibility() == View.VISIBLE) {
			titleBar.setRefreshIcon(R.drawable.refresh_web);
			titleBar.applyRefresh();
			titleBar.setRefreshListener(new ChatTitleBar.RefreshListener() {
				
				@Override
				public void onClickRefresh() {
					showWebView();
					pageHandler.post(pageLoadTask);
				}
			});

		}
	}

	/**
	 * Reloads the raw linkUrl unless a page has finished while visible; otherwise the refresh tap
	 * only re-shows the existing page.
	 */
	Runnable pageLoadTask = new Runnable() {
		@Override
		public void run() {
			if (pageLoaded) {
				return;
			}
			openUrl(linkUrl);
		}
	};

	public void registerLinkReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.dalsalix.xmpp.WebViewActivityAction");
		registerReceiver(linkReceiver, intentFilter);
	}

	private BroadcastReceiver linkReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Handles only this activity's own action. Method 1 stores the deviceId extra both
			// statically and in deviceId. Method 3 stores the url extra in pendingUrl without
			// loading it. A missing method reads as -1 and is ignored.
			if (!intent.getAction().equals("com.dalsalix.xmpp.WebViewActivityAction")) {
				return;
			}

			int method = intent.getIntExtra("method", -1);
			switch (method) {
			case 1:
				pendingDeviceId = intent.getStringExtra("deviceId");

				deviceId = pendingDeviceId;
				break;
			case 3:
				pendingUrl = intent.getStringExtra("url");
				break;
			default:
				break;
			}

		}
	};

	protected void sendLinkBroadcast() {
		// Sent with no method extra, so linkReceiver reaches its default case and does nothing
		// with it.
		final Intent i = new Intent("com.dalsalix.xmpp.WebViewActivityAction");
		sendBroadcast(i);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 is forwarded. The handler stays set, so onDestroy can tell whether
		// it answered.
		if (requestCode == 1) {
			if (activityResultHandler != null)
				activityResultHandler.handleResult(resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		WebView webView = (WebView) findViewById(R.id.webview);
		// Serves the bottom refresh, back and forward buttons set up in setupWebView; back and
		// forward do nothing at the ends of the history.
		switch (v.getId()) {
		case R.id.refresh:
			webView.reload();
			break;
		case R.id.go_back:
			if (webView.canGoBack()) {
				webView.goBack();
			}
			break;
		case R.id.go_forward:
			if (webView.canGoForward()) {
				webView.goForward();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The intent must carry extras; with none, getExtras returns null and the next line
		// throws.
		Bundle extras = getIntent().getExtras();

		mobile = extras.getString("mobile");
		deviceId = extras.getString("deviceId");
		linkUrl = extras.getString("link_url");
		titleText = getIntent().getStringExtra("title");
		linkUrl = getIntent().getStringExtra("link_url");

		// Must be set before setupWebView, whose link check reads internalScheme and closeUrl.
		internalScheme =  this.getString(R.string.internal_uri_scheme);
		chatUrl = internalScheme + "://www.messenger.example/chat";
		profileUrl = internalScheme + "://www.messenger.example/profile";
		closeUrl = internalScheme + "://www.messenger.example/close";

		titleBar = new ChatTitleBar(this);
		titleBar.initBar();
		setContentView(R.layout.activity_webview);
		titleBar.bindBar();
		titleBar.setTitle(titleText);
		titleBar.setBackListener(new ChatTitleBar.BackListener() {
			
			@Override
			public void onClickBackListener() {
				hideKeyboard();
				WebViewActivity.this.finish();
			}
		});

		// The normalized address is loaded first, but pageLoadTask later reloads linkUrl exactly
		// as it was received.
		setupWebView(StringUtils.normalizeUrl(linkUrl));

		titleBar.show();
	}

	@Override
	protected void onDestroy() {
		// A handler still waiting is told RESULT_CANCELED, so it always gets an answer before the
		// screen goes away.
		if (activityResultHandler != null && !activityResultHandler.isHandled()) {
			activityResultHandler.handleResult(Activity.RESULT_CANCELED, null);
			activityResultHandler = null;
		}
		super.onDestroy();
		// Matches registerReceiver in setupWebView.
		unregisterReceiver(linkReceiver);

	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		Uri uri = Uri.parse(url);
		// Hands the download address to any app that can view it; when none can, the exception is
		// swallowed and nothing happens.
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			this.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// no app can handle this download
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			WebView webView = (WebView) findViewById(R.id.webview);

			// 判断字符串是否为空
			if (!TextUtils.isEmpty(deviceId)) {
				returnToLogin();

				return super.onKeyDown(keyCode, event);
			} else {
				if (webView.canGoBack()) {
					webView.goBack();
					return true;
				}

			}

		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		WebView webView = (WebView) findViewById(R.id.webview);
		if (webView != null) {
			// Passes the lifecycle on to the page by calling its onPause script function through
			// WebViewUtils; onResume below does the same.
			WebViewUtils.callJavaScript(webView, "onPause", null, null);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		WebView webView = (WebView) findViewById(R.id.webview);
		if (webView != null) {
			WebViewUtils.callJavaScript(webView, "onResume", null, null);
		}
	}

}
