/*
 * Glide listener for the fragment's main image. Both callbacks return false, so Glide still
 * applies the result to the target.
 */
package lib.wordbit.delivery.others

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(private val fragment: DeliveryIdiomFragment) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: com.bumptech.glide.request.target.Target<Drawable>?,
        dataSource: com.bumptech.glide.load.DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    /**
     * On failure, imgMain goes to WRAP_CONTENT height; the cast requires a LinearLayout parent.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        (fragment.binding.imgMain.layoutParams as LinearLayout.LayoutParams).height = LinearLayout.LayoutParams.WRAP_CONTENT
        return false
    }
}
