package lib.page.core

import android.app.Activity
import android.view.ViewGroup
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * One ad network's full-screen ad inside [AdFullDialog]. The dialog calls load, isLoaded, show and
 * destroy; the ads override these under the names they were written with (isReady/isAdLoaded,
 * stop), so each call falls through to those.
 */
abstract class AdController {
    abstract fun load(adModel: FirebaseOpenAdConfig.KeysetModel)

    open fun show(container: ViewGroup, activity: Activity?) {}

    /**
     * Without an override of isLoaded, isReady or isAdLoaded, the answer is false.
     */
    open fun isLoaded(): Boolean = isReady()

    open fun isReady(): Boolean = isAdLoaded()

    open fun isAdLoaded(): Boolean = false

    /**
     * destroy reaches stop unless it is overridden.
     */
    open fun destroy() = stop()

    open fun stop() {}
}
