// Stand-in for the Pangle (ByteDance) ads SDK (not served on Maven Central): only the members this project calls.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerSize {
    public static final PAGBannerSize BANNER_W_300_H_250 = new PAGBannerSize(300, 250);

    private final int width;
    private final int height;

    public PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
