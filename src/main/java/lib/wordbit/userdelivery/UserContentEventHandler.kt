/*
 * Collects view model flow events and updates the activity's views in response. Item clicks hide
 * the emoji guide. Edit events open the edit screen through the activity's result launcher, with
 * the type and the item as extras. UI state events switch between the delivery layout and the full
 * list layout by toggling six views. Other events and other states change nothing.
 */
package lib.wordbit.userdelivery

import android.content.Intent
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class UserContentEventHandler(private val activity: MemoDeliveryActivity) : FlowCollector<UserContentViewModel.FlowEvent> {
    override suspend fun emit(value: UserContentViewModel.FlowEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event : UserContentViewModel.FlowEvent) {
        if (event is UserContentViewModel.FlowEvent.ItemClickEvent) {
            activity.binding.fieldClickEmojiGuide.visibility = View.GONE
        } else if (event is UserContentViewModel.FlowEvent.EditItemEvent) {
            val intent = Intent(activity, UserEditActivity::class.java)
            intent.putExtra("type", activity.viewModel.type)
            intent.putExtra("user_content", event.userContent)
            // Launching through the activity's result launcher routes the edit result back to the
            // activity, not to this handler.
            activity.activityResultLauncher.launch(intent)
        } else if (event is UserContentViewModel.FlowEvent.UiStateEvent) {
            when (event.uiState) {
                // Delivery state shows only the extra buttons and hides the continue, done and
                // done-list views along with the edit and back controls.
                UserContentViewModel.UiState.STATE_DELIVERY -> {
                    activity.binding.fieldExtraButtons.visibility = View.VISIBLE
                    activity.binding.fieldExpandContinue.visibility = View.GONE
                    activity.binding.fieldExpandDone.visibility = View.GONE
                    activity.binding.rcDoneView.visibility = View.GONE
                    activity.binding.fieldEdit.visibility = View.GONE
                    activity.binding.btnBack.visibility = View.GONE
                }
                // Full list state is the exact inverse, so switching between the two states always
                // leaves each of the six views with a set visibility.
                UserContentViewModel.UiState.STATE_ALL_LIST -> {
                    activity.binding.fieldExtraButtons.visibility = View.GONE
                    activity.binding.fieldExpandContinue.visibility = View.VISIBLE
                    activity.binding.fieldExpandDone.visibility = View.VISIBLE
                    activity.binding.rcDoneView.visibility = View.VISIBLE
                    activity.binding.fieldEdit.visibility = View.VISIBLE
                    activity.binding.btnBack.visibility = View.VISIBLE
                }
                else -> {

                }
            }
        }
    }
}
