/*
 * Removes lottieMean2 from the layout once its clip ends, so the finished animation does not
 * linger over the row. The start, repeat and cancel callbacks are left empty.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

class HideMean2Listener(val binding: ItemMatchingGameBinding) : AnimatorListener {

    override fun onAnimationEnd(p0: Animator) {
        binding.lottieMean2.visibility = View.GONE
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {

    }
}
