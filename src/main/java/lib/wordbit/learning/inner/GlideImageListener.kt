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
 * GlideImageListener
 * glide listener
 * @property url String?
 * @property imageView ImageView
 * @constructor
 */
class GlideImageListener(val url: String?, val imageView: ImageView) : RequestListener<Drawable> {

    /**
     * On Resource Ready
     * @param resource Drawable
     * @param model Any
     * @param target Target<Drawable>?
     * @param dataSource DataSource
     * @param isFirstResource Boolen
     * @return boolean
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Only bitmap results are logged and start preloading; other drawable types fall through
        // to return false.
        if (resource is BitmapDrawable) {
            val bitmap = resource.bitmap
            // Example: a 100 x 50 ARGB_8888 bitmap logs 20,000 bytes.
            val sizeStr = String.format("bitmap %,d btyes, size: %d x %d", bitmap.byteCount, bitmap.width, bitmap.height)
            CLog.d("WBLOG_GLIDE", sizeStr)

            val repo = ItemRepository
            // Neighbour items are preloaded at the view's measured size so their cached images
            // match this one.
            repo.preloadPrevAsync(imageView.width, imageView.height)
            repo.preloadNextAsync(imageView.width, imageView.height)
        }

        // Returning false lets Glide still set the resource on the target.
        return false
    }

    /**
     * on load Failed
     * @param e GlideException?
     * @param model Any?
     * @param target Target<Drawable>
     * @param isFirstResource Boolean
     * @return Boolean
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        if (e != null) {
            e.printStackTrace()
        }
        CLog.d("WBLOG_GLIDE", "GLIDE LOD ERROR!! $url")
        // Returning false leaves Glide to apply its normal error handling on the target.
        return false
    }
}
