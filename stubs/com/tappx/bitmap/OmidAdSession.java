// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.view.View;

import com.iab.omid.library.tappx.adsession.AdSession;

public abstract class OmidAdSession {
    public enum State {
        STARTED_VIDEO
    }

    protected final AdContext adContext;
    protected boolean sessionActive;
    protected boolean started;

    public OmidAdSession(AdContext adContext, View view) { this.adContext = adContext; }

    public abstract AdSession createAdSession();

    public void start() {}
    public void onAdStarted(float duration) {}
    public void onVideoEvent(TrackingEvent2 event) {}

    protected void initSession() { started = true; }
    protected void setState(State state) {}
}
