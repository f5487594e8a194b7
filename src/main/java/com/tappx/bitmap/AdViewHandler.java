/*
 * Attaches an ad to a view with viewability data, reports readiness and releases it.
 */
package com.tappx.bitmap;

import android.view.View;

public interface AdViewHandler {

    void attach(View view, ViewabilityInfo viewabilityInfo);

    boolean isReady();

    void destroy();
}
