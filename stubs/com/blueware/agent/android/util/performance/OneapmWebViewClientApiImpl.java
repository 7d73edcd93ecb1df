// Stand-in for the BlueWare/OneAPM monitoring agent (pass-through).
package com.blueware.agent.android.util.performance;

import android.webkit.WebView;

/**
 * Ignores the view and finished pages, and never overrides a URL load.
 */
public class OneapmWebViewClientApiImpl implements OneapmWebViewClientApi {
    public static OneapmWebViewClientApi newApi(WebView view) {
        return new OneapmWebViewClientApiImpl();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }
}
