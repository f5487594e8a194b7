// Stand-in for Yandex Mobile Ads (not served on Maven Central): only the members this project calls.
package com.yandex.mobile.ads.impl;

/** Ad response, under its minified name. */
public class d8<T> {
}
