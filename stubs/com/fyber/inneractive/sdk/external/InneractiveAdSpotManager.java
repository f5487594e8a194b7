// Stand-in for the Fyber (Digital Turbine) Marketplace SDK (not served on Maven Central): only the members this project calls.
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdSpotManager {
    private static final InneractiveAdSpotManager INSTANCE = new InneractiveAdSpotManager();

    private InneractiveAdSpotManager() {
    }

    public static InneractiveAdSpotManager get() {
        return INSTANCE;
    }

    public InneractiveAdSpot createSpot() {
        return new InneractiveAdSpot();
    }
}
