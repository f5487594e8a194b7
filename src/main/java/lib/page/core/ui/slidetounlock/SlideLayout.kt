package lib.page.core.ui.slidetounlock

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import lib.page.core.SlideLayoutListener

/**
 * The navigator's slide-to-move track that holds the slider thumb.
 */
open class SlideLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Puts the thumb back at the start of the track. */
    open fun reset() {
        // Only the thumb moves back; no listener is told.
        getChildAt(0)?.translationX = 0f
    }

    private val slideListeners = ArrayList<SlideLayoutListener>()
    private var downX = 0f

    fun addSlideListener(listener: SlideLayoutListener) {
        slideListeners.add(listener)
    }

    /** Drags the thumb (first child) along the track and reports start, progress (0..1) and finish. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val thumb = getChildAt(0) ?: return super.onTouchEvent(event)
        // At least 1, so the divisions below never divide by zero when the thumb is as wide as the
        // layout. Example: width 500 and thumb 100 give 400.
        val track = (width - thumb.width).coerceAtLeast(1).toFloat()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                slideListeners.forEach { it.onSlideStart(this) }
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement is measured from the touch-down point. Dragging left of the start stays
                // at 0.
                thumb.translationX = (event.x - downX).coerceIn(0f, track)
                // Example: translation 200 on a track of 400 reports 0.5.
                slideListeners.forEach { it.onSlideProgress(this, thumb.translationX / track) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Finished only at the very end of the track. The thumb stays where it was
                // released until reset.
                val finished = thumb.translationX / track >= 1f
                slideListeners.forEach { it.onSlideFinish(this, finished) }
            }
        }
        // Always consumes the touch, so MOVE and UP keep arriving after DOWN.
        return true
    }
}
