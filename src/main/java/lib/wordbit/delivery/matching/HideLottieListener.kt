/*
 * Animator listener for one item binding that hides lottieMatchMean once its animation ends;
 * start, cancel and repeat do nothing.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.wordbit.databinding.ItemMatchingGameBinding

class HideLottieListener(
    private val activity: MatchingGameActivity,
    private val binding: ItemMatchingGameBinding,
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        // The hide runs in the activity's lifecycle scope on the main dispatcher, so it does not
        // run if that scope is already cancelled.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            binding.lottieMatchMean.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {

    }

}
