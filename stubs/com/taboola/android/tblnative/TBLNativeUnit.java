// Stand-in for the Taboola SDK (not served on Maven Central): only the members this project calls.
package com.taboola.android.tblnative;

/** Every fetch ends as no fill. */
public class TBLNativeUnit {
    public void fetchRecommendations(TBLRecommendationRequestCallback callback) {
        if (callback != null) callback.onRecommendationsFailed(new Throwable("no fill"));
    }

    public void clear() {
    }
}
