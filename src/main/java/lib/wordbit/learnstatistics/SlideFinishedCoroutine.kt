/*
 * Suspend block that clears the learned-until preference and the congratulation helper, sets a
 * cancelled result, and then finishes the activity together with its task affinity.
 */
package lib.wordbit.learnstatistics

import android.app.Activity
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.Prefs
import lib.wordbit.lockservice.CongratulationReceiver

class SlideFinishedCoroutine(val activity: LearnStatisticsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Prefs.remove("KEY_LEAREND_UNTILL")
        CongratulationReceiver.helper.clear()
        // Set before finishing so the caller receives RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED)
        // Only finishing is moved to the main dispatcher; the clearing steps above run on whatever
        // dispatcher invoked this block.
        withContext(Dispatchers.Main) {
            ActivityCompat.finishAffinity(activity)
        }
    }
}
