// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

public class StringCodec {
    /** No decoder here: hands its argument back unchanged. */
    public static String decode(String text) {
        return text;
    }
}
