package lib.wordbit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lib.page.core.ScreenNavigator
import lib.wordbit.databinding.ActivityMainBinding

/**
 * The main card screen (also the lock-screen screen). For now it only shows its layout:
 * LockScreenActivity2, MainPresenter, ActionBarController, ScreenFactory and the study fragments
 * are not in the build yet.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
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
