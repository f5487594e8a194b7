/*
 * Navigation for the app, all in the companion object: it keeps the application context and a weak
 * reference to the last resumed activity, and each open or launch method starts an intent from the
 * best context it finds, adding the new-task flag when that context is not an activity. Screens
 * named by class string fail only when started if the name is wrong. It also hands out AppConfig
 * under several names and holds small shared hooks (study mode source, search handler, check
 * target) that other screens set.
 */
package lib.page.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.AlarmClock
import android.provider.CalendarContract
import android.provider.Settings
import java.lang.ref.WeakReference
import lib.wordbit.MainActivity
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserStudyStore

/** The name the infobox layouts use for the navigator (its getConfig()). */
typealias AppSettings = ScreenNavigator

/**
 * The app's navigator: opens its screens and services and hands out the app's fixed values
 * (AppConfig). Kotlin callers use ScreenNavigator.x, Java callers ScreenNavigator.INSTANCE.x.
 * Screens not in the build yet are started by class name, so they are only missing at run time.
 */
class ScreenNavigator : BaseNavigator() {
    companion object {
        /**
         * Both fields hold the companion object itself, so Java code can reach its members as
         * ScreenNavigator.INSTANCE.x or ScreenNavigator.instance.x.
         */
        @JvmField val INSTANCE = this
        @JvmField val instance = this

        /**
         * Plain class names resolved by intentOf(); a missing class surfaces as an exception from
         * startActivity, not at build time.
         */
        const val SETTING_ACTIVITY = "lib.wordbit.setting.SettingActivity"
        const val TUTORIAL_ACTIVITY = "lib.wordbit.tutorial.TutorialActivity"
        const val EDITED_LIST_ACTIVITY = "lib.wordbit.editedlist.EditedListActivity"
        const val CONTENT_POPUP_ACTIVITY = "lib.wordbit.editedlist.ContentPopupActivity"
        const val PIN_ACTIVITY = "lib.wordbit.pinlock.PinActivity"
        const val REPORT_ACTIVITY = "lib.wordbit.learnstatistics.LearnStatisticsActivity"
        const val VOCAB_SIZE_ACTIVITY = "lib.wordbit.setting.general.scale.vocab.VocabSizeActivity"
        const val PHRASE_SIZE_ACTIVITY = "lib.wordbit.setting.general.scale.phrase.PhraseSizeActivity"
        const val SCREEN_SERVICE = "lib.wordbit.lockservice.ScreenService"

        private var appContext: Context? = null
        /**
         * Weak, so the tracked activity can still be collected after it is gone.
         */
        private var resumed: WeakReference<Activity>? = null
        /**
         * Taken once when the companion is first loaded; getSeed returns the same value for the
         * rest of the process.
         */
        private val seed = System.currentTimeMillis()

        /**
         * The property getter gets its own JVM name because getConstants() below would otherwise
         * have the same signature.
         */
        @get:JvmName("constantsValue")
        val constants: AppConfig get() = AppConfig.instance
        val const: AppConfig get() = AppConfig.instance
        fun getConstants() = AppConfig.instance
        fun getConfig() = AppConfig.instance
        fun getSettings() = AppConfig.instance
        fun getAppState() = AppConfig.instance
        fun dbVersion() = AppConfig.instance.dbVersion
        fun getInstance() = this

        /** The user's study mode ("study", "cover" or "quiz"); the main screen points it at the user settings. */
        var studyModeSource: () -> String = { "study" }
        /**
         * Calls the source each time, so a source swapped in later by the main screen takes effect
         * at once.
         */
        fun getStudyMode(): String = studyModeSource()
        fun getPinCode(): String? = getStudyMode()

        /** Opens or closes the main screen's search drawer; the main screen sets it. */
        var searchHandler: ((Boolean) -> Unit)? = null
        /**
         * Does nothing while no handler is set.
         */
        fun showSearch2(show: Boolean) {
            searchHandler?.invoke(show)
        }
        fun getSeed() = seed

        /** The item whose answer the quiz's result shows (none: id 0); the quiz's tool bar hides its favourite button for it. */
        @JvmField val checkTarget = CheckTarget()
        fun getCheckTarget() = checkTarget

        /** Keeps the application context and follows the resumed activity from now on. */
        fun initialize(context: Context) {
            // Repeat calls with the same application return here, so the lifecycle callbacks are
            // registered only once per application.
            if (appContext === context.applicationContext) return
            val app = context.applicationContext as Application
            appContext = app
            (context as? Activity)?.let { resumed = WeakReference(it) }
            // From here on each resumed activity replaces the tracked one.
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) = ScreenNavigator.onActivityResumed(activity)
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {
                    // Cleared only when the destroyed activity is the tracked one; destroying an
                    // older screen keeps the current reference.
                    if (resumed?.get() === activity) resumed = null
                }
            })
        }

        fun onActivityResumed(activity: Activity) {
            resumed = WeakReference(activity)
        }

        fun resumeScreen(activity: Activity) = onActivityResumed(activity)

        fun getCurrentActivity(): Activity? = resumed?.get()
        fun currentActivity(): Activity? = getCurrentActivity()
        fun getTopActivity(): Activity? = getCurrentActivity()
        fun getCurrent(): Activity? = getCurrentActivity()
        fun getCurrentScreen(): Activity? = getCurrentActivity()
        /**
         * Resumed activity first, then the application context; null only before initialize has
         * run and while no activity is tracked.
         */
        fun currentContext(): Context? = getCurrentActivity() ?: appContext

        /**
         * Falls back to AppContext.getContext() when neither is known.
         */
        private fun context(): Context = currentContext() ?: AppContext.getContext()

        fun getPackageName(): String = context().packageName

        @Suppress("DEPRECATION")
        fun getVersionCode(): Int {
            val context = context()
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 the long version code is read and narrowed to Int; older releases use
            // the deprecated int field.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
        }

        private fun start(context: Context, intent: Intent) {
            // The platform requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context
            // that is not an activity, such as the application or a service.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        private fun intentOf(context: Context, className: String) = Intent().setClassName(context, className)
        private fun mainIntent(context: Context) = Intent(context, MainActivity::class.java)

        /** Settings; a non-empty tag is passed as a true boolean extra (e.g. "CLICK_ICON"). */
        fun openSettings(context: Context, tag: String) {
            val intent = intentOf(context, SETTING_ACTIVITY)
            if (tag.isNotEmpty()) intent.putExtra(tag, true)
            start(context, intent)
        }

        /** First run goes through the tutorial, which ends in openMainApp(). */
        fun openMainAppFromContext(context: Context) {
            // An unset tutorial_complete flag counts as false, so the first launch goes to the
            // tutorial.
            if (Prefs.getBoolean("tutorial_complete", false)) launchMainActivity(context)
            else start(context, intentOf(context, TUTORIAL_ACTIVITY))
        }

        fun openMainApp() = launchMainActivity(context())

        fun openTutorial() {
            val context = context()
            start(context, intentOf(context, TUTORIAL_ACTIVITY))
        }

        fun launchMainActivity(context: Context) {
            // CLEAR_TOP finishes the activities above an existing MainActivity in the task.
            start(context, mainIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }

        fun moveMain(context: Context) = launchMainActivity(context)

        fun launchMainFromLock(context: Context) {
            // Same as launchMainActivity plus LOCK_MODE set to false for the main screen to read.
            start(context, mainIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("LOCK_MODE", false))
        }

        fun launchMainWithDelivery(context: Context, force: Boolean) {
            // delivery_reset carries the force argument.
            start(context, mainIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("delivery_reset", force))
        }

        fun openEditedList(bundle: Bundle) {
            val context = context()
            start(context, intentOf(context, EDITED_LIST_ACTIVITY).putExtras(bundle))
        }

        fun openContentPopup(bundle: Bundle) {
            val context = context()
            start(context, intentOf(context, CONTENT_POPUP_ACTIVITY).putExtras(bundle))
        }

        fun openReport(context: Context) = start(context, intentOf(context, REPORT_ACTIVITY))

        fun openPinLock() {
            val context = context()
            start(context, intentOf(context, PIN_ACTIVITY))
        }

        fun openVocabSize() {
            val context = context()
            start(context, intentOf(context, VOCAB_SIZE_ACTIVITY))
        }

        fun openPhraseSize() {
            val context = context()
            start(context, intentOf(context, PHRASE_SIZE_ACTIVITY))
        }

        fun openUrl(url: String) {
            // An empty url starts nothing; a url no app can open throws from startActivity and is
            // only printed.
            if (url.isEmpty()) return
            try {
                start(context(), Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** "calendar" or "clock": the device's own app for it. */
        fun launchAppByName(name: String) {
            // Any other name returns before starting anything.
            val intent = when (name) {
                "calendar" -> Intent(Intent.ACTION_VIEW, CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build())
                "clock" -> Intent(AlarmClock.ACTION_SHOW_ALARMS)
                else -> return
            }
            try {
                start(context(), intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @Suppress("DEPRECATION")
        fun requestOverlayPermission(requestCode: Int) {
            // The overlay settings screen exists from API 23; below that, or with no tracked
            // activity, nothing happens and no result comes back.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
            val activity = getCurrentActivity() ?: return
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
            // The answer arrives in that activity's onActivityResult with requestCode.
            activity.startActivityForResult(intent, requestCode)
        }

        fun startLockScreenService() {
            val context = context()
            val intent = intentOf(context, SCREEN_SERVICE)
            try {
                // From API 26 the service is started as a foreground service, which the platform
                // then expects to call startForeground soon; start failures are printed and
                // swallowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent)
                else context.startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** Reads the study level's word list again (UserStudyStore's cache), after a pick from it failed. */
        fun clearRecentWords() {
            // Reloads the item ids for the current edit levels.
            UserStudyStore.loadItemIds(DataManager.getEditLevels())
        }
    }

    class CheckTarget {
        var item: lib.wordbit.data.data3.Item3? = null
        /**
         * 0 when no item is set, which stands for none.
         */
        fun getItemId() = item?.itemId ?: 0
    }
}
