package lib.page.core

import android.content.Context
import android.content.Intent

/**
 * Called by PeriodWorker: asks the lock-screen service's RefreshContentReceiver to rebuild the
 * ongoing notification with fresh content.
 */
object PeriodicRefresher {
    @JvmStatic
    fun refresh(context: Context) {
        val action = AppContext.refreshContentAction ?: return
        context.sendBroadcast(Intent(action).setPackage(context.packageName))
    }
}
