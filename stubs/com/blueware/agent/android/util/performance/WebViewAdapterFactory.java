// Stand-in for the BlueWare/OneAPM monitoring agent (pass-through).
package com.blueware.agent.android.util.performance;

import android.webkit.WebView;

public class WebViewAdapterFactory {
    public static WebView newWebViewAdapter(WebView view) {
        return view;
    }
}
