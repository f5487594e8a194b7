// Stand-in for the Fyber (Digital Turbine) Marketplace SDK (not served on Maven Central): only the members this project calls.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdViewEventsListener {
    void onAdImpression(InneractiveAdSpot adSpot);

    void onAdClicked(InneractiveAdSpot adSpot);

    void onAdWillOpenExternalApp(InneractiveAdSpot adSpot);

    void onAdEnteredErrorState(InneractiveAdSpot adSpot, InneractiveUnitController.AdDisplayError error);

    void onAdExpanded(InneractiveAdSpot adSpot);

    void onAdResized(InneractiveAdSpot adSpot);

    void onAdCollapsed(InneractiveAdSpot adSpot);

    void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot);
}
