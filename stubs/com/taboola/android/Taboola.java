// Stand-in for the Taboola SDK (not served on Maven Central): only the members this project calls.
package com.taboola.android;

import com.taboola.android.tblnative.TBLNativePage;

public class Taboola {
    public static void init(TBLPublisherInfo publisherInfo) {
    }

    public static TBLNativePage getNativePage(String pageType, String pageUrl) {
        return new TBLNativePage();
    }
}
