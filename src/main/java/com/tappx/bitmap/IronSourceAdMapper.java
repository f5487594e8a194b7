/*
 * Copies settings from an IronSource AdData payload onto a Tappx AdRequest and reads the ad key
 * from the payload.
 */
package com.tappx.bitmap;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.tappx.sdk.android.AdRequest;

public class IronSourceAdMapper {

    public IronSourceAdMapper() {
    }

    public void configure(AdData adPayload, AdRequest adRequest) {
        // These two are set before the payload is read, so they hold even if reading the payload
        // throws.
        adRequest.sdkType("native").mediator("ironsource");

        try {
            String testmode = adPayload.getString("test");
            // Only "1" or "true" turn test ads on; any other value leaves the current setting.
            if ("1".equals(testmode) || "true".equals(testmode)) {
                adRequest.useTestAds(true);
            }

            String endpoint = adPayload.getString("endpoint");
            // A null endpoint, or one of three characters or fewer, is ignored.
            if (endpoint != null && endpoint.length() > 3) {
                adRequest.setEndpoint(endpoint);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getKey(AdData adPayload) {
        return adPayload.getString("tappxkey");
    }
}
