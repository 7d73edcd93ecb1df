package com.dalsalix.messenger.ui.webact;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslProceedOnClickListener implements DialogInterface.OnClickListener {

    SslProceedOnClickListener(WebViewActivity.XMWebViewClient webViewClient, SslErrorHandler handler) {
        this.webViewClient = webViewClient;
        this.handler = handler;
    }

    // Continues loading the page despite the SSL error once the user confirms in the dialog.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.proceed();
    }

    final SslErrorHandler handler;
    final WebViewActivity.XMWebViewClient webViewClient;
}
