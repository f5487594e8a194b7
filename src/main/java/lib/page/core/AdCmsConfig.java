package lib.page.core;

/**
 * Whether the ad list came from the new ad CMS (true) or the fallback one.
 */
public final class AdCmsConfig {
    /**
     * Volatile so other threads see a write; false until set, meaning fallback CMS.
     */
    private static volatile boolean usingNewAdCms = false;

    private AdCmsConfig() {
    }

    public static boolean isUsingNewAdCms() {
        return usingNewAdCms;
    }

    public static void setUsingNewAdCms(boolean value) {
        usingNewAdCms = value;
    }
}
