// Stand-in for Yandex Mobile Ads SDK (not served on Maven Central): only the members this project calls.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
