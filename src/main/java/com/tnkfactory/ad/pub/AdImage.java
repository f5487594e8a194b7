/*
 * Loads up to two cached bitmaps from a comma-separated URL list after turning every "http:" into
 * "https:". The first entry fills primary, the second fills secondary, and any further entries are
 * ignored.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.graphics.Bitmap;

final class AdImage {

    /**
     * 이미지.
     */
    Bitmap primary = null;

    /**
     * 대체 이미지. (옵션)
     */
    Bitmap secondary = null;

    public AdImage(Context context, String imageArray) {
        // Null or empty input leaves both bitmaps null. A single entry leaves secondary null.
        // Entries are not trimmed, so spaces after commas stay part of the URL.
        if (imageArray != null && imageArray.length() != 0) {
            String[] urlSet = imageArray.split(",");
            if (urlSet.length > 0) {
                primary = BitmapLoader.loadCachedBitmap(context, urlSet[0].replace("http:", "https:"));
            }
            if (urlSet.length > 1) {
                secondary = BitmapLoader.loadCachedBitmap(context, urlSet[1].replace("http:", "https:"));
            }
        }
    }

}
