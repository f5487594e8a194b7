/*
 * A VideoView that passes its current duration, a frame retriever, a target ImageView and a media
 * path to a BlurFrameTask run through TaskExecutor, and can cancel that task later.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.VideoView;

public class BlurVideoView extends VideoView {
    private MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    /**
     * Only the latest task is kept, so starting another blur leaves cancelBlur able to reach just
     * the newest one.
     */
    private BlurFrameTask blurTask;

    public BlurVideoView(Context c) {
        super(c);
    }

    public void blurLastFrame(ImageView iv, String path) {
        if (retriever == null) return;
        int duration = this.getDuration();
        blurTask = new BlurFrameTask(retriever, iv, duration);
        try {
            TaskExecutor.execute(blurTask, new String[]{path});
        } catch (Exception e) {
            Logger2.error("Failed to blur last video frame", e);
        }
    }

    public void loadPoster(ImageView iv, String path) { blurLastFrame(iv, path); }

    public void destroy() { cancelBlur(); }

    public void cancelBlur() {
        if (blurTask == null) return;
        // A finished task is left alone; otherwise cancel(true) may interrupt it while it runs.
        if (blurTask.getStatus() != AsyncTask.Status.FINISHED) {
            blurTask.cancel(true);
        }
    }
}
