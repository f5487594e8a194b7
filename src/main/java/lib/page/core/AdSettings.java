package lib.page.core;

/**
 * Holder of the banner ad model type.
 */
public final class AdSettings {
    private AdSettings() {
    }

    public static class AdModel {
    }
}
