/*
 * Base for a video screen driven by an activity. initLayout builds a RelativeLayout, places the
 * subclass's VideoView in it and hands the layout to the listener as content. Lifecycle callbacks
 * are left abstract for subclasses. Finishing is requested through listener.onFinish, either after
 * a logged failure or on demand.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

public abstract class VideoActivityBase {

    public interface VideoActivityListener {
        void onSetContentView(View view);
        void onFinish();
    }

    private final VideoActivityListener listener;

    private final EventTracker tracker;

    private final Context context;

    private final RelativeLayout layout;

    public VideoActivityBase(Context context, VideoActivityListener listener) {
        this.context = context;
        this.tracker = ServiceLocator2.getInstance(context).getEventTracker();
        this.listener = listener;
        layout = new RelativeLayout(context);
    }

    public VideoActivityListener getListener() {
        return listener;
    }

    public Context getContext() {
        return context;
    }

    public ViewGroup getLayout() {
        return layout;
    }

    public void initLayout() {

        // The video spans the parent's width at its own height and is centred, so spare vertical
        // space is left above and below it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        final VideoView videoView = createVideoView();
        // Index 0 keeps the video beneath any views added to the layout later.
        layout.addView(videoView, 0, layoutParams);

        // The layout is handed over only after the video is added; each call adds another
        // VideoView to the same layout.
        listener.onSetContentView(layout);
    }

    public void onActivityResult(int i, int i2, Intent intent) {
        // ignored
    }

    /**
     * Always returns true, so back navigation is never blocked here.
     */
    public boolean canGoBack() {
        return true;
    }

    public abstract VideoView createVideoView();

    public abstract void onStart();
    public abstract void onResume();
    public abstract void onPause();
    public abstract void onDestroy();
    public abstract void onCreate(Bundle savedInstanceState);
    public abstract void onConfigurationChanged(Configuration configuration);

    /**
     * The failure is always logged, but the activity finishes only when finish is true; finishIf
     * does the same without logging.
     */
    public void failAndFinish(boolean finish) {
        DebugLog.error("Video cannot be played.");
        if (finish) {
            listener.onFinish();
        }
    }

    public void finishIf(boolean finish) {
        if (finish) {
            listener.onFinish();
        }
    }

}
