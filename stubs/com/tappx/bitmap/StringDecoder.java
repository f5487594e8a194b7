// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public final class StringDecoder {
    // No decoder here: the argument is handed back unchanged.
    public static String decode(String value) { return value; }
}
