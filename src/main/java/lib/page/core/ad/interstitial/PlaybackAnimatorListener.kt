/*
 * When an animation ends, the dialog's ad module, if it has one, shows its ad in the dialog's ad
 * layout; all other animation events are ignored.
 */
package lib.page.core.ad.interstitial

import android.animation.Animator

class PlaybackAnimatorListener(private val dialog: AdDialog) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        dialog.adModule?.show(dialog.binding.adLayout)
    }


    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
