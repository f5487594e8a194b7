/*
 * After a two-second pause, hides the hint dialog and clears the delivery text's selected state.
 */
package lib.wordbit.delivery.preview

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HintDismissDelayCoroutine(
    private val activity: PreviewMatchingActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        // The delay can run on any dispatcher, but the view updates are moved to Main.
        withContext(Dispatchers.Main) {
            activity.binding.textDelivery.isSelected = false
            activity.binding.layoutHintDialog.visibility = View.GONE
        }
    }
}
