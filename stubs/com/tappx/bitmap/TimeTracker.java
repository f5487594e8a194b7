// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class TimeTracker extends TrackingEvent implements Comparable<TimeTracker> {
    private final int offsetMillis;
    private boolean disabled;

    public TimeTracker(String url, int offsetMillis) {
        super(url);
        this.offsetMillis = offsetMillis;
    }

    public boolean isDisabled() { return disabled; }

    @Override
    public int compareTo(TimeTracker other) { return Integer.compare(offsetMillis, other.offsetMillis); }
}
