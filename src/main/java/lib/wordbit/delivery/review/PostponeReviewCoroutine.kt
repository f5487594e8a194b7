/*
 * Postpones the review: removes a stored preference, logs two postpone events, sets the activity
 * result, shows the congratulation receiver and then finishes the task. Everything up to the
 * finish runs on the caller's dispatcher; only finishAffinity is switched to Main.
 */
package lib.wordbit.delivery.review

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.Prefs
import lib.wordbit.lockservice.CongratulationReceiver
import lib.page.core.util.EventLogger

internal class PostponeReviewCoroutine(private val activity: ReviewActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Prefs.remove("KEY_LEAREND_UNTILL")
        // The event name places the type string of currentType between a fixed prefix and the
        // "_postpone" suffix.
        EventLogger.sendEventLog("final_review_" + activity.viewModel.getTypeString(activity.viewModel.currentType) + "_postpone")
        EventLogger.sendEventLog("action_slide_postpone")
        // Result code 0 is the value of Activity.RESULT_CANCELED.
        activity.setResult(0)
        CongratulationReceiver.show()
        // Leave the whole task from the main thread
        withContext(Dispatchers.Main) {
            // finishAffinity also finishes the activities beneath this one in the task that share
            // its affinity.
            activity.finishAffinity()
        }
    }
}
