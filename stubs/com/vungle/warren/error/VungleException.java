// Stand-in for the Vungle SDK (not served on Maven Central): only the members this project calls.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
