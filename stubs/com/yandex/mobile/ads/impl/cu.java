// Stand-in for Yandex Mobile Ads (not served on Maven Central): only the members this project calls.
package com.yandex.mobile.ads.impl;

/** Source of certificates, under its minified name. */
public interface cu {
    byte[][] a();
}
