package lib.page.core

import android.graphics.Bitmap
import android.view.View

/**
 * Download and share buttons of the talk delivery: both go through ImageShareUtil.
 */
object ImageUtil {
    fun glide(view: View, bitmap: Bitmap) = ImageShareUtil.saveImage(view, bitmap)

    fun shareView2(view: View, bitmap: Bitmap) = ImageShareUtil.shareImage(view, bitmap)
}
