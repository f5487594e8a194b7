// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public enum ConsentStatus {
    MISSING_ANSWER,
    DENIED_DEVELOPER,
    DENIED_USER,
    GRANTED_DEVELOPER,
    GRANTED_USER
}
