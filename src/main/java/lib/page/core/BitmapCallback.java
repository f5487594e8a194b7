package lib.page.core;

import android.graphics.Bitmap;

/**
 * Receives the bitmap a BitmapTransform2 made.
 */
public interface BitmapCallback {

    void a(Bitmap bitmap);
}
