// Stand-in for the Fyber (Digital Turbine) Marketplace SDK (not served on Maven Central): only the members this project calls.
package com.fyber.inneractive.sdk.external;

/** Every request ends as no fill. */
public class InneractiveAdSpot {
    private RequestListener listener;

    public void addUnitController(InneractiveUnitController controller) {
    }

    public void setRequestListener(RequestListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return false;
    }

    public void requestAd(InneractiveAdRequest request) {
        if (listener != null) listener.onInneractiveFailedAdRequest(this, InneractiveErrorCode.NO_FILL);
    }

    public void destroy() {
    }

    public interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot, InneractiveErrorCode errorCode);
    }
}
