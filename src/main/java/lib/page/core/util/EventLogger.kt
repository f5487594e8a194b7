package lib.page.core.util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import lib.page.core.Prefs

/** Analytics events: each one goes to Firebase Analytics under its name, with its value or bundle. */
object EventLogger {
    @JvmStatic
    fun sendEventLog(name: String) {
        sendEventLog(name, Bundle())
    }

    @JvmStatic
    fun sendEventLog(name: String, value: String?) {
        // A null value is stored as a null "value" entry rather than left out.
        sendEventLog(name, Bundle().apply { putString("value", value) })
    }

    @JvmStatic
    fun sendEventLog(name: String, params: Bundle?) {
        // Any exception while getting the instance or logging is printed and the event dropped;
        // callers never see it.
        try {
            FirebaseAnalytics.getInstance(Prefs.context()).logEvent(name, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun sendAddEventLog(name: String, value: Any?) {
        // A null value stays null.
        sendEventLog(name, value?.toString())
    }
}
