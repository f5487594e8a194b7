/*
 * When an animation ends and the shared counter reads 1, the listener raises the counter to 2 and
 * replays the Lottie view; any other value hides the view. A counter starting at 1 therefore gives
 * two plays and then hides.
 */
package lib.wordbit.delivery.others

import android.animation.Animator
import android.view.View
import kotlin.jvm.internal.Ref

class LottieListener(private val counter: Ref.IntRef, private val activity: DeliveryOthersActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        if (counter.element == 1) {
            counter.element = counter.element + 1
            activity.binding.lottieView.playAnimation()
        } else {
            activity.binding.lottieView.setVisibility(View.GONE)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
