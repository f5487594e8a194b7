// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.util.List;

import lib.page.core.VastAd;

public class InlineAdBuilder {
    public AdResponse buildAd(List<TrackingEvent> errorTrackers, VastAd ad) { return null; }
}
