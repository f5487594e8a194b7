/*
 * Suspend wrapper that ignores its scope and calls the activity's match nudge check.
 */
package lib.wordbit

import kotlinx.coroutines.CoroutineScope

class MatchNudgeRunner(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.checkAndShowMatchNudge()
    }
}
