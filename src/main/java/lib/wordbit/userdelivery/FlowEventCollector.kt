/*
 * Receives view model events in order on the collecting coroutine. An item click opens the edit
 * screen with the activity's delivery type and the clicked item. The screen starts through the
 * activity's result launcher, so the result comes back to that activity. Every other event is
 * ignored.
 */
package lib.wordbit.userdelivery

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

class FlowEventCollector(private val activity: UserListActivity) : FlowCollector<UserContentViewModel.FlowEvent> {
    private suspend fun handleUserContent(it: UserContentViewModel.FlowEvent) {
        when (it) {
            is UserContentViewModel.FlowEvent.ItemClickEvent -> {
                val intent = Intent(activity, UserEditActivity::class.java)
                intent.putExtra("type", activity.deliveryType)
                intent.putExtra("user_content", it.userContent)
                activity.activityResultLauncher.launch(intent)
            }
            else -> {}
        }
    }

    override suspend fun emit(value: UserContentViewModel.FlowEvent) {
        handleUserContent(value)
    }
}
