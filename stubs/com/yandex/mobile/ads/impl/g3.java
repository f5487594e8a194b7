// Stand-in for Yandex Mobile Ads (not served on Maven Central): only the members this project calls.
package com.yandex.mobile.ads.impl;

/** Ad configuration, under its minified name. */
public class g3 {
}
