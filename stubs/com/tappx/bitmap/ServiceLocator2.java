// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;

public class ServiceLocator2 {
    private static volatile ServiceLocator2 instance;
    private EventTracker eventTracker;

    public static ServiceLocator2 getInstance(Context context) {
        if (instance == null) instance = new ServiceLocator2();
        return instance;
    }

    public EventTracker getEventTracker() { return eventTracker; }
}
