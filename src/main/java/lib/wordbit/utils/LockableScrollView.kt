/*
 * A ScrollView whose scrolling can be switched off through scrollingEnabled, while its children
 * still receive their touches.
 */
package lib.wordbit.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LockableScrollView(context: Context?, attrs: AttributeSet?) : ScrollView(context, attrs) {

    var scrollingEnabled: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only the down event is gated here; when it is refused, the scroll view does not take
        // that gesture.
        return if (ev.action == MotionEvent.ACTION_DOWN) {
            scrollingEnabled && super.onTouchEvent(ev)
        } else super.onTouchEvent(ev)
    }

}
