// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;

public class MediaIndexer {
    public MediaIndexer(Context context) {}
    public void scanFile(java.io.File file, String mimeType) {}
}
