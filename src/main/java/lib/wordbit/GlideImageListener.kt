/*
 * Glide request listener that logs timing and bitmap details when an image loads, then asks
 * ItemRepository to preload the neighbouring items at the loaded bitmap's width and height;
 * failures are only logged. Both callbacks return false, so Glide still hands the image or the
 * error to its target as usual.
 */
package lib.wordbit

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.util.concurrent.atomic.AtomicReference

import lib.page.core.ItemRepository
import lib.page.core.util.CLog

class GlideImageListener(private val modelRef: AtomicReference<String?>, private val startTime: Long): RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Reads modelRef when the callback runs, not the model argument.
        CLog.d("JHCHOI_GLIDE", "GLIDE LOD READY!! ${modelRef.get()} :: ${startTime - System.currentTimeMillis()}")

        // Only a BitmapDrawable yields a Bitmap; any other drawable leaves option null, which
        // skips the logging and preloading below.
        val option: Bitmap? = resource.let {
            if(it is BitmapDrawable){
                it.bitmap
            }else{
                null
            }
        }

        option?.let {
            CLog.d("JHCHOI_GLIDE", String.format("bitmap %,d btyes, size: %d x %d",
                it.byteCount,
                it.width,
                it.height))
        }

        option?.let {
            ItemRepository.run {
                preloadPrevAsync(it.width, it.height)
                preloadNextAsync(it.width, it.height)
            }
        }

        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        e?.printStackTrace()

        CLog.d("JHCHOI_GLIDE", "GLIDE LOD ERROR!! ${modelRef.get()}")
        return false
    }
}
