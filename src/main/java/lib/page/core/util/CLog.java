/*
 * Writes Android log lines only while the running app is marked debuggable, and that flag is
 * checked again on every call through isDebug. The message overloads prefix the text with the
 * calling file, method and line, taken from the current stack trace. The Throwable overload logs
 * only the exception's message. The overloads without a tag argument log under the fixed app tag.
 */
package lib.page.core.util;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import lib.page.core.AppContext;

public class CLog {

    private static final String DEBUG = "debug";

    /**
     * Default tag for the overloads that take no tag.
     */
    private static final String TAG = "PAGE_APP";

    private static String sBuildType = "release";

    private static boolean IS_SHOW = true;

    public CLog() {
    }

    private static String buildLogMsg(String logMessage) {
        StackTraceElement element = null;

        try {
            // On Android, frame 4 is the code that called the public log method. This holds only
            // when exactly one public CLog method sits between that code and here, so an extra
            // wrapper would report the wrong frame. If the stack is too shallow, the exception is
            // caught and the message goes out without a prefix.
            element = Thread.currentThread().getStackTrace()[4];
            logMessage = "CLOG [" + element.getFileName() + " > " + element.getMethodName() +
                    " > # " + element.getLineNumber() + "] " + logMessage;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return logMessage;
    }

    public static void d(String message) {
        if (isDebug() && message != null) {
            Log.d(TAG, buildLogMsg(message));
        }
    }

    public static void e(String message) {
        if (isDebug() && message != null) {
            Log.e(TAG, buildLogMsg(message));
        }
    }

    public static void i(String message) {
        if (isDebug() && message != null) {
            Log.i(TAG, buildLogMsg(message));
        }
    }

    /**
     * Reads FLAG_DEBUGGABLE from the application info of the shared context. Any exception, such
     * as a context that is not set yet, counts as not debuggable, so nothing is logged.
     */
    public static boolean isDebug() {
        boolean isDebug;
        try {
            if ((AppContext.getContext().getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                isDebug = true;
            else
                isDebug = false;
        } catch (Exception e) {
            isDebug = false;
        }
        return isDebug;
    }

    public static void v(String message) {
        if (isDebug() && message != null) {
            Log.v(TAG, buildLogMsg(message));
        }
    }

    public static void w(String message) {
        if (isDebug() && message != null) {
            Log.w(TAG, buildLogMsg(message));
        }
    }

    public static void d(String tag, String message) {
        // Unlike the other tagged overloads, this one drops messages whose tag is the app tag
        // itself.
        if (isDebug() && message != null && !tag.equals(TAG)) {
            Log.d(tag, buildLogMsg(message));
        }
    }

    public static void e(Throwable e) {
        if (isDebug() && e != null) {
            // Logs no caller prefix and no stack trace, only the exception's message text.
            Log.e(TAG, " exception : " + e.getMessage());
        }
    }

    public static void i(String tag, String message) {
        if (isDebug() && message != null) {
            Log.i(tag, buildLogMsg(message));
        }
    }

    public static void v(String tag, String message) {
        if (isDebug() && message != null) {
            Log.v(tag, buildLogMsg(message));
        }
    }

    public static void w(String tag, String message) {
        if (isDebug() && message != null) {
            Log.w(tag, buildLogMsg(message));
        }
    }

    public static void e(String tag, String message) {
        if (isDebug() && message != null) {
            Log.e(tag, buildLogMsg(message));
        }
    }
}
