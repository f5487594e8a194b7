// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import com.iab.omid.library.tappx.adsession.AdSession;

public interface VideoEventListener {
    AdSession createAdSession();
    void start();
    void onAdStarted(float duration);
    void onVideoEvent(TrackingEvent2 event);
}
