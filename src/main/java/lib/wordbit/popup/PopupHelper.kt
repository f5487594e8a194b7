/*
 * A singleton that opens the app's popups; most helpers build one dialog type with fixed button
 * strings and show it at once. Results come back through Callback2 for single outcome dialogs and
 * ConfirmListener for confirm dialogs. The lock screen permission dialog is the only one held in
 * shared state, so at most one is open until its result clears it.
 */
package lib.wordbit.popup

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import lib.page.core.FirstDialog
import lib.page.core.PopupDialog
import lib.page.core.SecondDialog
import lib.page.core.util.Utils
import lib.wordbit.R

object PopupHelper {
    /**
     * A static field, so Java callers can write PopupHelper.instance.
     */
    @JvmField val instance = this

    interface Callback2 {
        fun onResult()
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    fun showMessage(@StringRes message: Int, callback: Callback2 ?) {
        OneButtonDialog(message, callback).show()
    }

    fun showConfirm(@DrawableRes iconResId: Int, @StringRes title: Int, @StringRes message: Int, listener: ConfirmListener? ) {
        TwoButtonDialog(iconResId, title, message, R.string.ok, R.string.cancel, listener).show()
    }

    fun showConfirmMessage(description: String, listener: ConfirmListener?) {
        TwoButtonDialog(description, R.string.ok, R.string.cancel, listener).show()
    }

    fun showConfirmWithDescription(@DrawableRes iconResId: Int, @StringRes title: Int, description: String, @StringRes message: Int, listener: ConfirmListener? ) {
        TwoButtonDialog(iconResId, title, description, message, R.string.close, listener).show()
    }

    fun showNotificationOffDialog(context: Context, listener: Callback2): PopupDialog {
        val dialog = CautionDialog(context, R.string.caution_noti_off, R.string.goto_setting, true, listener)
        dialog.show()
        return dialog
    }

    /**
     * Non-null while a lock screen permission dialog is open; DismissingCallback sets it back to
     * null when that dialog reports a result.
     */
    var lockScreenPermission: DialogLockScreenPermission? = null

    fun showLockScreenPermission(fragmentManager: FragmentManager, status: Utils.LockPermissionStatus, listener: Callback2) {
        // A call made while one is still open is ignored, and its listener is never called.
        if (lockScreenPermission == null) {
            lockScreenPermission = DialogLockScreenPermission.createInstance(status.ordinal)
            lockScreenPermission?.show(fragmentManager, "LOckScreenPermission")
            // The wrapper makes sure the dialog is dismissed and this field cleared before the
            // caller's listener runs.
            lockScreenPermission?.attachListener(DismissingCallback(listener))
        }
    }

    fun showAppVersion9Dialog(context: Context, listener: Callback2): PopupDialog {
        val dialog = LockScreenDialog(context, R.string.dialog_ask_use_app_ver_9, R.string.ok, true, listener)
        dialog.show()
        return dialog
    }

    fun showAppVersion10Dialog(context: Context, listener: Callback2): PopupDialog? {
        try {
            val dialog =
                OverlayPermissionDialog(context, R.string.dialog_ask_use_app_ver_10, R.string.goto_setting, true, listener)
            dialog.show()
            return dialog
        } catch (e: Exception) {
            return null
        }
    }

    fun showFirstDialog(isRefresh: Boolean) {
        FirstDialog(isRefresh).show()
    }

    fun showSecondDialog(isRefresh: Boolean) {
        SecondDialog(isRefresh).show()
    }

    fun reset() {}
}
