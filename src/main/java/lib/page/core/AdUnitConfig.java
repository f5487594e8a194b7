package lib.page.core;

/**
 * Holder of the ad-unit model type used by the mediation adapters.
 */
public final class AdUnitConfig {
    private AdUnitConfig() {
    }

    public static class AdModel {
    }
}
