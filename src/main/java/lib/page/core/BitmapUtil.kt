package lib.page.core

import android.graphics.Bitmap
import android.view.View

/**
 * Download and share buttons of the pattern delivery: both go through ImageShareUtil.
 */
object BitmapUtil {
    fun saveBitmap(view: View, bitmap: Bitmap) = ImageShareUtil.saveImage(view, bitmap)

    /**
     * Used by the share button; the view and bitmap go to shareImage.
     */
    fun setViewBitmap(view: View, bitmap: Bitmap) = ImageShareUtil.shareImage(view, bitmap)
}
