package lib.page.core

import android.app.Activity
import android.view.ViewGroup
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * One network's full-screen ad inside AdFullDialog: loads for a keyset, then shows into the
 * dialog's container. The loaded check goes isLoaded -> isReady -> isAdLoaded, so a subclass may
 * override whichever of the three it names.
 */
abstract class AdController {
    abstract fun load(adModel: FirebaseOpenAdConfig.KeysetModel)

    abstract fun show(container: ViewGroup, activity: Activity?)

    open fun isAdLoaded(): Boolean = false

    open fun isReady(): Boolean = isAdLoaded()

    open fun isLoaded(): Boolean = isReady()

    open fun stop() {}

    open fun destroy() {}
}
