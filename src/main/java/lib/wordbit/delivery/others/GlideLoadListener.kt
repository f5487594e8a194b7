/*
 * Glide request listener for the fragment's main image. A successful load gets no extra handling.
 * A failed load drops the image's fixed height so that imgMain wraps its content, and both
 * callbacks return false so Glide still applies its default handling to the target.
 */
package lib.wordbit.delivery.others

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlideLoadListener(private val fragment: DeliveryFourWordFragment) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The height change is posted to the fragment's main-thread lifecycle scope, so it is
        // skipped once that scope is cancelled.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            (fragment.binding.imgMain.layoutParams as LinearLayout.LayoutParams).height =
                LinearLayout.LayoutParams.WRAP_CONTENT
        }
        return false
    }
}
