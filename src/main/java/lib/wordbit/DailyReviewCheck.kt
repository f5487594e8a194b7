/*
 * Suspend wrapper that ignores its scope and returns the activity's daily review result unchanged.
 */
package lib.wordbit

import kotlinx.coroutines.CoroutineScope

class DailyReviewCheck(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return activity.showDailyReview()
    }
}
