package lib.page.core;

/**
 * Source of the current time in milliseconds.
 */
public interface Clock {

    /**
     * Current time in milliseconds; each implementation decides the time base.
     */
    long getCurrentTime();
}
