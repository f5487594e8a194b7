// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public final class Logger2 {
    public static void configure(String level) {}
    public static void log(String message, Object... args) {}
    public static void debug(String message) {}
    public static void warn(String message) {}
    public static void error(String message) {}
    public static void error(String message, Throwable t) {}
}
