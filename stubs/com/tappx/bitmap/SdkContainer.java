// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;

public final class SdkContainer {
    public static SdkContainer from(Context context) { return new SdkContainer(); }

    public EventDispatcher2 getEventDispatcher() { return new EventDispatcher2(new Settings()); }
}
