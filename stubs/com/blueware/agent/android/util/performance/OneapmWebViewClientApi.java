// Stand-in for the BlueWare/OneAPM monitoring agent (pass-through).
package com.blueware.agent.android.util.performance;

import android.webkit.WebView;

public interface OneapmWebViewClientApi {
    boolean shouldOverrideUrlLoading(WebView view, String url);

    void onPageFinished(WebView view, String url);
}
