/*
 * Call setDuration before any update; until then every update shows 0.
 */
package com.tappx.bitmap;

/**
 * Reports playback progress to the progress view as a fraction between 0 and 1.
 */

public class ProgressTracker {

    private final ProgressView view;
    private int maxProgress;
    private int lastProgress;
    private int maxReached;

    public ProgressTracker(ProgressView view) {
        this.view = view;
    }

    private float clamp(float value) {
        if (value < 0)
            return 0;
        else if (value > 1)
            return 1;
        else
            return value;
    }

    public void updateProgress(int i) {
        if (i >= this.maxReached) {
            this.lastProgress = i;
            this.maxReached = i;
        } else if (i != 0) {
            this.lastProgress = this.maxProgress;
        }
        // With duration 1000, position 250 gives 0.25, and 1500 gives 1.5, which is clamped to 1.
        // A zero duration makes this float division yield infinity or NaN, which the check below
        // replaces with 0.
        float max = (float) i / (float) this.maxProgress;
        this.view.setProgress(clamp(this.maxProgress != 0 ? max : 0));

    }

    public void update(int position) { updateProgress(position); }

    public void setDuration(int duration) {
        this. maxProgress = duration;
    }
}
