package lib.wordbit.category

import android.view.View
import android.view.animation.Animation

/**
 * Shows the view when the animation starts and hides it again 5 seconds after the animation ends.
 */
class HideAfterAnimListener(
    private val view: View,
    private val dialog: CategoryDialog
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        this.view.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // The hide runs on the dialog's handler, so it can fire after the dialog is gone unless
        // that handler's callbacks are removed.
        dialog.handler.postDelayed({ hideView(view) }, 5000)
    }

    companion object {
        /**
         * Static so Java callers can hide a view without a listener instance.
         */
        @JvmStatic
        fun hideView(view: View) {
            view.visibility = View.GONE
        }
    }
}
