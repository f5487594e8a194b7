package lib.page.core;

/**
 * Provides the current system time.
 */
public class SystemClock2 implements Clock {
    /**
     * Creates a clock that will provides access to the system clock.
     */
    public SystemClock2() {
    }

    /**
     * Wall-clock milliseconds. The value can jump when the device time is changed.
     */
    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
