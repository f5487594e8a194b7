// Stand-in for PubMatic OpenWrap SDK (not served on Maven Central): only the members this project calls.
package com.pubmatic.sdk.common.models;

import java.net.URL;

public class POBApplicationInfo {
    private URL storeURL;

    public URL getStoreURL() {
        return storeURL;
    }

    public void setStoreURL(URL storeURL) {
        this.storeURL = storeURL;
    }
}
