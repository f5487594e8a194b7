/*
 * Reports every outcome of a full-screen ad dialog to the optional listener as a dismiss, and a
 * real dismiss first clears the shown state under an empty key.
 */
package lib.page.core

import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.interstitial.AdDialog

class AdFullDialogDefaultCallback(
    private val listener: AdDialog.AdListener2?
) : AdFullDialog.DialogListener {
    override fun onNotLoaded() {
        listener?.onDismiss()
    }

    override fun onDismiss() {
        AdShowState.update(false, "")
        listener?.onDismiss()
    }

    override fun onFail() {
        listener?.onDismiss()
    }
}
