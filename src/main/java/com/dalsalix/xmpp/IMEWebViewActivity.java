/*
 * Shows a web page inside a WebView, loading the URL from the "url" intent extra after
 * StringUtils2.formatUrl. onCreate first checks the network; with none it shows only the
 * no-network image and returns early, so webView, cookieManager and progressDialog stay null.
 * Otherwise it builds the progress dialog, wires the back text, configures the WebView and enables
 * cookies before loading. The helper listener, handler, timer and client objects all receive this
 * activity. A file chooser answer comes back through onActivityResult under request code 1.
 */
package com.dalsalix.xmpp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsalix.xmpp.utils.AppVersion;
import com.dalsalix.xmpp.utils.NetworkUtils;
import com.dalsalix.xmpp.utils.StringUtils2;

import java.util.Timer;

import unnamed.AccountManager;

public class IMEWebViewActivity extends Activity
{
  /**
   * onActivityResult compares against the literal 1 rather than this field, so both must stay
   * equal.
   */
  private final int fileChooserRequestCode = 1;
  /**
   * Pending file chooser callback; it is cleared after one answer so each request receives exactly
   * one value.
   */
  ValueCallback<Uri> filePathCallback;
  private String downloadPath = Environment.getExternalStorageDirectory().getPath() + "/ime/dt/cache/download/";
  private CookieManager cookieManager;
  private TextView backText;
  final String tag = getClass().getSimpleName();
  int progress = 0;
  ProgressDialog progressDialog;
  Handler handler;
  private View.OnClickListener clickListener;
  private WebView webView;
  Timer timer;
  /**
   * Built during field initialization, so it gets this activity before the constructor body and
   * onCreate run.
   */
  WebViewTimer webViewTimer = new WebViewTimer(this);
  
  public IMEWebViewActivity()
  {
    // Listener and handler exist before onCreate, so they are ready when the views are wired.
    this.clickListener = new WebViewClickListener(this);
    this.handler = new WebViewHandler(this);
  }
  
  @TargetApi(11)
  private void initWebView()
  {
    this.webView = ((WebView)findViewById(R.id.webview));
    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.getSettings().setSavePassword(false);
    this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    this.webView.getSettings().setSupportZoom(true);
    this.webView.getSettings().setBuiltInZoomControls(true);
    this.webView.getSettings().setDomStorageEnabled(true);
    // The application cache lives in the app's cache directory and is limited to 8388608 bytes.
    this.webView.getSettings().setAppCacheEnabled(true);
    this.webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
    this.webView.getSettings().setAppCacheMaxSize(8388608L);
    this.webView.getSettings().setAllowFileAccess(true);
    // removeJavascriptInterface exists only from API 11, hence both the guard and the TargetApi
    // annotation.
    if (Build.VERSION.SDK_INT >= 11) {
      this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
    }
    // Keeps the default user agent and appends " XM/" followed by the app's version name.
    String str = this.webView.getSettings().getUserAgentString() + " XM/" + AppVersion.getVersionName(this);
    this.webView.getSettings().setUserAgentString(str);
    this.webView.setWebViewClient(new WebViewClient2(this));
    this.webView.setWebChromeClient(new WebChromeClient2(this));
    this.webView.setDownloadListener(new WebDownloadListener(this));
  }
  
  final void loadAccountUrl()
  {
    String str = AccountManager.getInstance().getWebUrl();
    // CookieSyncManager.getInstance throws unless createInstance ran first, so this relies on
    // onCreate having taken the network path.
    CookieSyncManager.getInstance().sync();
    this.webView.loadUrl(str);
  }
  
  final boolean hasSessionCookie()
  {
    // True only when the cookie string for that host contains "JSESSIONID" anywhere; no cookies
    // give null and thus false.
    String str = this.cookieManager.getCookie("http://web.chatservice.example");
    return (str != null) && (str.indexOf("JSESSIONID") >= 0);
  }
  
  public void dial(String paramString)
  {
    // A bare number such as "12345" becomes "tel:12345", while an existing "tel:" prefix is kept;
    // ACTION_CALL places the call directly.
    if (!paramString.startsWith("tel:")) {
      paramString = "tel:" + paramString;
    }
    Uri localUri = Uri.parse(paramString);
    startActivity(new Intent("android.intent.action.CALL", localUri));
  }
  
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    if ((paramInt1 == 1) && (this.filePathCallback != null))
    {
      Uri localUri = null;
      // A cancelled result (anything but -1, RESULT_OK) or missing data still delivers null, so
      // the page's pending chooser is always answered.
      if ((paramIntent != null) && (paramInt2 == -1)) {
        localUri = paramIntent.getData();
      }
      this.filePathCallback.onReceiveValue(localUri);
      this.filePathCallback = null;
    }
  }
  
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    requestWindowFeature(1);
    setContentView(R.layout.activity_ime_webview);
    // Above API 9 the thread policy permits everything, so disk or network work on the main thread
    // is not flagged.
    if (Build.VERSION.SDK_INT > 9) {
      StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }
    if (!NetworkUtils.isNetworkAvailable(XmppApplication.instance))
    {
      // 0 is VISIBLE and 8 is GONE; only the no-network image remains on screen.
      findViewById(R.id.iv_no_network).setVisibility(0);
      findViewById(R.id.layout_webview).setVisibility(8);
      findViewById(R.id.back_content).setVisibility(8);
      return;
    }
    this.progressDialog = new ProgressDialog(this);
    this.progressDialog.setMessage("正在加载...");
    this.backText = ((TextView)findViewById(R.id.back_tv));
    this.backText.setOnClickListener(this.clickListener);
    initWebView();
    // The sync manager is created before any load, as loadAccountUrl requires.
    CookieSyncManager.createInstance(this);
    this.cookieManager = CookieManager.getInstance();
    this.cookieManager.setAcceptCookie(true);
    getIntent().getStringExtra("title");
    String str2 = StringUtils2.formatUrl(getIntent().getStringExtra("url"));
    // A blank formatted URL leaves the WebView empty.
    if (!TextUtils.isEmpty(str2)) {
      this.webView.loadUrl(str2);
    }
  }
}
