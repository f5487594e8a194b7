package lib.page.core

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Run when the user turns review deliveries on: if the app's notifications are blocked, the
 * system's notification settings for the app are opened so they can be allowed.
 */
object NotificationEnabler {
    fun onEnabled(context: Context) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
