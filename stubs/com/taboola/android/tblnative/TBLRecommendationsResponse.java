// Stand-in for the Taboola SDK (not served on Maven Central): only the members this project calls.
package com.taboola.android.tblnative;

import java.util.HashMap;

public class TBLRecommendationsResponse {
    private final HashMap<String, TBLPlacement> placementsMap = new HashMap<>();

    public HashMap<String, TBLPlacement> getPlacementsMap() {
        return placementsMap;
    }
}
