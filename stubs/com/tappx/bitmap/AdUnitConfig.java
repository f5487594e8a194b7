// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class AdUnitConfig {
    public enum AdType {
        VIDEO,
        ENDCARD,
        STORE_LINK,
        DISPLAY
    }

    public AdType getType() { return null; }
    public CappingSlot getMainSlot() { return null; }
    public PrimarySlot getPrimarySlot() { return null; }
    public SecondarySlot getSecondarySlot() { return null; }
    public float getSkipFraction() { return 0f; }
    public AdClickTarget getClickTarget() { return null; }
    public String getClickUrl() { return null; }
    public OverlaySettings getOverlaySettings() { return null; }
    public String getStoreUrl() { return null; }
    public boolean isAudioEnabled() { return false; }
    public boolean isClickable() { return false; }
}
