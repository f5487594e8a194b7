// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;
import android.webkit.WebView;

public abstract class BaseWebView extends WebView {
    public BaseWebView(Context context) { super(context); }
}
