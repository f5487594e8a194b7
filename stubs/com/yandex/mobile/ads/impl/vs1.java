// Stand-in for Yandex Mobile Ads (not served on Maven Central): only the members this project calls.
package com.yandex.mobile.ads.impl;

import android.content.Context;

/** Sensitive mode checker, under its minified name. */
public class vs1 {
    /** Sensitive mode is never on here. */
    public static boolean b(Context context) {
        return false;
    }
}
