// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public enum ActionType {
    SHOW_STORE,
    SHOW_ENDCARD,
    CLOSE_AD,
    SHOW_ENDCARD_OR_LAST_FRAME
}
