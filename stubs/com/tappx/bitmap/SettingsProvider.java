// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;

public class SettingsProvider {
    private final Context context;

    private SettingsProvider(Context context) { this.context = context; }

    public static SettingsProvider get(Context context) { return new SettingsProvider(context); }

    public EventDispatcher2 getSettings() { return SdkContainer.from(context).getEventDispatcher(); }
}
