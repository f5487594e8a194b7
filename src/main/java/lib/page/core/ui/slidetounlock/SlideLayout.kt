package lib.page.core.ui.slidetounlock

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The navigator's slide-to-move track that holds the slider thumb.
 */
open class SlideLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Puts the thumb back at the start of the track. */
    open fun reset() {
        getChildAt(0)?.translationX = 0f
    }
}
