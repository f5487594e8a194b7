// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

import android.content.Context;

import com.mocoplex.adlib.AdlibManagerCore;

/** Shows an Adlib interstitial; with no ad served it shows nothing. */
public class InterstitialAdTask {
    public InterstitialAdTask(Context context, AdlibManagerCore core, boolean isDialog, boolean isStart) {
    }

    public void show(String slot) {
    }
}
