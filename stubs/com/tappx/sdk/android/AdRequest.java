// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.sdk.android;

public class AdRequest {
    public AdRequest useTestAds(boolean useTestAds) { return this; }

    public AdRequest setEndpoint(String endpoint) { return this; }

    public AdRequest sdkType(String sdkType) { return this; }

    public AdRequest mediator(String mediator) { return this; }
}
