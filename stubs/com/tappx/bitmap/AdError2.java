// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public enum AdError2 {
    NO_FILL,
    DEVELOPER_ERROR,
    NETWORK_ERROR,
    SERVER_ERROR,
    UNSPECIFIED
}
