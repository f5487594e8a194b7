// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.os.Handler;

public abstract class HandlerTask {
    public HandlerTask(Handler handler) {}

    public abstract void trackProgress();

    public void start(long intervalMs) {}
    public void stop() {}
}
