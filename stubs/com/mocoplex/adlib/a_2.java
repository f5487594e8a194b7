// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package com.mocoplex.adlib;

import android.content.Context;

/** The Adlib manager's interstitial side; no interstitial is ever available, so nothing is shown. */
public class a_2 extends AdlibManagerCore {
    /** Whether the start interstitial may show. */
    public boolean M() {
        return false;
    }

    /** Called instead of the start interstitial. */
    public void N() {
    }

    /** Shows the start/exit dialog for the given slot; none is shown. */
    public boolean G(Context context, String slot) {
        return false;
    }

    /** Shows the interstitial of the given slot; none is shown. */
    public boolean S(String slot) {
        return false;
    }
}
