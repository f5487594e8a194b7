package lib.page.core

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Puts the user's memo text into the memo field shown over the ad dialog's blur.
 */
object MemoRenderer {
    fun render(field: ViewGroup, visible: Boolean, memo: UserContent?) {
        // Clears earlier content first, so repeated calls do not stack text views.
        field.removeAllViews()
        if (memo != null) field.addView(TextView(field.context).apply { text = memo.text })
        // A hidden field still holds the memo view.
        field.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
