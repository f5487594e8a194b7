/*
 * View animation listener that sets the activity's textItemCount to GONE when the animation ends,
 * so the view stays hidden afterwards; the other callbacks do nothing.
 */
package lib.wordbit.delivery.preview

import android.view.View
import android.view.animation.Animation

class TextCountHideListener(
    private val activity: PreviewMatchingActivity
) : Animation.AnimationListener {
    override fun onAnimationStart(p0: Animation?) {
    }

    override fun onAnimationEnd(p0: Animation?) {
        activity.binding.textItemCount.visibility = View.GONE
    }

    override fun onAnimationRepeat(p0: Animation?) {
    }
}
