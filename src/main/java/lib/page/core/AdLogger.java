/*
 * A single instance wraps android.util.Log and uses the caller's simple class name as the tag.
 * info, debug, error, c and logException pass text through String.valueOf, so null logs as "null".
 * c and logException also log the stack trace.
 */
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

    public static AdLogger getInstance() {
        return INSTANCE;
    }

    public void info(Class<?> caller, String message) {
        Log.i(caller.getSimpleName(), String.valueOf(message));
    }

    public void debug(Class<?> caller, String message) {
        Log.d(caller.getSimpleName(), String.valueOf(message));
    }

    public void error(Class<?> caller, String message) {
        Log.e(caller.getSimpleName(), String.valueOf(message));
    }

    public void logException(Class<?> caller, Throwable error) {
        Log.e(caller.getSimpleName(), String.valueOf(error.getMessage()), error);
    }
}
