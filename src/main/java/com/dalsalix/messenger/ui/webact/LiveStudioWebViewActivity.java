/*
 * Hosts a WebView that loads either a local index.html from the web patch directory or the URL in
 * the intent extra "link_url", under a title bar whose back button walks WebView history before
 * finishing. These overrides fill BaseActivity's setup hooks, and init configures the WebView
 * before loading anything. Page script calls webShare through the bridge to store share fields,
 * which the more button later hands to a ShareDialog. The chrome client mirrors load progress and
 * page titles into the title bar, and swaps the WebView for a landscape full-screen frame while a
 * custom video view is shown.
 */
package com.dalsalix.messenger.ui.webact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.blueware.agent.android.instrumentation.webview.WebViewInstrumentation;
import com.blueware.agent.android.util.performance.OneapmWebViewClientApi;
import com.blueware.agent.android.util.performance.OneapmWebViewClientApiImpl;
import com.blueware.agent.android.util.performance.WebViewAdapterFactory;
import com.dalsalix.base.view.BaseActivity;
import com.dalsalix.messenger.selectPerson.SelectPersonAct;
import com.dalsalix.xmpp.R;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.WebPatchPaths;

public class LiveStudioWebViewActivity extends BaseActivity {
    private WebView mWebView;
    private TextView mTitleView;
    private ProgressBar mProgressBar;
    /**
     * The four share fields and isShare stay null or false until page script calls webShare, and
     * showMoreDialog reads them as they are at that moment.
     */
    private String mShareTitle;
    private String mShareBitmap;
    private String mShareUrl;
    private String mShareSummary;

    private boolean isShare = false;

    @Override
    protected void setContentView() {
        setContentView(R.layout.live_studio_web);
    }

    @Override
    protected void findViews() {
        mTitleView = (TextView) findViewById(R.id.title_bar_web_title);
        mProgressBar = (ProgressBar) findViewById(R.id.live_studio_web_progress);
        mWebView = (WebView) findViewById(R.id.live_studio_webView);
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.title_bar_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed: step back through page history first and close the
                // activity only when there is none.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        findViewById(R.id.title_bar_web_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.title_bar_web_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog();
            }
        });
    }

    @Override
    protected void init() {
        // Clients, settings and the JavaScript bridge are installed before the first load, so the
        // first page already gets progress, titles and the webShare bridge.
        initWebView();
        loadUrl();
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        mWebView.setOnTouchListener(null);
        NewWebViewClient webViewClient = new NewWebViewClient();
        WebView webView = mWebView;
        // mWebView is declared as WebView, so this test is true whenever it is non-null and the
        // instrumented setter is the branch taken.
        if (webView instanceof WebView)
            WebViewInstrumentation.setWebViewClient(mWebView, webViewClient);
        else
            webView.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new NewWebChromeClient();
        webView = mWebView;
        if (webView instanceof WebView)
            WebViewInstrumentation.setWebChromeClient(mWebView, webChromeClient);
        else
            webView.setWebChromeClient(webChromeClient);
        WebSettings settings = mWebView.getSettings();
// 开启JavaScript支持
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // 设置默认编码
        settings.setDefaultTextEncodingName("utf-8");
        // 设置支持页面缩放
        settings.setSupportZoom(true);
        // webview是否支持放大缩小
        settings.setBuiltInZoomControls(false);
        // 启用webview里的缩放控制
        settings.setDisplayZoomControls(false);
        // 扩大页面的比例
        settings.setUseWideViewPort(true);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
// 设置WebView启动加载时，上半部分内容全部显示（缩小模式）
        settings.setLoadWithOverviewMode(true);

        // Page script reaches this object as window.JavaScriptInterface, and its webShare method
        // fills the share fields.
        mWebView.addJavascriptInterface(new JavaScriptInterface(this, mWebView), "JavaScriptInterface");

    }

    private void loadUrl() {
        // Falls back to the intent URL when no patch directory is set or it has no index.html;
        // otherwise the local file's URI is loaded instead of the link.
        String url = getIntent().getStringExtra("link_url");
        String webPatchResourcePath = WebPatchPaths.getWebPatchResourcePath();
        if (TextUtils.isEmpty(webPatchResourcePath)) {
            mWebView.loadUrl(url);
        } else {
            File file = new File(webPatchResourcePath, "index.html");
            if (!file.exists()) {
                mWebView.loadUrl(url);
            } else {
                Uri uri = Uri.fromFile(file);
                mWebView.loadUrl(uri.toString());
            }
        }
    }

    private class JavaScriptInterface extends WebViewJS {

        public JavaScriptInterface(Activity activity, WebView webView) {
            super(activity, webView);
        }

        @JavascriptInterface
        public void webShare(String json) {
            Logger2.log(json);
            JSONObject jsonObject;
            try {
                jsonObject = JSONObjectInstrumentation.init(json);
                if (jsonObject.has("title"))
                    mShareTitle = jsonObject.getString("title");
                if (jsonObject.has("isShare"))
                    isShare = jsonObject.getBoolean("isShare");
                if (jsonObject.has("thumbnail"))
                    mShareBitmap = jsonObject.getString("thumbnail");
                if (jsonObject.has("summary"))
                    mShareSummary = jsonObject.getString("summary");
                if (jsonObject.has("url"))
                    mShareUrl = jsonObject.getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private class NewWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The monitoring API is created on first use, from whichever of this method or
            // onPageFinished runs first, and is then reused.
            if (api == null)
                api = OneapmWebViewClientApiImpl.newApi(WebViewAdapterFactory.newWebViewAdapter(view));
            // If the monitoring API claims the URL, it is consumed. A non-null hit test result
            // means a user tap, so false lets the WebView load it itself; otherwise the URL is
            // loaded here, and either way navigation stays in this WebView.
            if (api.shouldOverrideUrlLoading(WebViewAdapterFactory.newWebViewAdapter(view), url)) {
                return true;
            } else if (view.getHitTestResult() != null) {
                return false;
            }

            view.loadUrl(url);
            return true;
        }

        private OneapmWebViewClientApi api;

        @Override
        public void onPageFinished(WebView view, String url) {
            if (api == null)
                api = OneapmWebViewClientApiImpl.newApi(WebViewAdapterFactory.newWebViewAdapter(view));
            api.onPageFinished(WebViewAdapterFactory.newWebViewAdapter(view), url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
            // The dialog leaves the choice to the user: the "返回" button passes the error to the
            // base WebViewClient handling, and "继续" calls handler.proceed so the page keeps
            // loading.
            MessageDialog.Builder builder = new MessageDialog.Builder(LiveStudioWebViewActivity.this);
            builder.setTitle(getString(R.string.webview_security_warning_title));
            builder.setMessage(getString(R.string.webview_security_warning_tips));
            builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    /*
                     * 收到https证书错误，默认处理方式：handler.cancel(); 取消去读取；
					 * 这个地方可以改为使用：handler.proceed();
					 * 执行继续去读取https（此时程序会不安全）；
					 */
                    NewWebViewClient.super.onReceivedSslError(view, handler, error);
                }
            });
            builder.setNegativeButton("继续", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            builder.create().show();
        }
    }

    private class NewWebChromeClient extends WebChromeClient {

        WebChromeClient.CustomViewCallback customViewCallback;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it again if hidden, so a new load
            // after a finished one brings the bar back.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                if (View.GONE == mProgressBar.getVisibility())
                    mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Empty titles are skipped, so the title bar keeps the last non-empty page title.
            if (!TextUtils.isEmpty((title)))
                mTitleView.setText(title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            // The callback is kept so onHideCustomView can tell the WebView the custom view was
            // closed; a null callback leaves the page view unchanged.
            if (callback != null) {

                this.customViewCallback = callback;
                mWebView.setVisibility(View.GONE);
                FrameLayout videoFrame = (FrameLayout) findViewById(R.id.live_studio_web_video);

                videoFrame.setVisibility(View.VISIBLE);

                videoFrame.addView(view);


                // Landscape and full screen are turned on together here and turned off together in
                // onHideCustomView.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                setFullScreen();
            }
        }

        @Override
        public void onHideCustomView() {
            // Undoes onShowCustomView: notifies the stored callback, returns to sensor portrait,
            // leaves full screen, and restores the WebView in place of the emptied video frame.
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            quitFullScreen();

            mWebView.setVisibility(View.VISIBLE);
            FrameLayout videoFrame = (FrameLayout) findViewById(R.id.live_studio_web_video);
            videoFrame.removeAllViews();
            videoFrame.setVisibility(View.GONE);

        }
    }

    /**
     * 取消全屏
     */
    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Clears only the FULLSCREEN bit and keeps the other window flags, then also drops
        // LAYOUT_NO_LIMITS.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    private void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void showMoreDialog() {
        // A new dialog is built on each press. isShowSharePanel has to run before show, because
        // the dialog's onCreate reads isShare to decide whether the share container appears.
        ShareDialog shareDialog = new ShareDialog(this, R.style.loadingDialog);
        shareDialog.isShowSharePanel(isShare);

        shareDialog.setShareContent(mShareUrl, mShareTitle, mShareSummary, mShareBitmap);
        if (!shareDialog.isShowing())
            shareDialog.show();
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the field is set to null so it
        // cannot be used after destroy.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    class ShareDialog extends unnamed.ShareDialog {
        private boolean isShare;

        public ShareDialog(Activity context, int theme) {
            super(context, theme);
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setContentView(R.layout.studio_share);
            init();
            initListener();
            initDialogWindow();
        }

        private void init() {

            // The share container appears only when the page sent isShare true; otherwise the
            // layout's own visibility applies.
            if (isShare)
                findViewById(R.id.shareContainer).setVisibility(View.VISIBLE);
        }

        @Override
        protected void initListener() {
            super.initListener();
            findViewById(R.id.shareSendFriend).setOnClickListener(this);
            findViewById(R.id.shareReload).setOnClickListener(this);
        }

        public void isShowSharePanel(boolean isShare) {
            this.isShare = isShare;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.shareSendFriend:
                    // Passes the activity's current share URL and title to the person picker with
                    // shareMsgType 1.
                    LiveStudioWebViewActivity.this.startActivity(new Intent(LiveStudioWebViewActivity.this, SelectPersonAct.class).putExtra("sendUrl", LiveStudioWebViewActivity.this.mShareUrl).putExtra("sendTitle", LiveStudioWebViewActivity.this.mShareTitle).putExtra("shareMsgType", 1));
                    break;
                case R.id.shareReload:
                    mWebView.reload();
                    break;
            }
            // Every click, including the two handled above, is also passed on to the base dialog's
            // onClick.
            super.onClick(v);

        }
    }

}
