/*
 * Postpones the delivery slide by logging the category-specific and generic postpone events and
 * resetting CongratulationReceiver. It then sets a cancelled result and finishes the activity's
 * task affinity on the main dispatcher.
 */
package lib.wordbit.delivery.others

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.util.EventLogger
import lib.wordbit.lockservice.CongratulationReceiver

suspend fun postponeSlide(activity: DeliveryOthersActivity) {
    val code = activity.viewModel.content.value?.get("category_code")
    EventLogger.sendEventLog("delivery_${code}_postpone")
    EventLogger.sendEventLog("action_slide_postpone")
    CongratulationReceiver.reset()
    activity.setResult(Activity.RESULT_CANCELED)
    withContext(Dispatchers.Main) {
        activity.finishAffinity()
    }
}
