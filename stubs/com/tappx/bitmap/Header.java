// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.view.View;

import java.util.List;

public interface Header {
    ViewEventListener createTracker(View view, List trackers);
}
