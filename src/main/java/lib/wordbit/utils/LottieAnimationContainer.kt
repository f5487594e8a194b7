/*
 * Plays one-shot Lottie animations as temporary child views. Each playAnimation call inflates a
 * fresh LottieAnimationView and adds it to this FrameLayout. A listener keeps isAnimating up to
 * date and, when the animation ends, removes the view and runs the optional onEnd callback.
 */
package lib.wordbit.utils

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import lib.wordbit.R

class LottieAnimationContainer(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    var isAnimating = false

    fun playAnimation(diamond: Boolean = false, speed: Float = 1f, onEnd: (() -> Unit)? = null) {
        (layoutInflater.inflate(
            R.layout.layout_lottie_anim,
            this,
            false
        ) as LottieAnimationView).apply {
            // The flag is set before the view is added, so isAnimating reads true at once rather
            // than only after onAnimationStart fires.
            this@LottieAnimationContainer.isAnimating = true
            this.speed = speed

            // Without diamond, the view keeps whatever animation the inflated layout gives it.
            if(diamond){
                this.setAnimation(R.raw.lottie_5_diamond)
            }

            addView(this)

            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    this@LottieAnimationContainer.isAnimating = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    this@LottieAnimationContainer.isAnimating = false
                    removeAllAnimatorListeners()
                    // Only this view is removed, so other animations still playing in the
                    // container stay put; a cancel only clears the flag and leaves the view
                    // attached.
                    this@LottieAnimationContainer.removeView(this@apply)
                    onEnd?.invoke()
                }

                override fun onAnimationStart(animation: Animator) {
                    this@LottieAnimationContainer.isAnimating = true
                }

            })
        }
    }


}
