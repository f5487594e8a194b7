// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

public final class TaskExecutor {
    public static boolean isMainThread() { return Looper.myLooper() == Looper.getMainLooper(); }

    public static void executeOnMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public static void execute(Runnable r) { AsyncTask.THREAD_POOL_EXECUTOR.execute(r); }

    public static <P> void execute(AsyncTask<P, ?, ?> task, P[] params) { task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params); }
}
