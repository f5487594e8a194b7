package lib.page.core

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered by ScreenService for AppContext.refreshContentAction; rebuilds the service's ongoing
 * notification (same id) with a newly picked item, off the main thread.
 */
class RefreshContentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // goAsync keeps the broadcast alive while the worker thread builds the notification, and
        // finish() in finally releases it even when building throws.
        val pending = goAsync()
        Thread {
            try {
                val notification = NotificationHelper.buildOngoingNotification()
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Posting under the service's id replaces the ongoing notification instead of
                // adding a second one.
                manager.notify(NotificationHelper.getItemLimit(), notification)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                pending.finish()
            }
        }.start()
    }
}
