package com.tappx.bitmap;

import java.util.Locale;

/**
 * Encapsulates a tracking event and its respective priority.
 */
public class PrioritizedTracker extends TrackingEvent implements Comparable {

    private final float priority;

    /**
     * Main constructor.
     * @param eventType The type of event
     * @param url The url for this track
     * @param priority The priority of this tracking url
     */
    public PrioritizedTracker(EventType eventType, String url, float priority) {
        super(eventType, url);
        this.priority = priority;
    }

    /**
     * Constructor with the event type set to TRACKING_URL.
     * @param url The url for this track
     * @param priority The priority of this tracking url
     */
    public PrioritizedTracker(String url, float priority) {
        this(EventType.TRACKING_URL, url, priority);
    }

    /**
     * Compares this prioritized tracking event to another by ascending priority.
     * @param other another PrioritizedTracker to be compared with
     * @return a negative value if this priority is lower, 0 if both are the same, a positive value
     *         if this priority is higher
     */
    public int compareByPriority(PrioritizedTracker other) {
        final float otherPriority = other.getPriority();
        // Ordering uses priority only, so trackers with equal priority compare as 0 whatever their
        // URLs. Double.compare puts NaN above all values and -0.0 below 0.0.
        return Double.compare(getPriority(), otherPriority);
    }

    /**
     * Compares this prioritized tracking event to another by ascending priority.
     * This is part of Comparable implementation to enable sorting.
     * Objects must be instances of PrioritizedTracker or this method will break.
     * @param prioritized another PrioritizedTracker to be compared with
     * @return a negative value if this priority is lower, 0 if both are the same, a positive value
     *         if this priority is higher
     */
    @Override
    public int compareTo(Object prioritized) {
        // Throws ClassCastException for anything that is not a PrioritizedTracker.
        return compareByPriority((PrioritizedTracker) prioritized);
    }

    /**
     * @return The priority of this url
     */
    public float getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        // %2f sets a minimum width of 2, not two decimals, so six decimals print, e.g. 1.5 becomes
        // 1.500000. Locale.US keeps the dot as separator.
        return String.format(Locale.US, "%2f: %s", priority, getUrl());
    }
}
