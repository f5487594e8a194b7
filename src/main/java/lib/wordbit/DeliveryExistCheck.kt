/*
 * Suspend wrapper that ignores its scope and returns the activity's daily popup check result
 * unchanged.
 */
package lib.wordbit

import kotlinx.coroutines.CoroutineScope

class DeliveryExistCheck(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return activity.suspendCheckDailyPopup()
    }
}
