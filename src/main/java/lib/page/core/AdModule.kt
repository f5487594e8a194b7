package lib.page.core

import android.view.ViewGroup
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * One ad network's full-screen module inside [AdDialog]. The dialog calls load, isReady, show,
 * prepareContainer and destroy; the modules override these under the names they were written with
 * (initialize/startLoad, isLoaded, showNativeAd, bindContainer/prepare/onAdAttach/showInstantAd,
 * release/destroyAd), so each call falls through to those.
 */
abstract class AdModule(
    val context: BaseActivity2,
    val dialog: AdDialog,
    private val duration: Long,
    val action: String?
) {
    val activity: BaseActivity2 get() = context
    val baseActivity: BaseActivity2 get() = context
    val activityContext: BaseActivity2 get() = context
    val adDialog: AdDialog get() = dialog

    fun getDuration(): Long = duration

    /**
     * Each default only calls the next name; a module overrides one link, and the last link does
     * nothing.
     */
    open fun load(adModel: FirebaseOpenAdConfig.KeysetModel) = initialize(adModel)

    open fun initialize(adModel: FirebaseOpenAdConfig.KeysetModel) = startLoad(adModel)

    open fun startLoad(adModel: FirebaseOpenAdConfig.KeysetModel) {}

    /**
     * Without an override of isReady or isLoaded, the module never reports ready.
     */
    open fun isReady(): Boolean = isLoaded()

    open fun isLoaded(): Boolean = false

    open fun show(container: ViewGroup) = showNativeAd(container)

    open fun showNativeAd(container: ViewGroup) {}

    /**
     * Falls through bindContainer, prepare and onAdAttach to showInstantAd, which does nothing by
     * default.
     */
    open fun prepareContainer(adModel: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup) =
        bindContainer(adModel, container)

    open fun bindContainer(adModel: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup) =
        prepare(adModel, container)

    open fun prepare(adModel: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup) =
        onAdAttach(adModel, container)

    open fun onAdAttach(adModel: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup) =
        showInstantAd(adModel, container)

    open fun showInstantAd(adModel: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup) {}

    /**
     * destroy reaches destroyAd through release unless one of them is overridden.
     */
    open fun destroy() = release()

    open fun release() = destroyAd()

    open fun destroyAd() {}
}
