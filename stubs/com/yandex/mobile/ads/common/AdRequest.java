// Stand-in for Yandex Mobile Ads SDK (not served on Maven Central): only the members this project calls.
package com.yandex.mobile.ads.common;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
