/*
 * Runs a callback once after a delay, posting to a Handler that defaults to the main looper.
 * Scheduling again removes the pending run first, so only the most recent delay fires.
 */
package com.tappx.bitmap;

import android.os.Handler;
import android.os.Looper;

public class DelayedTask {

    public interface Callback {
        void onExpired();
    }

    private final Handler handler;

    private Callback callback;

    /**
     * The callback is read when the task fires, so setCallback after schedule still takes effect,
     * and a null callback turns expiry into a no-op.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onExpired();
            }
        }
    };

    public DelayedTask() {
        this(new Handler(Looper.getMainLooper()));
    }

    public DelayedTask(Handler handler) {
        this.handler = handler;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The delay is in milliseconds: schedule(1000) followed by schedule(500) 200 ms later fires
     * once, about 700 ms after the first call.
     */
    public void schedule(long l) {
        cancelPending();
        handler.postDelayed(task, l);
    }

    public void cancel() {
        cancelPending();
    }

    private void cancelPending() {
        handler.removeCallbacks(task);
    }
}
