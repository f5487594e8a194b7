// Stand-in for the Vungle SDK (not served on Maven Central): only the members this project calls.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        BANNER
    }
}
