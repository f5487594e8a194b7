/*
 * A thin AdWebView subclass that only forwards the Context to its parent constructor.
 */
package com.tappx.bitmap;

import android.content.Context;

public class ContextAdView extends AdWebView {

    public ContextAdView(Context context) {
        super(context);
    }

}
