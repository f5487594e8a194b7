package lib.page.core

import android.content.Context

/** Base of the dialogs that ask about using the lock screen; Listener hears the confirm button. */
open class LockDialog(context: Context) : BaseDialog(context) {

    /**
     * There is only onOk; a cancel is not reported through this listener.
     */
    interface Listener {
        fun onOk()
    }
}
