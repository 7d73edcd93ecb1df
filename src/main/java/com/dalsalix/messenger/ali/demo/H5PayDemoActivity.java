package com.dalsalix.messenger.ali.demo;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsalix.messenger.ui.BaseAct;

/**
 * The web payment page of the payment demo (PayDemoActivity.h5Pay): shows the page named by the
 * "url" extra; without one it says so, and its button (H5PayDemoFinishListener) closes the screen.
 */
public class H5PayDemoActivity extends BaseAct {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String url = extras == null ? null : extras.getString("url");
        if (TextUtils.isEmpty(url)) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("没有指定支付页面")
                    .setPositiveButton(android.R.string.ok, new H5PayDemoFinishListener(this)).show();
            return;
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url);
    }
}
