// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
