/*
 * Finishes the activity when invoked as a no-argument callback, logging the dismissal first.
 */
package lib.wordbit.userdelivery

import lib.page.core.util.CLog

class DismissFinishAction(private val activity: MemoDeliveryActivity) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
    fun onDismiss() {
        CLog.d("showInterstitialAdInstant onDismiss")
        activity.finish()
    }
}
