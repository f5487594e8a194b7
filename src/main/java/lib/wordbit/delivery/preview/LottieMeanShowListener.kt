/*
 * Animator listener that, when the animation it watches ends, hides lottieMean, shows lottieMean2
 * and has the activity start lottieMean2; the other callbacks are empty.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

class LottieMeanShowListener(
    private val binding: ItemMatchingGameBinding,
    private val activity: PreviewMatchingActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.lottieMean.visibility = View.GONE
        binding.lottieMean2.visibility = View.VISIBLE
        // The visibility changes come first so lottieMean2 is on screen when its playback is
        // started.
        activity.startAnimationWithCoroutine(binding.lottieMean2)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
