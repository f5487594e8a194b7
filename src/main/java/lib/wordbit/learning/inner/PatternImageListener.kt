/*
 * Listens to a Glide image request. Failures are logged, and a successful bitmap load logs its
 * byte count and size, then asks ItemRepository to preload the previous and next items at the
 * view's current size. Both callbacks return false, so Glide goes on with its own handling.
 */
package lib.wordbit.learning.inner

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import lib.page.core.ItemRepository
import lib.page.core.util.CLog

class PatternImageListener(
    private val address: String,
    private val imageView: ImageView
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        e?.printStackTrace()
        CLog.d("DEVLOG_GLIDE", "GLIDE LOD ERROR!! $address")
        // Returning false lets Glide go on to its normal failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Only bitmap results trigger the log and the preloads; other drawable types pass straight
        // through.
        if (resource is BitmapDrawable) {
            val bitmap = resource.bitmap
            CLog.d(
                "DEVLOG_GLIDE",
                String.format(
                    "bitmap %,d btyes, size: %d x %d",
                    bitmap.byteCount,
                    bitmap.width,
                    bitmap.height
                )
            )
            // Width and height are read at load time and are 0 if the view has not been laid out
            // yet.
            ItemRepository.preloadPrevAsync(imageView.width, imageView.height)
            ItemRepository.preloadNextAsync(imageView.width, imageView.height)
        }
        // Returning false lets Glide place the drawable into the target as usual.
        return false
    }
}
