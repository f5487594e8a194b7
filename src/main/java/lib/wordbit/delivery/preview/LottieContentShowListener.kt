/*
 * Animator listener that, when the animation it watches ends, hides lottieContent and shows
 * lottieContent2 in its place; the start, cancel and repeat callbacks do nothing.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

class LottieContentShowListener(
    private val binding: ItemMatchingGameBinding,
    private val activity: PreviewMatchingActivity
) : Animator.AnimatorListener {
    var isFirst = true

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.lottieContent.visibility = View.GONE
        binding.lottieContent2.visibility = View.VISIBLE
        // lottieContent2 is made visible before the activity is asked to start it, so its playback
        // begins on a view that is already shown.
        activity.startAnimationWithCoroutine(binding.lottieContent2)
        
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
