// Stand-in for the Ralnevan insight SDK (not served on Maven Central): only the members this project calls.
package com.ralnevan.insight.runtime;

import android.os.Handler;
import android.os.HandlerThread;

public class ThreadManager {
    private static ThreadManager instance;
    private final Handler handler;

    private ThreadManager() {
        HandlerThread thread = new HandlerThread("insight");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized ThreadManager getInstance() {
        if (instance == null) {
            instance = new ThreadManager();
        }
        return instance;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
