// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.util.ArrayList;
import java.util.List;

public class TrackingManager {
    private final List<Object> components = new ArrayList<>();
    private AdUnitConfig current;

    public void register(Object component) { components.add(component); }

    public void onAdShown(AdUnitConfig ad, AdQueue.AdSlot slot) { this.current = ad; }

    // Keeps the timer running while an ad is shown.
    public boolean update(long timeMs) { return current != null; }
}
