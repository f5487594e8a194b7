/*
 * Each load rebuilds a queue of (name, model) pairs, and next() takes them one at a time. The
 * refresh runnable runs on the main looper's handler after adTime and then reloads the list.
 * Values from the setters such as setPreAdModel and setAdTime are read at the next load or
 * refresh. pause, cancel and release end the cycle: each clears running and removes any pending
 * refresh.
 */
package lib.page.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * Banner ad controller of a screen. It goes down the screen's ad list (the remote "pre_ad" model,
 * then the CMS banner list): each model is shown in the banner field by the module whose network
 * name is the model's type, a load error moves on to the next model, and a loaded banner stays
 * until it is refreshed after the ad time.
 */
open class AdController2 {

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

        /** The banner modules, each built from a list entry's name and model. */
        private val bannerModules: List<(String, AdModel) -> BannerModule> = listOf(
            ::BannerAdController, ::PubMaticBannerAd, ::YandexBannerAd, ::BannerTnkNative, ::BannerExelBid,
            ::ExelBidAdapter, ::ExelBidBannerAd, ::MediationBannerAd3, ::InMobiNativeAd,
            ::MobwithNativeBannerAd, ::NativeAdBanner, ::AdPopcornNativeBanner
        )
    }

    private var activityRef: WeakReference<Activity>? = null
    private var listener: Runnable? = null
    private var preAdModel: AdModels.AdModel? = null
    private var defaultAdConfigure: DefaultAdConfigure? = null
    private var startTime = 0L
    private var adTime = 0L
    private var running = false
    private val handler = Handler(Looper.getMainLooper())
    private var queue = ArrayDeque<Pair<String, AdModel>>()
    private var module: BannerModule? = null
    /**
     * Drops the current banner and rebuilds the queue from the top, so the refreshed banner may
     * come from a different model.
     */
    private val refresh = Runnable {
        module?.destroy()
        module = null
        load()
    }

    protected open val containerId: Int get() = R.id.ad_container

    protected open val modules: List<(String, AdModel) -> BannerModule> get() = bannerModules

    /** The CMS list's entries in order, each with its name. */
    protected open fun listModels(): List<Pair<String, AdModel>> {
        val config = AdConfigManager2.getInstance().config
        // adList is split on commas, and each key is looked up in adMap. Keys with no map entry
        // are dropped, so "a,x,b" with entries only for a and b yields [a, b].
        return config?.adList.orEmpty().split(",").mapNotNull { key -> config.adMap?.get(key)?.let { key to it } }
    }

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
        handler.removeCallbacks(refresh)
        // If a banner is already in place, the cycle waits a full adTime before refreshing. The
        // list is loaded at once only when there is no module.
        if (module == null) load() else handler.postDelayed(refresh, adTime)
    }

    private fun load() {
        // The pre_ad model comes first, named by its type ("" when type is null). A null
        // preAdModel is simply left out.
        queue = ArrayDeque(listOfNotNull(preAdModel?.let { (it.type ?: "") to it }) + listModels())
        next()
    }

    private fun next() {
        val activity = activityRef?.get() as? BaseActivity2 ?: return
        val container = activity.findViewById<ViewGroup>(containerId) ?: return
        val (unit, model) = queue.removeFirstOrNull() ?: return
        // Factories run one at a time until the first network-name match. A model that no factory
        // matches is skipped by recursing on the rest of the queue.
        val found = modules.asSequence().map { it(unit, model) }.firstOrNull { it.networkName == model.type }
            ?: return next()
        module = found
        found.setResultListener { loaded ->
            if (found !== module) return@setResultListener
            handler.removeCallbacks(refresh)
            // A failed load destroys the module and tries the next model; once the queue is empty,
            // no banner remains. A success schedules a refresh only while running.
            if (!loaded) {
                found.destroy()
                module = null
                next()
            } else if (running) handler.postDelayed(refresh, adTime)
        }
        // The listener is in place before createView, so a result reported during view creation
        // still reaches it.
        found.attachActivity(activity)
        found.createView(container)
    }

    fun pause() {
        running = false
        handler.removeCallbacks(refresh)
        // The module is kept, so a later start() posts a refresh instead of reloading the list.
        module?.pause()
    }

    fun cancel() {
        running = false
        handler.removeCallbacks(refresh)
        // With the module gone, the next start() loads the list from the top.
        module?.destroy()
        module = null
    }

    fun release() {
        running = false
        handler.removeCallbacks(refresh)
        module?.release()
        module = null
        activityRef = null
        listener = null
    }

    fun onAppOpenShown() {
        Log.d("AD_LOG", "app open shown")
    }

    fun updateBackgroundColor(color: Int) {
        backgroundColor = color
        // The color reaches the container only while the weakly held activity is still alive.
        activityRef?.get()?.findViewById<View>(containerId)?.setBackgroundColor(color)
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
