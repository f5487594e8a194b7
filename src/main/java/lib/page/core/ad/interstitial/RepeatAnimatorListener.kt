/*
 * Uses a flag shared with its creator so that only the first repeat of an animation after the flag
 * is set swaps the dialog's Lottie view to the repeat animation and restarts playback; the flag is
 * cleared at once, so later repeats do nothing.
 */
package lib.page.core.ad.interstitial

import android.animation.Animator
import lib.page.core.LottieLoader
import kotlin.jvm.internal.Ref.BooleanRef

class RepeatAnimatorListener(private val flag: BooleanRef, private val dialog: AdDialog) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        if (flag.element) {
            flag.element = false

            val result = LottieLoader.loadSync(dialog.requireContext(), dialog.repeatAnimation)
            // If loading returns no composition, the current one stays but playback still
            // restarts.
            result?.value?.let { composition ->
                dialog.binding.lotteAniField.setComposition(composition)
            }
            dialog.binding.lotteAniField.playAnimation()
        }
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

}
