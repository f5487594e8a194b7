package lib.page.core

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast

/**
 * A short toast confirming a learn-level change, shown above the button that was pressed.
 * The icon is given by the caller for the toast's look; a plain toast carries the text only.
 */
object IconToast {
    @JvmStatic
    fun show(context: Context, text: String, anchor: View, iconRes: Int) {
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, maxOf(0, location[1] - anchor.height))
        toast.show()
    }
}
