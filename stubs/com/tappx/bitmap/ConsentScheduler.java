// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class ConsentScheduler {
    public interface ScheduleListener {
        void onFinished(boolean success);
    }

    public void schedule(ConsentStatus status, long elapsedSeconds, ScheduleListener listener) {
        listener.onFinished(false);
    }
}
