// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Intent;

public interface InstallReferrerListener {
    void requestReferrer();
    void onIntent(Intent intent);
}
