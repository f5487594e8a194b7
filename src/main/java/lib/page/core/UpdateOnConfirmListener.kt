/*
 * Asks the owner to delete history once the popup is confirmed.
 */
package lib.page.core

import lib.wordbit.popup.PopupHelper

internal class UpdateOnConfirmListener(private val owner: OthersSettingSection) : PopupHelper.ConfirmListener {
    override fun onConfirm() {
        owner.deleteHistory()
    }
}
