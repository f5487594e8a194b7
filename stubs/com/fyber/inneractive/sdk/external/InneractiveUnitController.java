// Stand-in for the Fyber (Digital Turbine) Marketplace SDK (not served on Maven Central): only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public static class AdDisplayError extends Exception {
        public AdDisplayError(String message) {
            super(message);
        }
    }
}
