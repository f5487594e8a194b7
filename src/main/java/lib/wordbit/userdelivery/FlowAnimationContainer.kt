/*
 * Layers Lottie animation views onto this container on demand and removes each one when its
 * animation ends. addLottieItem inflates a view, pins it to the top-end corner and adds it. It
 * then attaches a listener that detaches itself and removes that view once the animation finishes.
 */
package lib.wordbit.userdelivery

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import lib.wordbit.R

class FlowAnimationContainer : RelativeLayout {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    }

    fun addLottieItem() {
        val item = layoutInflater.inflate(R.layout.layout_lottie_item, this, false)
        // The size follows the container's current height, so on a 250-pixel container the item is
        // 200 pixels tall and fills the full width.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, height - 50)
        params.addRule(ALIGN_PARENT_END)
        params.addRule(ALIGN_PARENT_TOP)
        addView(item, params)
        (item as LottieAnimationView).addAnimatorListener(LottieEndListener(item, this))
    }

    /**
     * Holds the specific view it was attached to, so each added item removes only itself.
     */
    class LottieEndListener(private val view: View, private val container: FlowAnimationContainer) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }
        override fun onAnimationEnd(animation: Animator) {
            (view as LottieAnimationView).removeAllAnimatorListeners()
            container.removeView(view)
        }
        override fun onAnimationCancel(animation: Animator) {
        }
        override fun onAnimationRepeat(animation: Animator) {
        }
    }

}
