// Stand-in for the Taboola SDK (not served on Maven Central): only the members this project calls.
package com.taboola.android.tblnative;

import java.util.ArrayList;

public class TBLPlacement {
    private final ArrayList<TBLRecommendationItem> items = new ArrayList<>();

    public ArrayList<TBLRecommendationItem> getItems() {
        return items;
    }
}
