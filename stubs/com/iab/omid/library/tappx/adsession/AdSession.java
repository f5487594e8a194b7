// Stand-in for the OMID SDK bundled in Tappx (not served on Maven Central): only the members this project calls.
package com.iab.omid.library.tappx.adsession;

public class AdSession {
    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) { return new AdSession(); }

    public void registerAdView(android.view.View view) {}

    /**
     * No-op: no measurement session runs.
     */
    public void start() {}

    public void finish() {}
}
