package lib.page.core;

import android.util.Log;

/**
 * Logger of the ad helpers, tagged with the calling class.
 */
public class AdLogger {

    private static final AdLogger INSTANCE = new AdLogger();

    public static AdLogger a() {
        return INSTANCE;
    }

    public void f(Class<?> caller, String message) {
        Log.d(caller.getSimpleName(), message);
    }

    public void c(Class<?> caller, Throwable error) {
        Log.e(caller.getSimpleName(), String.valueOf(error.getMessage()), error);
    }
}
