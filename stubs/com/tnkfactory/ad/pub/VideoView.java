// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

/** Plays nothing: an empty frame in place of the SDK's video player. */
public class VideoView extends FrameLayout {
    public interface VideoActionListener {
        void onVideoTap(View view);

        void onVideoSkip(View view);
    }

    public interface VideoProgressCallback {
        void onProgress(int elapsedSeconds);
    }

    public MediaController controls;
    public ToggleButton soundToggle;
    public VideoActionListener actionListener;
    public VideoProgressCallback progressListener;
    public boolean listenerEnabled = true;
    public boolean started, finished, stopped, forceResume;

    public VideoView(Context context, int gravity, boolean autoPlay, int volume) {
        super(context);
    }

    public void setVideoActionListener(VideoActionListener listener) {
        this.actionListener = listener;
    }

    public void setVideoProgressListener(VideoProgressCallback listener) {
        this.progressListener = listener;
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setMediaPath(String path) {
    }

    public void setMuteOnStart(boolean mute) {
    }

    public void setKeepRatio(boolean keepRatio) {
    }

    public void setVideoFrameLayoutParams(RelativeLayout.LayoutParams params) {
    }

    public void setVideoClipRound(int round) {
    }

    public void hideControls(long delayMillis) {
    }

    public void pause() {
    }

    public void resume() {
    }
}
