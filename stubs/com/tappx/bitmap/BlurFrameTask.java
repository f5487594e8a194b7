// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.widget.ImageView;

public class BlurFrameTask extends AsyncTask<String, Void, Void> {
    private final MediaMetadataRetriever retriever;
    private final ImageView target;
    private final int durationMillis;

    public BlurFrameTask(MediaMetadataRetriever retriever, ImageView target, int durationMillis) {
        this.retriever = retriever;
        this.target = target;
        this.durationMillis = durationMillis;
    }

    @Override
    protected Void doInBackground(String... paths) { return null; }
}
