/*
 * Gives a toggle's text a colour for each view state.
 */
package lib.page.core

import android.content.res.ColorStateList
import android.widget.TextView

/** Text colours of a toggle button by state: normal, pressed, checked, disabled. */
object ButtonColorHelper {
    @JvmStatic
    fun setStateTextColors(view: TextView, normal: Int, pressed: Int, checked: Int, disabled: Int) {
        // Android picks the first matching state set. So disabled wins even when checked, checked
        // beats pressed, and the empty set catches everything else as normal.
        view.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf()
                ),
                intArrayOf(disabled, checked, pressed, normal)
            )
        )
    }
}
