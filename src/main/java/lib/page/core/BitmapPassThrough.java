/*
 * Returns the bitmap unchanged by handing the original straight to callback.a, ignoring the
 * transform context.
 */
package lib.page.core;

import android.graphics.Bitmap;

public final class BitmapPassThrough implements BitmapTransform2 {
    @Override
    public void transform(Bitmap original, BitmapCallback callback, TransformContext transformContext) {
        callback.a(original);
    }
}
