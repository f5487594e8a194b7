/*
 * Polls once a second for the notification permission and, if it appears, launches the target
 * activity on the main thread.
 */
package lib.page.core.permissions

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

import lib.page.core.util.CLog
import lib.page.core.util.Utils

suspend fun CoroutineScope.notiPermissionLoop(
    activity: FragmentActivity,
    dialog1: CommonPermissionBottomSheetDialog,
    c: Class<*>
) {
    var count = 0
    while (isActive) {
        // Ends on a grant or after 20 checks, about 20 seconds at most; cancelling the scope also
        // stops the loop.
        if (Utils.hasNotiPermission(activity) || count >= 20) {
            break
        }
        CLog.d("Loop Loop")
        delay(1000)
        count++
    }
    // Checks again because the loop may have ended by timeout or cancellation rather than a grant.
    if (Utils.hasNotiPermission(activity)) {
        withContext(Dispatchers.Main) {
            startMainActivity(dialog1, c, activity)
        }
    }
}
