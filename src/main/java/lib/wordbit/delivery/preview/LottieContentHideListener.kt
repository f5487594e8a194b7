/*
 * Animator listener that acts only when an animation ends: it then sets lottieContent2 to GONE,
 * taking it out of the layout; the start, cancel and repeat callbacks do nothing.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

class LottieContentHideListener(
    private val binding: ItemMatchingGameBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.lottieContent2.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
