package lib.page.core

import android.widget.Toast
import lib.page.core.util.Utils

/**
 * Notice after a notification setting was switched on: when the app may not post notifications,
 * it says so (caution_noti_off), since the switched-on alerts could not appear. Off says nothing.
 */
class FirstDialog(private val isRefresh: Boolean) {
    fun show() {
        val context = ScreenNavigator.currentContext() ?: return
        if (isRefresh && !Utils.hasNotiPermission(context)) {
            Toast.makeText(context, R.string.caution_noti_off, Toast.LENGTH_LONG).show()
        }
    }
}
