// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.sdk.android;

public enum TappxAdError {
    DEVELOPER_ERROR,
    UNSPECIFIED
}
