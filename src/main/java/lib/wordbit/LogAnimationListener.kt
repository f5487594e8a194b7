/*
 * Logs when an animation starts and when it ends. At the end it sets the view, the layout and the
 * text view to GONE, so all three disappear together and stop taking space.
 */
package lib.wordbit

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView
import lib.page.core.util.CLog

class LogAnimationListener(
    private val view: View,
    private val layout: RelativeLayout,
    private val textView: TextView
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        CLog.d("End")
        view.visibility = View.GONE
        layout.visibility = View.GONE
        textView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
        CLog.d("AnimStart")
    }
}
