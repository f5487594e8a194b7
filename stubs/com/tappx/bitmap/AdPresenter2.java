// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.VideoView;

public abstract class AdPresenter2 implements VideoSession {
    public interface AdListener2 {
        void onRewarded();
        void onClicked();
        void onReleased();
        void onStopped();
    }

    public interface AdProvider {
        void apply(int duration);
        void onFinish();
    }

    protected final AdListener2 adListener;
    private final Activity activity;
    private final AdProvider provider;
    private final RelativeLayout container;
    private boolean videoPlaying = true;
    private boolean videoAvailable = true;
    private ErrorCode errorCode;
    private int lastPosition;

    public AdPresenter2(Activity activity, AdListener2 listener, AdProvider provider) {
        this.activity = activity;
        this.adListener = listener;
        this.provider = provider;
        this.container = new RelativeLayout(activity);
    }

    public Context getContext() { return activity; }
    public RelativeLayout getContainer() { return container; }
    public AdProvider getProvider() { return provider; }
    public void setVideoPlaying(boolean playing) { this.videoPlaying = playing; }
    public void setVideoAvailable(boolean available) { this.videoAvailable = available; }

    public abstract VideoView getVideoView();
    public abstract void release();
    public abstract void onPause();
    public abstract void onResume();
    public void onStop() {}
    public abstract boolean handleBackPress();
    public abstract void onConfigChanged(Configuration config);
    public abstract void saveState(Bundle outState);
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override public int getDuration() { return getVideoView().getDuration(); }
    @Override public int getPosition() { return getVideoView().getCurrentPosition(); }
    @Override public void advanceProgress() {}
    @Override public void markQuartile(Quartile quartile) {}
    @Override public ErrorCode getErrorCode() { return errorCode; }
    @Override public void setLastPosition(int position) { this.lastPosition = position; }
}
