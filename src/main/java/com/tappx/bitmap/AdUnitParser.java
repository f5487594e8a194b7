/*
 * Strips test and mediator options from an ad unit string, applies them to an AdRequest and
 * returns the bare ad unit id.
 */
package com.tappx.bitmap;

import com.tappx.sdk.android.AdRequest;

public class AdUnitParser {

    public String parseAdUnit(String adUnit, AdRequest request) {
        String actualAdUnit = adUnit;

        //TESTING FORMAT: adUnit|1
        if (adUnit.endsWith("|1")) {
            actualAdUnit = adUnit.substring(0, adUnit.length() - 2);
            request.useTestAds(true);

        }

        //MEDIATOR FORMAT: adUnit:t=1:e=enpoint
        if (actualAdUnit.contains(":")) {
            String[] parts = actualAdUnit.split(":");
            String id = parts[0];
            for (int i = 1; i < parts.length; i++) {
                String[] pair = parts[i].split("=");
                if (pair.length < 2) {
                    continue;
                }

                applyOption(pair[0], pair[1], request);
            }

            // A "|1" left on the id wins over a "t" option because it is applied after the option
            // loop, so "abc|1:t=0" ends with test ads on.
            if (id.endsWith("|1")) {
                actualAdUnit = id.substring(0, id.length() - 2);
                request.useTestAds(true);
            } else {
                actualAdUnit = id;
            }
        }

        return actualAdUnit;
    }

    private void applyOption(String key, String value, AdRequest request) {
        switch (key) {
            case "t":
                request.useTestAds("1".equals(value));
                break;
            case "e":
                // An empty endpoint is ignored, leaving any earlier endpoint in place.
                if (!value.isEmpty()) {
                    request.setEndpoint(value);
                }
                break;
            default:
                break;
        }
    }
}
