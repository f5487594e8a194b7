/*
 * Runs the one given action whether the ad dialog is dismissed or fails.
 */
package lib.page.core

import lib.page.core.ad.interstitial.AdDialog

class AdDialogDismissCallback(
    private val action: () -> Unit
) : AdDialog.Listener {
    override fun onDismiss() =
        action()

    override fun onFail() =
        action()
}
