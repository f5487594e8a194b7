// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.widget.FrameLayout;

/** Plays nothing: an empty frame in place of the SDK's YouTube player. */
public class YoutubeView extends FrameLayout {
    public interface VideoPlaybackListener {
        void onProgress(int elapsedSeconds);
    }

    private VideoPlaybackListener progressListener;

    public YoutubeView(Context context, int volume) {
        super(context);
    }

    public void setVideoProgressListener(VideoPlaybackListener listener) {
        this.progressListener = listener;
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setYoutubeId(String youtubeId) {
    }
}
