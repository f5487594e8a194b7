/*
 * When the animation ends, sets the view and the layout to GONE and makes the image button and
 * text view VISIBLE, swapping one group for the other; start and repeat callbacks do nothing.
 */
package lib.wordbit

import android.view.View
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

class ViewSwapAnimationListener(
    private val view: View,
    private val layout: LinearLayout,
    private val button: ImageButton,
    private val textView: TextView,
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
        layout.visibility = View.GONE
        button.visibility = View.VISIBLE
        textView.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
