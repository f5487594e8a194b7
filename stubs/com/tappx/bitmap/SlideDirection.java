// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public enum SlideDirection {
    NONE,
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    LEFT_TO_RIGHT_BOUNCE,
    RIGHT_TO_LEFT_BOUNCE,
    RANDOM
}
