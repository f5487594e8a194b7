// Stand-in for the InMobi SDK (not served on Maven Central): only the members this project calls.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    private final String message;

    public InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
