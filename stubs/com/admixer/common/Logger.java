// Stand-in for the AdMixer SDK (not served on Maven Central): only the members this project calls.
package com.admixer.common;

import android.util.Log;

public class Logger {
    public enum LogLevel { Error }

    public static void writeLog(LogLevel level, String message) {
        Log.e("AdMixer", message);
    }
}
