/*
 * Confirm handler that asks the edit activity's view model to delete the content, then returns it
 * to the caller flagged as removed and closes the activity.
 */
package lib.wordbit.userdelivery

import android.app.Activity
import android.content.Intent
import lib.page.core.UserContent
import lib.wordbit.popup.PopupHelper

class DeleteUserContentListener(private val userContent: UserContent?, private val activity: UserEditActivity) : PopupHelper.ConfirmListener {


    override fun onConfirm() {
        if (userContent != null) {
            activity.viewModel.onDeleteItem(userContent)
        }

        val intent = Intent()
        intent.putExtra("is_remove", true)
        // The content may be null, in which case no delete is requested but the caller still gets
        // RESULT_OK with is_remove set.
        intent.putExtra("user_content", userContent)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

}
