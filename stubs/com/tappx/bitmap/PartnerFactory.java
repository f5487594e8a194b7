// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import com.iab.omid.library.tappx.adsession.Partner;

public final class PartnerFactory {
    public static Partner create() { return null; }
}
