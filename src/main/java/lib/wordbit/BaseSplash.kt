/*
 * Splash screen that shows an app-open ad when one is configured and moves on once the ad flow
 * reports an end state. onCreate installs the splash, registers this activity for AppOpenEvent
 * posts, parses the remote-config JSON into openAdConfig, and then calls getOpenAD. getOpenAD
 * either asks the Application, when it is an AppContext, to show the ad, or posts state 4 itself.
 * onAppOpenEvent calls next() on states 0, 3 and 4. next() runs at most once and opens the
 * following screen.
 */
package lib.wordbit

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import lib.page.core.AppContext
import lib.page.core.AppOpenEvent
import lib.page.core.CommonDialog
import lib.page.core.ScreenNavigator
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.Utils
import lib.page.core.EventBus
import lib.page.core.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseSplash : FragmentActivity() {
    var isRunning = false

    fun next() {
        // Several end events can arrive for one launch, for example two state-4 posts when parsing
        // fails. Without this flag each one would navigate again and call finish again.
        if (isRunning) return
        isRunning = true

        if (Utils.isSawTutorial()) {
            ScreenNavigator.openSettings(this, "CLICK_ICON")
            finish()
        } else {
            ScreenNavigator.openMainAppFromContext(this)
            finish()
        }
    }

    private var openAdConfig: FirebaseOpenAdConfig? = null

    private var mNotiDialog: CommonDialog?=null

    private var mLockDialog: CommonDialog?=null

    /**
     * Only logs the callback; moving on is driven by AppOpenEvent states, not by this listener.
     */
    class AdCompleteListener : AppContext.OnShowAdCompleteListener {
        override fun onShowAdComplete() {
            Log.d("JHCHOI", "onShowAdComplete")
        }
    }

    /**
     * Delivered on the main thread. States -1, 1 and 2 only log; 0, 3 and 4 end the splash through
     * next(). Any other state value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppOpenEvent(event: AppOpenEvent) {
        when (event.getState()) {
            -1 -> {
                CLog.d("GHLEES", "IDLE")
                event.getMessage()
            }

            1 -> {
                CLog.d("GHLEES", "LOADED")
                event.getMessage()

                EventLogger.sendEventLog("overlay_app_open_event_Load")
            }

            0 -> {
                CLog.d("GHLEES", "FAIL")
                event.getMessage()

                EventLogger.sendEventLog("overlay_app_open_event_fail")

                next()
            }

            2 -> {
                CLog.d("GHLEES", "SHOW")
                CLog.d("JHCHOI_APP_OPEN", "EVENT SHOW!!")

                event.getMessage()

                EventLogger.sendEventLog("overlay_app_open_event_show")
            }

            3 -> {
                CLog.d("GHLEES", "DISMISS")

                EventLogger.sendEventLog("overlay_app_open_event_dismiss")

                next()
            }

            4 -> {
                CLog.d("GHLEES", "NOTREADY")
                next()
            }
        }
    }

    fun initOpenAdConfig() {
        try {
            val mFirebaseInstance = FirebaseRemoteConfig.getInstance()
            val setting = FirebaseRemoteConfigSettings.Builder()
            mFirebaseInstance.setConfigSettingsAsync(setting.build())


            var packageName = AppContext.getAppContext().packageName
            var afterString = packageName.split(".")
            var name = afterString[afterString.size - 1]
            name = name.replace("2", "")

            // Key is the last package segment without any "2" plus "_open_ad", e.g. "a.b.wordbit2"
            // gives "wordbit_open_ad".
            var configure: String = mFirebaseInstance.getString("${name}_open_ad")
            CLog.d("gmldus", "openAdConfigure    ${configure.length}")


            // If the JSON does not parse, Gson throws and the catch below runs. openAdConfig then
            // stays null, so that getOpenAD call posts state 4.
            openAdConfig = Gson().fromJson(configure, FirebaseOpenAdConfig::class.java)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // onCreate calls getOpenAD again right after this, so a failed parse leads to a second
            // state-4 post, which the isRunning guard absorbs.
            getOpenAD()
        }

    }




    fun getOpenAD() {
        try {
            // The local copy shadows the field so the null and empty check can smart-cast. The
            // later this.openAdConfig!! relies on that same check.
            var openAdConfig: FirebaseOpenAdConfig? =
                openAdConfig
            // With no config, or an empty unit list, there is no ad to show, so state 4 makes the
            // splash move on at once.
            if (openAdConfig == null || openAdConfig.multiUnit?.list.isNullOrEmpty()) {
                EventBus.getDefault().post(AppOpenEvent("", 4))
                return
            }

            try {
                CLog.d("JHCHOI", "APP OPEN AD START ")
                val app: Application = application
                var mAppContext: AppContext? = null
                if (app is AppContext) {
                    mAppContext = app
                }
                mAppContext?.showAppOpenAd(
                    this, AdCompleteListener(),
                    this.openAdConfig!!.multiUnit
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // An error here posts state 4 so next() still runs.
                EventBus.getDefault().post(AppOpenEvent("", 4))
                return
            }

        } catch (e: Exception) {
            EventBus.getDefault().post(AppOpenEvent("", 4))
            CLog.d("JHCHOI", "onShowAdComplete error  $e")

        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen has to be installed before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)


        EventLogger.sendEventLog("APP_START_FROM_ICON")

        ScreenNavigator.initialize(this)

        // Registration must come before the two calls below, because they can post state 4
        // straight away and that event must reach onAppOpenEvent.
        EventBus.getDefault().register(this)

        initOpenAdConfig()

        getOpenAD()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the register call in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
