// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.view.View;

public final class IdGenerator {
    public static long nextId() { return View.generateViewId(); }
    public static long generate() { return View.generateViewId(); }
}
