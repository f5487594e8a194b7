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

/**
 * Logs load results and, after a bitmap arrives, starts preloading the neighbouring items at this
 * view's size.
 */
class GlideImageListener(private val address: String, private val imageView: ImageView) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        e?.printStackTrace()
        CLog.d("DEV_GLIDE", "GLIDE LOD ERROR!! $address")
        // Returning false lets Glide apply its own error handling to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any,
        target: Target<Drawable>?, dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (resource is BitmapDrawable) {
            val bitmap = resource.bitmap
            CLog.d(
                "DEV_GLIDE",
                String.format(
                    "bitmap %,d btyes, size: %d x %d",
                    bitmap.byteCount,
                    bitmap.width,
                    bitmap.height
                )
            )
            // Uses the view's measured size so preloaded images match this target; the size is 0
            // if it is not yet laid out.
            ItemRepository.preloadPrevAsync(imageView.width, imageView.height)
            ItemRepository.preloadNextAsync(imageView.width, imageView.height)
        }
        // False lets Glide set the resource on the target as usual.
        return false
    }
}
