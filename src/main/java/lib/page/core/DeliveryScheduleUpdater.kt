package lib.page.core

import android.content.Context
import android.content.Intent

/**
 * Called after a review-delivery time or switch is stored: tells the app that the delivery
 * settings changed (AppContext.ACTION_SETTINGS_CHANGED, as the review notification settings
 * screen does), so DeliveryAlarmReceiver sets the delivery alarm from the new values.
 */
object DeliveryScheduleUpdater {
    @JvmStatic
    fun update(context: Context) {
        // No action name: nothing is sent.
        val action = AppContext.ACTION_SETTINGS_CHANGED ?: return
        // setPackage limits the broadcast to this app's own receivers.
        context.sendBroadcast(Intent(action).setPackage(context.packageName))
    }
}
