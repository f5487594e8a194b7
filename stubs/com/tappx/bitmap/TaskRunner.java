// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.os.Handler;
import android.os.Looper;
import android.os.AsyncTask;

public class TaskRunner {
    public static TaskRunner getInstance() { return new TaskRunner(); }

    public void runInBackground(Runnable r) { AsyncTask.THREAD_POOL_EXECUTOR.execute(r); }
    public void runOnUiThread(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
