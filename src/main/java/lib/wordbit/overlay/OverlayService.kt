/*
 * Unbound service for the overlay popup. When the app is in the background, it may add the popup
 * and then stops itself. In the foreground it hides the popup instead. onBind returns null, so the
 * service is used only through startService.
 */
package lib.wordbit.overlay

import android.app.Service
import android.content.Intent
import android.os.IBinder
import lib.page.core.AdManager
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.isBackground
import lib.wordbit.data.user.UserSettings

class OverlayService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        CLog.d("TRACE_OVERLAY :: onBind")
        return null
    }

    /**
     * Returns true while the current time is at or before UserSettings.getOffApp(). Once that time
     * has passed, it resets the value to 0 and returns false.
     */
    fun canShowOverlay() : Boolean {
        val endTime = UserSettings.getOffApp()
        val currentTime = System.currentTimeMillis()

        var flag = true
        if (currentTime > endTime) {
            UserSettings.setOffApp(0)
            flag = false
        }
        return flag
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CLog.d("TRACE_OVERLAY :: onStartCommand")

        if(isBackground()) {
            val isChecked = OverlayPopup.helper.getPrefKey().let {
                Prefs.getBoolean(it, false)
            }

            if(isChecked) {
                val popupView = OverlayPopup().createPopupView(30)
                // The popup is added only if it was created and the off-app period has ended,
                // meaning canShowOverlay() returned false.
                if (popupView != null && !canShowOverlay()) {
                    AdManager.instance.addView(popupView)
                }
            }
            stopSelf()

        } else {
            OverlayPopup.helper.hidePopup()
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
