/*
 * A base activity for lock screen pages. It sets the locale and a one-time game nudge interval
 * from remote config when created, and offers popups for turning notifications back on and for
 * overlay permission. tryCongratulation runs a background coroutine that checks two preference
 * flags and the "congratulation_study" remote config, then waits three seconds. It then calls
 * checkCongratulationCondition, which shows a short toast and, unless a native ad fragment is on
 * screen, replaces it with a DialogCongratulation on the current activity. The dialog and toast
 * fields hold the last shown instance, so a new popup can dismiss or cancel the previous one.
 */
package lib.wordbit

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.BaseActivity2
import lib.page.core.CongratulationSettings
import lib.page.core.PopupDialog
import lib.page.core.Prefs
import lib.page.core.RandomUtil
import lib.page.core.ReminderPrefs
import lib.page.core.RemoteSettings
import lib.page.core.ScreenNavigator
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutToastCongratulationBinding
import lib.wordbit.lockservice.CongratulationReceiver
import lib.wordbit.popup.PopupHelper
import lib.wordbit.popup.congratulation.DialogCongratulation

abstract class LockScreenActivity2: BaseActivity2() {

    /**
     * Runs on the caller's coroutine, Dispatchers.Default when called from tryCongratulation, and
     * switches to Main only for view work. It shows the toast, waits one second, then checks for
     * an ad again before opening the dialog.
     */
    private suspend fun checkCongratulationCondition(){
        // If the native ad is already on screen, neither the toast nor the dialog appears.
        if (checkCurrentState()) return

        withContext(Dispatchers.Main) {
            // attachToRoot is false, so the container only supplies layout params and the view is
            // not added to this activity's hierarchy.
            val binding = DataBindingUtil.inflate<LayoutToastCongratulationBinding>(
                LayoutInflater.from(this@LockScreenActivity2),
                R.layout.layout_toast_congratulation,
                findViewById<ViewGroup>(R.id.custom_toast_container),
                false
            )
            // The toast shows the count kept by CongratulationReceiver's state.
            binding.count = CongratulationReceiver.getState().count
            congratulationToast = Toast(applicationContext).apply {
                duration = Toast.LENGTH_SHORT
                setGravity(
                    Gravity.BOTTOM,
                    0,
                    UiUtil.getPixel(100)
                )
                view = binding.root
            }
            congratulationToast?.show()
        }

        EventLogger.sendEventLog("show_congrats_toast")
        delay(1000)

        // An ad may appear during the one-second delay. The toast is cancelled in both branches,
        // and the dialog opens only when no ad fragment is found.
        if (checkCurrentState()){
            withContext(Dispatchers.Main) {
                congratulationToast?.cancel()
            }
        } else {
            withContext(Dispatchers.Main) {
                congratulationToast?.cancel()
                showDialogCongratulation()
            }
        }
    }

    // True while a native ad fragment is on screen
    private fun checkCurrentState(): Boolean {
        val activity = ScreenNavigator.getCurrentActivity()
        // The cast assumes the current activity is a FragmentActivity; any other activity throws
        // ClassCastException, which tryCongratulation catches and records.
        return (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("ADMOB_NATIVE") != null
    }

    private fun initConfig() {
        if (!Prefs.getBoolean(ReminderPrefs.configApplyKey, false) && !Prefs.getBoolean("KEY_REVIEW_CONFIG_APPLY", false)) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()
            val json = remoteConfig.getString("default_settings")
            CLog.d("JDOE", "RC SETTINGS :: $json")
            val settings = Gson().fromJson(json, RemoteSettings::class.java)
            if (settings != null) {
                settings.e?.let {
                    UserSettings.reviewToday = it.today
                    UserSettings.reviewYesterday = settings.e.yesterday
                    UserSettings.reviewWeek = settings.e.week
                    UserSettings.reviewMonth = settings.e.month
                    UserSettings.reviewStudy = settings.e.study
                    UserSettings.reviewInterval = settings.e.interval
                    UserSettings.reviewTodayTime = settings.e.todayTime
                    UserSettings.reviewYesterdayTime = settings.e.yesterdayTime
                    UserSettings.reviewWeekTime = settings.e.weekTime
                    UserSettings.reviewMonthTime = settings.e.monthTime
                    UserSettings.reviewStudyTime = settings.e.studyTime
                    Prefs.putBoolean("KEY_REVIEW_CONFIG_APPLY", true)
                    Prefs.putBoolean("KEY_DELIVERY_SWITCH_SUBMIT", true)
                    return
                }
                CLog.e("Empty")
            }
        }

        if (Prefs.getBoolean("KEY_DELIVERY_SWITCH_SUBMIT", false)) {
            UserSettings.reviewToday = UserSettings.isReviewToday()
            UserSettings.reviewYesterday = UserSettings.isReviewYesterday()
            UserSettings.reviewWeek = UserSettings.isReviewWeek()
            UserSettings.reviewMonth = UserSettings.isReviewMonth()
            UserSettings.reviewStudy = UserSettings.isReviewStudy()
            UserSettings.reviewInterval = UserSettings.isReviewInterval()
            Prefs.putBoolean("KEY_DELIVERY_SWITCH_SUBMIT", true)
        }

    }

    /**
     * Stores the remote value h under SHOW_GAME_NUDGE_INTERVAL_LAST_TIME once, then sets a flag so
     * later onCreate calls skip it.
     */
    private fun initMatchNudgeDefaultTimeConfig() {
        if (!Prefs.getBoolean("KEY_MATCH_NUDGE_CONFIG_APPLY", false)) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            // The fetch task is not awaited, so getString reads whatever config was last
            // activated, possibly from an earlier launch.
            remoteConfig.fetchAndActivate()
            val json = remoteConfig.getString("default_settings")
            CLog.d("ASMITH", "RC SETTINGS :: $json")
            val settings = Gson().fromJson(json, RemoteSettings::class.java)
            // Gson returns null for an empty string, so the flag stays false and the read is
            // retried on the next onCreate.
            settings?.let {
                Prefs.putBoolean("KEY_MATCH_NUDGE_CONFIG_APPLY", true)
                Prefs.putInt("SHOW_GAME_NUDGE_INTERVAL_LAST_TIME", it.h)
            }
        }
    }

    /**
     * The last overlay permission dialog, dismissed before a new one is shown so two never stack.
     */
    private var mWordbitLockDialog: PopupDialog? = null
    private var mNotiDialog: PopupDialog? = null
    /**
     * Held so the delayed step in checkCongratulationCondition can cancel the same toast it
     * showed.
     */
    private var congratulationToast: Toast? = null

    /**
     * Lookup by the "DialogCongratulation" tag keeps repeated calls from adding a second dialog.
     * isNotification only chooses which event name is logged.
     */
    fun showDialogCongratulation(isNotification: Boolean = false) {
        val activity = ScreenNavigator.getCurrentActivity()
        if ((activity as FragmentActivity).supportFragmentManager.findFragmentByTag("DialogCongratulation") == null) {
            if (isNotification){
                EventLogger.sendEventLog("show_congrats_dialog_noti")
            } else {
                EventLogger.sendEventLog("show_congrats_dialog_toast")
            }

            (ScreenNavigator.getCurrentActivity() as FragmentActivity).supportFragmentManager.beginTransaction()
                .apply {
                    var newFragment = DialogCongratulation.newInstance()
                    // Back press and outside touches do not close the dialog; it has to dismiss
                    // itself.
                    newFragment.isCancelable = false
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state, for example when called late from the coroutine.
                    add(newFragment, "DialogCongratulation").commitAllowingStateLoss()
                }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocale()
        // setLocale runs first, so the config read below happens with the chosen locale already
        // applied.
        initMatchNudgeDefaultTimeConfig()
    }

    /**
     * A RuntimeException from RandomUtil.setLocale is swallowed, and the activity keeps its
     * current locale.
     */
    private fun setLocale() {
        try {
            RandomUtil.setLocale(this, ScreenNavigator.getConstants().locale)
        } catch (e: RuntimeException) {
            return
        }
    }

    /**
     * Any notification-off dialog already showing is dismissed, then replaced by the new one in
     * mNotiDialog.
     */
    fun showCautionOffNotificationPopup() {
        val notiDialog = mNotiDialog
        if (notiDialog != null && notiDialog.isShowing) {
            notiDialog.dismiss()
        }
        mNotiDialog = PopupHelper.showNotificationOffDialog(this, object : PopupHelper.Callback2 {
            override fun onResult() {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                // The legacy app_package/app_uid pair and Settings.EXTRA_APP_PACKAGE are both set,
                // so the notification settings screen can find this app across Android versions.
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                startActivity(intent)
            }
        })
    }

    /**
     * Settings.canDrawOverlays exists only from API 23, which is why this method is marked for M
     * and above.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun showUseLockScreenPopupOverQ() {
        try {
            val wordbitLockDialog = mWordbitLockDialog
            if (wordbitLockDialog != null && wordbitLockDialog.isShowing) {
                wordbitLockDialog.dismiss()
            }
            val can_draw = Settings.canDrawOverlays(AppContext.getContext())
            CLog.d("JDOE", "CAN_DRAW :: $can_draw")
            if (!can_draw) {
                // Posting with zero delay moves the dialog to a later pass of the main loop
                // instead of showing it during the current call.
                Handler(Looper.getMainLooper()).postDelayed({
                    mWordbitLockDialog =
                        PopupHelper.showAppVersion10Dialog(this, object : PopupHelper.Callback2 {
                            override fun onResult() {
                                // Accepting asks ScreenNavigator for overlay permission with
                                // request code 10002.
                                ScreenNavigator.requestOverlayPermission(10002)
                            }
                        })
                }, 0)
            }
        } catch (ex: java.lang.Exception) {

        }
    }

    /**
     * Lower versions check the stored DataManager.isOverlayAllowed flag instead of the system
     * permission. Accepting the dialog sets that flag to true, so later calls show nothing.
     */
    fun showUseLockScreenPopupUnderP() {
        try {
            val wordbitLockDialog = mWordbitLockDialog
            if (wordbitLockDialog != null && wordbitLockDialog.isShowing) {
                wordbitLockDialog.dismiss()
            }
            val can_draw = DataManager.isOverlayAllowed
            if (!can_draw) {
                mWordbitLockDialog =
                    PopupHelper.showAppVersion9Dialog(this, object : PopupHelper.Callback2 {
                        override fun onResult() {
                            DataManager.setOverlayAllowed(true)
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on Dispatchers.Default inside lifecycleScope, so the work is cancelled when the
     * activity is destroyed.
     */
    public fun tryCongratulation() {
        lifecycleScope.launch(Dispatchers.Default) {
            // The flow continues only when KEY_IS_SHOW_ENABLE_SHARE is true and
            // KEY_IS_SHOW_ALREADY_SHARE is still false. Missing keys default to false, so nothing
            // happens until the first flag is set.
            if (!Prefs.getBoolean("KEY_IS_SHOW_ENABLE_SHARE", false)) return@launch
            if (Prefs.getBoolean("KEY_IS_SHOW_ALREADY_SHARE", false)) return@launch

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()
            val json = remoteConfig.getString("congratulation_study")
            // An empty or unparsable "congratulation_study" value gives a null config or an
            // exception, and in either case the flow stops.
            val config = Gson().fromJson(json, CongratulationSettings::class.java)

            config?.let {
                if (it.isShareEnabled) {

                    // Waits three seconds before checking for an ad; cancelled if the lifecycle
                    // ends first.
                    delay(3000)

                    try {
                        // Failures such as the ClassCastException from checkCurrentState are sent
                        // to Crashlytics instead of ending the coroutine with an uncaught error.
                        checkCongratulationCondition()
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }
        }
    }
}
