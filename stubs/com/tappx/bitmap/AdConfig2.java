// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class AdConfig2 {
    public Object parse(ParseParams response) throws ResponseParseException { return null; }
}
