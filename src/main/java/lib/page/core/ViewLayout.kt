package lib.page.core

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat

/**
 * For start 2 and count 3, gives 2, 3, 4 in LTR and 4, 3, 2 in RTL.
 */
internal fun View.getRtlAwareRange(start: Int, count: Int): IntProgression {
    val end = count + start
    // Return the descending range for RTL layouts.
    return if (isLayoutRtl) end - 1 downTo start else start until end
}

internal fun View.isHierarchyLaidOut() = findTopmostUnlaidView() == null


/**
 * Describes whether if this View is currently placed in an RTL environment.
 */
internal val View.isLayoutRtl
    get() = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

/**
 * A view with zero width and zero height counts as not laid out.
 */
internal val View.isActuallyLaidOut
    get() = width > 0 || height > 0

/**
 * Walks up to the root and returns the highest ancestor, the view itself included, that is
 * zero-sized or awaiting layout; null means the whole chain is laid out.
 */
internal fun View?.findTopmostUnlaidView(): View? {
    var current: View? = this
    var topmost: View? = null
    while (current != null){
        if (!current.isActuallyLaidOut || current.isLayoutRequested) {
            // Capture the topmost view, but keep on walking to detect the very topmost!
            topmost = current
        }

        val parent = current.parent
        current = if (parent is View) parent else null
    }
    return topmost
}

internal fun View.enableKeyboardFocus() {
    isFocusable = true
    isFocusableInTouchMode = true

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // This is not present on older Android version.
        defaultFocusHighlightEnabled = false
    }
}
