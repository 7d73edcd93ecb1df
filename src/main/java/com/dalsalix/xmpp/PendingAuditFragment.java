/*
 * Shows the pending-audit web page inside PendingAuditActivity. When the view is created, the
 * fragment finds the WebView through its activity and enables scripts, file access and zoom. It
 * then loads the account's pending audit URL, built with the activity's xsid and jid values, and
 * every resume reloads that page. The WebView and the last finished URL live in static fields, so
 * the nested clients and other classes reach them without an instance, and the most recent
 * initWebView call decides what they hold.
 */
package com.dalsalix.xmpp;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;


import unnamed.AccountManager;
import unnamed.HttpClient2;

public class PendingAuditFragment extends Fragment {
    /**
     * Static, so each initWebView call overwrites it, and it stays null until the first one runs;
     * onResume reloads whatever it holds.
     */
    public static WebView webView;
    public static String currentUrl;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initWebView() {
        webView = (WebView) getActivity().findViewById(R.id.web_audit);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setBuiltInZoomControls(true);
        // Drop the bridge the system WebView exposes to page scripts
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        Map<String, String> map = new HashMap<>();
        // Both query values are read from PendingAuditActivity's static fields when the page is
        // loaded, so they must be set before this view is created.
        map.put("xsid", PendingAuditActivity.xsid);
        map.put("jid", PendingAuditActivity.jid);
        webView.loadUrl(HttpClient2.buildUrl(AccountManager.getInstance().getPendingAuditUrl(),map));
        webView.setWebViewClient(new PendingAuditWebViewClient(this));
        webView.setWebChromeClient(new PendingAuditWebChromeClient(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_audit, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated runs before onResume in the fragment lifecycle, so webView is set by the
        // time this reload runs.
        webView.reload();
    }

    /** Keeps the page shown in currentUrl; a link opened from the list is an audit's own page. */
    static class PendingAuditWebViewClient extends WebViewClient {
        PendingAuditWebViewClient(Fragment fragment) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            PendingAuditActivity.hideAuditLayout();
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Records each finished page's URL in PendingAuditFragment's static field; the Y tab's
            // subclass overrides this to write its own field.
            currentUrl = url;
        }
    }

    /** The page's title becomes the screen's. */
    static class PendingAuditWebChromeClient extends WebChromeClient {
        private final Fragment fragment;

        PendingAuditWebChromeClient(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title is applied only when the host is a PendingAuditActivity; a detached
            // fragment's null activity also fails the instanceof check, so nothing happens then.
            if (fragment.getActivity() instanceof PendingAuditActivity) {
                ((PendingAuditActivity) fragment.getActivity()).titleBar.setTitle(title);
            }
        }
    }
}
