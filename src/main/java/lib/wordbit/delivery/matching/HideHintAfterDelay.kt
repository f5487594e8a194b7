/*
 * After a two second pause, clears the delivery text's selected state and hides the hint dialog;
 * the coroutine scope argument is never used.
 */
package lib.wordbit.delivery.matching

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HideHintAfterDelay(
    private val activity: MatchingGameActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 1. 힌트 노출 dialog 빼두기
        delay(2000)
        // The view changes are switched onto the main dispatcher because the caller's dispatcher
        // is not fixed here.
        withContext(Dispatchers.Main) {
            activity.binding.textDelivery.isSelected = false
            activity.binding.layoutHintDialog.visibility = View.GONE
        }
    }
}
