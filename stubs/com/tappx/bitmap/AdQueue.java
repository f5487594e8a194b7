// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.util.ArrayList;
import java.util.List;

public class AdQueue {
    public static class AdSlot {
        public Placement primaryCompanion;
        public Placement secondaryCompanion;
        public AdResponse response;
    }

    private final List<AdUnitConfig> entries = new ArrayList<>();
    private final List<AdSlot> slots = new ArrayList<>();
    private AdSlot fallbackSlot;
    private int index;
    private boolean finished;

    public void init(AdResponse response, int startIndex) { this.index = startIndex; }
    public void advance() { if (++index >= entries.size()) finished = true; }
    public int getIndex() { return index; }
    public boolean isFinished() { return finished; }
    public boolean isSingleVideo() { return entries.size() <= 1; }
    public AdUnitConfig getCurrent() { return index < entries.size() ? entries.get(index) : null; }
    public AdUnitConfig getNext() { return index + 1 < entries.size() ? entries.get(index + 1) : null; }
    public AdSlot getCurrentSlot() { return index < slots.size() ? slots.get(index) : null; }
    public AdSlot getNextSlot() { return index + 1 < slots.size() ? slots.get(index + 1) : null; }
    public AdSlot getFallbackSlot() { return fallbackSlot; }
}
