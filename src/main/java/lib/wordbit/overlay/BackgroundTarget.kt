package lib.wordbit.overlay

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import lib.wordbit.databinding.ContinuousUsePopupBinding

/**
 * Applies the loaded background to the overlay container and shows viewBackground. The resource is
 * removed from the view in onLoadCleared.
 */
class BackgroundTarget(private val binding: ContinuousUsePopupBinding) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.fieldOverlay.background = resource
        binding.viewBackground.visibility = View.VISIBLE
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        binding.fieldOverlay.background = placeholder
    }
}
