// Stand-in for Yandex Mobile Ads SDK (not served on Maven Central): only the members this project calls.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
