/*
 * Static now() delegates to one shared instance that returns System.currentTimeMillis, the
 * wall-clock time in milliseconds.
 */
package com.tappx.bitmap;

public class TimeProvider {
    private static final TimeProvider instance = new TimeProvider();

    public static long now() {
        return instance.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
