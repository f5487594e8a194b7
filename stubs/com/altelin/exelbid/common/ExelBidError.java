// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.common;

public final class ExelBidError {
    public static final ExelBidError NONE = new ExelBidError("NONE");
    public static final ExelBidError NETWORK_DISCONNECTED = new ExelBidError("NETWORK_DISCONNECTED");
    public static final ExelBidError CANCEL = new ExelBidError("CANCEL");
    public static final ExelBidError NETWORK_RESPONSE = new ExelBidError("NETWORK_RESPONSE");
    public static final ExelBidError NETWORK_EXCEPTION = new ExelBidError("NETWORK_EXCEPTION");

    private final String name;

    private ExelBidError(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    public String getErrorMessage() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
