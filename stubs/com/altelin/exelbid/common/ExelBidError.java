// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.common;

public enum ExelBidError {
    NONE, NETWORK_DISCONNECTED, CANCEL, NETWORK_RESPONSE, NETWORK_EXCEPTION
}
