/*
 * Animation listener that sets the given layout to GONE once the animation ends, so it stops
 * taking space; start and repeat events are ignored.
 */
package lib.wordbit

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout

class HideLayoutAnimationListener(
    private val layout: RelativeLayout,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        layout.visibility = View.GONE
    }
}
