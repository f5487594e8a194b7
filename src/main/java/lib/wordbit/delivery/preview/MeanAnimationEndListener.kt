/*
 * Hides the meaning-side Lottie view once its animation ends. Start, repeat and cancel do nothing,
 * so a cancelled animation leaves the view visible.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.wordbit.databinding.ItemMatchingGameBinding

class MeanAnimationEndListener(
    private val activity: PreviewMatchingActivity,
    private val binding: ItemMatchingGameBinding,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // Runs on the main thread in the activity's lifecycle scope, so nothing happens after that
        // scope is cancelled.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            binding.lottieMatchMean.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }


}
