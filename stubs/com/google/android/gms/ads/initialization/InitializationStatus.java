// Stand-in for Google Mobile Ads (AdMob) (service not available here): only the members this project calls.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    /**
     * Always empty here; the real SDK lists each adapter's status.
     */
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
