/*
 * When a due time is confirmed, stores it as the off-app setting and refreshes that item's
 * summary.
 */
package lib.page.core

import lib.wordbit.data.user.UserSettings

internal class DueTimeChangeListener(private val owner: OthersSettingSection) : DueTimeDialog.OnConfirmListener {
    override fun onConfirm(dueTime: Long?, title: String?) {
        // A null dueTime throws NullPointerException before anything is stored.
        UserSettings.setOffApp(dueTime!!)
        owner.binding.itemOffApp.textItemSettingSummary.setText(owner.expireTimeText)
    }
}
