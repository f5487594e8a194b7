/*
 * When the user confirms the popup, deletes every item through the activity's view model, then
 * shows a toast at the top.
 */
package lib.wordbit.userdelivery

import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.popup.PopupHelper

class DeleteAllConfirmListener(private val activity: UserListActivity) : PopupHelper.ConfirmListener {
    override fun onConfirm() {
        activity.viewModel.deleteAllItem()
        ToastUtil2.messageTop(R.string.des_delete_my_data_toast, 0)
    }
}
