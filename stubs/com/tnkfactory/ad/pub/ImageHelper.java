// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.content.Context;

import java.io.File;

public class ImageHelper {
    /** Caches the image at url and returns its local file path, or null when it could not be loaded. */
    public static String cacheImage(Context context, String url) {
        if (BitmapLoader.loadCachedBitmap(context, url) == null) return null;
        File file = CacheFiles.cacheFile(context, url);
        return file != null && file.exists() ? file.getAbsolutePath() : null;
    }
}
