/*
 * Turns every outcome of a full-screen ad dialog into a dismiss on the optional listener.
 */
package lib.page.core

import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.interstitial.AdDialog

class AdFullDialogCallback(
    private val useKey: Boolean,
    private val key: String,
    private val listener: AdDialog.AdListener2?
) : AdFullDialog.DialogListener {
    override fun onNotLoaded() {
        listener?.onDismiss()
    }

    override fun onDismiss() {
        // When useKey is false, an empty key is passed instead of key.
        val keyCheck = if (!useKey) "" else key
        AdShowState.update(false, keyCheck)
        listener?.onDismiss()
    }

    override fun onFail() {
        listener?.onDismiss()
    }
}
