package lib.wordbit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lib.page.core.ScreenNavigator

/**
 * The main card screen (also the lock-screen screen). Minimal for now: the layout binding,
 * LockScreenActivity2, ActionBarController and the study fragments are not in the build yet.
 */
class MainActivity : AppCompatActivity() {
    var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInitialized = true
    }

    override fun onResume() {
        super.onResume()
        ScreenNavigator.onActivityResumed(this)
    }

    companion object {
        @JvmStatic fun getResumeCountKey() = "main_resume_count"
        @JvmStatic fun getAlarmPopupKey() = "main_alarm_popup"
    }
}
