/*
 * Treats install-referrer support as available only when both Install Referrer library classes can
 * be loaded by name, with no compile-time dependency on that library.
 */
package com.tappx.bitmap;

public class InstallReferrerChecker implements AvailabilityCheck {

    private static final String CLASS_CLIENT =
            "com.android.installreferrer.api.InstallReferrerClient";

    private static final String CLASS_RESPONSE =
            "com.android.installreferrer.api.ReferrerDetails";

    @Override
    public boolean isAvailable() {
        return classExists(CLASS_CLIENT) && classExists(CLASS_RESPONSE);
    }

    private boolean classExists(String clazz) {
        try {
            // Class.forName also initialises the class; only ClassNotFoundException counts as
            // absence, and any other error propagates.
            Class.forName(clazz);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
