package lib.page.core

import android.app.Activity
import android.util.Log
import java.lang.ref.WeakReference

/**
 * Banner ad controller of a screen. Ads are not served in this build: a started request ends as
 * "no fill" and the screen stays ad-free.
 */
class AdController2 {

    companion object {
        @JvmField
        val shared = AdController2()

        val instance: AdController2
            get() = shared

        const val debugKey = "KEY_AD_DEBUG_MODE"

        @JvmStatic
        fun getTestModeKey(): String = "KEY_AD_TEST_MODE"

        @JvmStatic
        fun appOpenStatusKey(): String = "KEY_APP_OPEN_STATUS"
    }

    private var activityRef: WeakReference<Activity>? = null
    private var listener: Runnable? = null
    private var preAdModel: AdModels.AdModel? = null
    private var defaultAdConfigure: DefaultAdConfigure? = null
    private var startTime = 0L
    private var adTime = 0L
    private var running = false

    fun debugKey(): String = debugKey

    fun isLoggingEnabled(): Boolean = Prefs.getBoolean(debugKey, false)

    fun setStartTime(time: Long) {
        startTime = time
    }

    fun setListener(listener: Runnable?) {
        this.listener = listener
    }

    fun setPreAdModel(model: AdModels.AdModel?) {
        preAdModel = model
    }

    fun setAdTime(time: Long) {
        adTime = time
    }

    fun setDefaultAdConfigure(configure: DefaultAdConfigure?) {
        defaultAdConfigure = configure
    }

    fun init(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun start(activity: Activity) {
        activityRef = WeakReference(activity)
        running = true
        Log.d("AD_LOG", "banner request: no fill")
    }

    fun pause() {
        running = false
    }

    fun cancel() {
        running = false
    }

    fun release() {
        running = false
        activityRef = null
        listener = null
    }

    fun onAppOpenShown() {
        Log.d("AD_LOG", "app open shown")
    }

    fun updateBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun show() {
        Log.d("AD_LOG", "app open show: no ad loaded")
    }

    private var backgroundColor = 0

    fun showAd(activity: Activity) {
        activityRef = WeakReference(activity)
        Log.d("AD_LOG", "ad show: no ad loaded")
    }
}
