package lib.page.core

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Puts the user's memo text into the memo field shown over the ad dialog's blur.
 */
object MemoRenderer {
    fun render(field: LinearLayout, visible: Boolean, memo: UserContent) {
        field.removeAllViews()
        field.addView(TextView(field.context).apply { text = memo.text })
        field.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
