/*
 * Static pass-throughs to android.util.Log at debug, warning and error level; tag and message go
 * through unchanged, and exception also logs the throwable's stack trace.
 */
package lib.page.core;

import android.util.Log;

/**
 * Logger of the SDK helpers.
 */
public class AppLogger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void exception(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
