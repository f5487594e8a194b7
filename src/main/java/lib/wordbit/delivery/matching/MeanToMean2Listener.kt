/*
 * Chains two Lottie clips on the mean side of a matching row. When the lottieMean clip ends, it is
 * hidden, lottieMean2 is shown, and the activity is asked to start it. The other callbacks do
 * nothing.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

class MeanToMean2Listener(val binding: ItemMatchingGameBinding, val activity: MatchingGameActivity) : AnimatorListener {

    override fun onAnimationEnd(p0: Animator) {
        // Hiding the first view before showing the second keeps only one of the pair visible at a
        // time.
        binding.lottieMean.visibility = View.GONE
        binding.lottieMean2.visibility = View.VISIBLE
        activity.startAnimationWithCoroutine(binding.lottieMean2)
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {

    }
}
