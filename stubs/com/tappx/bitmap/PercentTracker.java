// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class PercentTracker extends TrackingEvent implements Comparable<PercentTracker> {
    private final float fraction;
    private boolean disabled;

    public PercentTracker(String url, float fraction) {
        super(url);
        this.fraction = fraction;
    }

    public boolean isDisabled() { return disabled; }

    @Override
    public int compareTo(PercentTracker other) { return Float.compare(fraction, other.fraction); }
}
