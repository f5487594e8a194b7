// Stand-in for PubMatic OpenWrap SDK (not served on Maven Central): only the members this project calls.
package com.pubmatic.sdk.common;

public class POBAdSize {
    public static final POBAdSize BANNER_SIZE_320x50 = new POBAdSize(320, 50);
    public static final POBAdSize BANNER_SIZE_300x250 = new POBAdSize(300, 250);

    private final int width;
    private final int height;

    public POBAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getAdWidth() {
        return width;
    }

    public int getAdHeight() {
        return height;
    }
}
