// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class PlaybackTimer {
    public interface TimerListener {
        void onTick(long timeMs);
    }

    private static final long TICK_MS = 100L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimerListener listener;
    private long elapsed;
    private long startedAt = -1L;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onTick(getElapsed());
            if (startedAt >= 0) handler.postDelayed(this, TICK_MS);
        }
    };

    public void setListener(TimerListener listener) { this.listener = listener; }

    public void setElapsed(long elapsed) { this.elapsed = elapsed; }

    public long getElapsed() {
        return startedAt < 0 ? elapsed : elapsed + SystemClock.uptimeMillis() - startedAt;
    }

    public void start() {
        if (startedAt >= 0) return;
        startedAt = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    public void stop() {
        elapsed = getElapsed();
        startedAt = -1L;
        handler.removeCallbacks(tick);
    }

    public void pause() { stop(); }

    public void resume() { start(); }
}
