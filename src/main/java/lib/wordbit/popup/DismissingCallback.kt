/*
 * Wraps a callback so a result first dismisses and clears PopupHelper's lock screen permission
 * dialog, then passes the result on.
 */
package lib.wordbit.popup

class DismissingCallback(private val callback: PopupHelper.Callback2) : PopupHelper.Callback2 {
    override fun onResult() {
        PopupHelper.lockScreenPermission?.dismiss()
        PopupHelper.lockScreenPermission = null
        callback.onResult()
    }
}
