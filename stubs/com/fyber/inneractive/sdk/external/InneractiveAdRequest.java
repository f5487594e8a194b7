// Stand-in for the Fyber (Digital Turbine) Marketplace SDK (not served on Maven Central): only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    public InneractiveAdRequest(String spotId) {
    }
}
