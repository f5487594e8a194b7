/*
 * Forwards a click only when its own flag and ViewExtensions.canClick allow it, then blocks
 * further clicks until interval milliseconds pass.
 */
package lib.page.core.util

import android.view.View

class OnThrottleClickListener(private val clickListener: View.OnClickListener, private val interval: Long = 300L) : View.OnClickListener {
    private var clickable = true

    override fun onClick(view: View?) {
        if (clickable && ViewExtensions.canClick()) {
            clickable = false
            if (view != null) {
                view.postDelayed({ clickable = true }, interval)
                clickListener.onClick(view)
            }
        } else {
            CLog.d("Prevent Double Click")
        }
    }
}
