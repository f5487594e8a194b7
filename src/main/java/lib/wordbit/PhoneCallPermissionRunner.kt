/*
 * Suspend wrapper that ignores its scope and runs the activity's phone call permission check.
 */
package lib.wordbit

import kotlinx.coroutines.CoroutineScope

class PhoneCallPermissionRunner(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.checkPhoneCallPermission()
    }
}
