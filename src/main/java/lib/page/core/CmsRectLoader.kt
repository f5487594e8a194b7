package lib.page.core

/**
 * Polling of the in-house CMS rect ad list ([AdListManager]) for the app ad key: a request
 * (re)starts it at the current "cms_rect_update_term", clear stops it.
 */
class CmsRectLoader private constructor() {

    companion object {
        private val loader = CmsRectLoader()

        @JvmStatic
        fun getInstance(): CmsRectLoader = loader
    }

    fun request(key: String) {
        // Each request restarts polling on the one shared AdListManager for this key.
        AdListManager.getInstance().startUpdates(key)
    }

    fun clear() {
        // Stops only while a timer runs, so clear without a prior request does nothing.
        AdListManager.getInstance().run { if (timer != null) stopPolling() }
    }
}
