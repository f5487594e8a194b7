// Stand-in for the OMID SDK bundled in Tappx (not served on Maven Central): only the members this project calls.
package com.iab.omid.library.tappx.adsession;

public class AdSessionConfiguration {
    /**
     * Arguments are ignored.
     */
    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        return new AdSessionConfiguration();
    }
}
