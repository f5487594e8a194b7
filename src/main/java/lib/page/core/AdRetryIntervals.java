package lib.page.core;

/**
 * Seconds AdRequestManager blocks a url after its 1st, 2nd, 3rd and 4th consecutive 300 status.
 */
public final class AdRetryIntervals {
    /**
     * Doubles each step; indexes 0 to 3 match the 1st to 4th 300 status.
     */
    public static final int[] intervals = {30, 60, 120, 240};

    private AdRetryIntervals() {
    }
}
