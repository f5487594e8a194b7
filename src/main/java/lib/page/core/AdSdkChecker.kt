package lib.page.core

/**
 * Whether an ad network's SDK may be used for a unit (or host). The networks' SDKs are only
 * stand-ins here and initialise at once, so anything named is ready.
 */
object AdSdkChecker {
    /**
     * Null, or a target whose toString is empty, is not ready; anything else is.
     */
    fun isReady(target: Any?): Boolean = target != null && target.toString().isNotEmpty()

    fun isAvailable(target: Any?): Boolean = isReady(target)

    fun isInitialized(target: Any?): Boolean = isReady(target)

    fun isEnabled(target: Any?): Boolean = isReady(target)
}
