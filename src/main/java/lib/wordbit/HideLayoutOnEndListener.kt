/*
 * Sets the given layout to GONE when its animation ends, so it no longer takes space; start and
 * repeat callbacks do nothing.
 */
package lib.wordbit

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout

class HideLayoutOnEndListener(
    private val layout: RelativeLayout,
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        layout.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
