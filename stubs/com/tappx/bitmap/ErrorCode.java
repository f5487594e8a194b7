// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public enum ErrorCode {
    XML_PARSING_ERROR,
    GENERAL_LINEAR_ERROR,
    NO_AD_AFTER_WRAPPER,
    UNDEFINED_ERROR,
    WRAPPER_TIMEOUT
}
