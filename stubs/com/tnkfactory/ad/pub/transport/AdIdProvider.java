// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub.transport;

import android.content.Context;

public class AdIdProvider {
    /** Play services are not part of this build: no advertising id. */
    public static AdIdInfo getAdIdInfo(Context context) {
        return new AdIdInfo(null, true);
    }
}
