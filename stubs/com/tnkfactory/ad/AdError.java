// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad;

public enum AdError {
    NO_ERROR, FAIL_SYSTEM, FAIL_NO_AD, FAIL_NO_PLACEMENT_ID, FAIL_DUP_LOAD, FAIL_AD_FRAME, FAIL_CANCELED,
    FAIL_SHOW_BEFORE_LOAD, FAIL_BANNER_HEIGHT_100DP, FAIL_BANNER_HEIGHT_50DP, FAIL_INVALID_STATE,
    FAIL_BANNER_ON_PAUSE, FAIL_DUP_SHOW, FAIL_FINISHED_ACTIVITY, FAIL_INCORRECT_PLACEMENT, FAIL_NO_IMAGE,
    FAIL_TEST_DEVICE_NOT_REGISTERED, FAIL_SCREEN_ORIENTATION;

    public String getMessage() {
        return name();
    }
}
