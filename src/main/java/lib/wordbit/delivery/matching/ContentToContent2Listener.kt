/*
 * Chains two Lottie clips on one matching row. When the lottieContent clip finishes, it hides that
 * view, shows lottieContent2 and asks the activity to start the second clip. The other three
 * callbacks do nothing.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

class ContentToContent2Listener(val binding: ItemMatchingGameBinding,
                                val activity: MatchingGameActivity)
    : AnimatorListener {
    var isFirst = true
    override fun onAnimationEnd(p0: Animator) {
        binding.lottieContent.visibility = View.GONE
        binding.lottieContent2.visibility = View.VISIBLE
        activity.startAnimationWithCoroutine(binding.lottieContent2)
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }
}
