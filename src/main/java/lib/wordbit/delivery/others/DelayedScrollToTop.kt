/*
 * A suspend step that waits 100 ms and then scrolls the pattern fragment's scroll view back to its
 * top.
 */
package lib.wordbit.delivery.others

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class DelayedScrollToTop(
    private val fragment: DeliveryPatternFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(100L)
        // View calls must run on the main thread, so the scroll switches there.
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            fragment.binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
        }
    }
}
