/*
 * When the animation ends, hides lottieMatchContent and shows the my-list button container, but
 * only if the stored preference named by MatchingGameActivity.getMylistVisible() is true.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.view.View
import lib.page.core.Prefs
import lib.wordbit.databinding.ItemMatchingGameBinding

class MatchEndAnimationListener(
    private val binding: ItemMatchingGameBinding,
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        // The preference defaults to false, so an unset key leaves the container as it was.
        if (Prefs.getBoolean(MatchingGameActivity.getMylistVisible(), false)) {
            binding.layoutMylistBtnMother.visibility = View.VISIBLE
        }
        binding.lottieMatchContent.visibility = View.GONE
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {

    }

}
