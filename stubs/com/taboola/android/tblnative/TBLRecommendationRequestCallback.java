// Stand-in for the Taboola SDK (not served on Maven Central): only the members this project calls.
package com.taboola.android.tblnative;

public interface TBLRecommendationRequestCallback {
    void onRecommendationsFetched(TBLRecommendationsResponse response);

    void onRecommendationsFailed(Throwable throwable);
}
