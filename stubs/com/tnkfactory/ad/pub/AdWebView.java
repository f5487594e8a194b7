// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebView extends WebView {
    public interface PageListener {
        void onFirstLoad();

        void onFinish();
    }

    private PageListener pageListener;
    private boolean firstLoad = true;
    protected Handler handler;

    public AdWebView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                PageListener l = pageListener;
                if (l == null) return;
                if (firstLoad) {
                    firstLoad = false;
                    l.onFirstLoad();
                }
                l.onFinish();
            }
        });
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void enableExtra() {
    }

    public void enableClick() {
    }
}
