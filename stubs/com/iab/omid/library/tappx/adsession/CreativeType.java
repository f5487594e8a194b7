// Stand-in for the OMID SDK bundled in Tappx (not served on Maven Central): only the members this project calls.
package com.iab.omid.library.tappx.adsession;

public enum CreativeType {
    HTML_DISPLAY,
    VIDEO
}
