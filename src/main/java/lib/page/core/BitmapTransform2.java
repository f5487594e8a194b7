package lib.page.core;

import android.graphics.Bitmap;

/**
 * Changes a bitmap and hands the result to the callback.
 */
public interface BitmapTransform2 {

    /**
     * There is no return value; the result goes only to the callback.
     */
    void transform(Bitmap original, BitmapCallback callback, TransformContext transformContext);
}
