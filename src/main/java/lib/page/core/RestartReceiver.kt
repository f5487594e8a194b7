package lib.page.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Fired by the alarm that ScreenService sets when its task is removed; starts the service again.
 */
class RestartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Goes through ScreenNavigator, which uses startForegroundService from Android O on.
        ScreenNavigator.startLockScreenService()
    }
}
