// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.webkit.WebView;

public final class WebViewRegistry {
    public static void register(WebView webView) {}
}
