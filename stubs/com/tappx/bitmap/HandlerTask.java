// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.os.Handler;

public abstract class HandlerTask {
    private final Handler handler;
    private long intervalMs;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            trackProgress();
            handler.postDelayed(this, intervalMs);
        }
    };

    public HandlerTask(Handler handler) { this.handler = handler; }

    public abstract void trackProgress();

    public void start(long intervalMs) {
        if (running) return;
        this.intervalMs = intervalMs;
        running = true;
        handler.post(tick);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
