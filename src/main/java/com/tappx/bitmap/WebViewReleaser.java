/*
 * Creates a throwaway WebView on the stored context and destroys it at once, rethrowing any
 * Throwable, errors included, wrapped in a checked Exception.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.webkit.WebView;

public class WebViewReleaser {

	private final Context context;

	public WebViewReleaser(Context context) {
		this.context = context;
	}

	public void destroy2() throws Exception {
		destroyWebView();
	}

	private void destroyWebView() throws Exception {
		try {
			final WebView webView = new WebView(context);
			webView.destroy();
		} catch (Throwable error) {
			throw new Exception(error);
		}
	}

}
