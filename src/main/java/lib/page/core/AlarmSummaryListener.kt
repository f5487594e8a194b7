/*
 * Shows the string from owner.readSignedInEmail() as the off-for-alarm summary when a time dialog
 * is confirmed.
 */
package lib.page.core

import android.text.TextUtils
import android.view.View

internal class AlarmSummaryListener(private val owner: OthersSettingSection) : TimeSettingDialog.OnConfirmListener {
    override fun onConfirm() {
        val textSummary = owner.readSignedInEmail()
        // TextUtils.isEmpty is true for both null and "", so either case hides the summary row.
        if (!TextUtils.isEmpty(textSummary)) {
            owner.binding.itemOffForAlarm.textItemSettingSummary.visibility = View.VISIBLE
            owner.binding.itemOffForAlarm.textItemSettingSummary.text = textSummary
        } else {
            owner.binding.itemOffForAlarm.textItemSettingSummary.visibility = View.GONE
        }
    }
}
