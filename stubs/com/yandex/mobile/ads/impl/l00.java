// Stand-in for Yandex Mobile Ads (not served on Maven Central): only the members this project calls.
package com.yandex.mobile.ads.impl;

/** Custom view adapter for DivKit, under its minified name. */
public abstract class l00 {
    public abstract boolean isCustomTypeSupported(String customType);
}
