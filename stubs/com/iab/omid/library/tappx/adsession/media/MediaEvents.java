// Stand-in for the OMID SDK bundled in Tappx (not served on Maven Central): only the members this project calls.
package com.iab.omid.library.tappx.adsession.media;

import com.iab.omid.library.tappx.adsession.AdSession;

public class MediaEvents {
    public static MediaEvents createMediaEvents(AdSession adSession) { return new MediaEvents(); }

    /**
     * Every media event is dropped.
     */
    public void start(float duration, float mediaPlayerVolume) {}
    public void firstQuartile() {}
    public void midpoint() {}
    public void thirdQuartile() {}
    public void complete() {}
    public void skipped() {}
    public void adUserInteraction(InteractionType interactionType) {}
}
