// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

public class AdWebView2 extends WebView {
    public interface WebViewCallback {
        void onClick();
    }

    private WebViewCallback clickCallback;

    public AdWebView2(Context context) { super(context); }

    public static AdWebView2 create(Context context, String content) {
        AdWebView2 view = new AdWebView2(context);
        view.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        return view;
    }

    public void setClickCallback(WebViewCallback callback) { this.clickCallback = callback; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clickCallback != null) clickCallback.onClick();
        return super.onTouchEvent(event);
    }
}
