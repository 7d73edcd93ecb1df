/*
 * Sets up the second audit tab the same way as PendingAuditFragment, but loads the account's Y
 * audit URL into its own WebView, with its own static webView and currentUrl. Its clients reuse
 * the first tab's navigation and title handling and change only where finished URLs are recorded.
 * handleBackKey lets a caller step back through this tab's history and bring the audit layout
 * back.
 */
package com.dalsalix.xmpp;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;


import unnamed.AccountManager;
import unnamed.HttpClient2;

public class PendingYAuditFragment extends Fragment {
    public static WebView webView;
    public static String currentUrl;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initWebView() {
        webView = (WebView) getActivity().findViewById(R.id.web_Yaudit);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setBuiltInZoomControls(true);
        // Drop the bridge the system WebView exposes to page scripts
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        Map<String, String> map = new HashMap<>();
        map.put("xsid", PendingAuditActivity.xsid);
        map.put("jid", PendingAuditActivity.jid);
        webView.loadUrl(HttpClient2.buildUrl(AccountManager.getInstance().getYAuditUrl(),map));
        webView.setWebViewClient(new PendingYAuditWebViewClient(this));
        webView.setWebChromeClient(new PendingYAuditWebChromeClient(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_yaudit, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.reload();
    }
    /**
     * Steps back only for the back key when history exists, then shows the audit layout again and
     * clears PendingAuditActivity.auditPending; it returns true in every case, including other
     * keys and an empty history.
     */
    public static boolean handleBackKey(int keyCode ,KeyEvent event){
        if (keyCode == KeyEvent.KEYCODE_BACK&&webView.canGoBack()){
            webView.goBack();
            PendingAuditActivity.showAuditLayout();
            PendingAuditActivity.auditPending=false;
        }
        return true;
    }

    /** Keeps the page shown in this tab's currentUrl; otherwise as the waiting tab's. */
    static class PendingYAuditWebViewClient extends PendingAuditFragment.PendingAuditWebViewClient {
        PendingYAuditWebViewClient(PendingYAuditFragment fragment) {
            super(fragment);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // This currentUrl resolves to PendingYAuditFragment's static field, because the
            // superclass has no field of that name, so the first tab's URL is left untouched.
            currentUrl = url;
        }
    }

    /**
     * Adds nothing of its own: titles go through the inherited onReceivedTitle.
     */
    static class PendingYAuditWebChromeClient extends PendingAuditFragment.PendingAuditWebChromeClient {
        PendingYAuditWebChromeClient(PendingYAuditFragment fragment) {
            super(fragment);
        }
    }
}
