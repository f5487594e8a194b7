/*
 * A RecyclerView that changes a GridLayoutManager's column count by pinching, and lets an optional
 * gesture detector claim touches before the default interception. Every touch event goes to the
 * scale detector before normal scrolling handles it. The scale callbacks cast the layout manager,
 * so anything other than a GridLayoutManager throws.
 */
package lib.page.core.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import lib.page.core.util.CLog

open class GestureRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var detector: GestureDetector? = null

    private var mScaleFactor = 2f

    private val scaleListener: ScaleListener =
        ScaleListener()
    val mScaleDetector = ScaleGestureDetector(context, scaleListener)

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Spreading the fingers (scale above 1) removes a column and pinching adds one. The
            // count is clamped to the range 2 to 5.
            val oldSpanCount = (layoutManager as GridLayoutManager).spanCount
            var newSpanCount = oldSpanCount
            if (detector.scaleFactor > 1) {
                newSpanCount--
            } else if (detector.scaleFactor < 1) {
                newSpanCount++
            }
            if (newSpanCount < 2) {
                newSpanCount = 2
            } else if (newSpanCount > 5) {
                newSpanCount = 5
            }
            // A change is applied only while it stays within one column of the count recorded at
            // gesture start. Starting at 3, one pinch can reach 4, but the step to 5 gives a diff
            // of 2 and is rejected.
            val diff = abs(newSpanCount - startSpanCount)
            if (diff <= 1 && oldSpanCount != newSpanCount) {
                (layoutManager as GridLayoutManager).spanCount = newSpanCount
            }
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            startSpanCount = (layoutManager as GridLayoutManager).spanCount
            CLog.w("set StartSpan : ${startSpanCount}")
            return super.onScaleBegin(detector)
        }
    }

    /**
     * Written by onScaleBegin at the start of each gesture and read by onScale.
     */
    var startSpanCount = 3

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Touches that the external detector consumes are intercepted from child views.
        return detector?.onTouchEvent(e) == true || super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mScaleDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }
}
