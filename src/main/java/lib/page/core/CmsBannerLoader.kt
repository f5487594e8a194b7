package lib.page.core

/**
 * Polling of the in-house CMS banner ad list ([AdConfigManager2]) for the app ad key: a request
 * (re)starts it at the current "cms_update_term", clear stops it.
 */
class CmsBannerLoader private constructor() {

    companion object {
        private val loader = CmsBannerLoader()

        @JvmStatic
        fun getInstance(): CmsBannerLoader = loader
    }

    fun request(key: String) {
        // Each request restarts polling on the one shared AdConfigManager2 for this key.
        AdConfigManager2.getInstance().enableAds(key)
    }

    fun clear() {
        // Stops only while a timer runs, so clear without a prior request does nothing.
        AdConfigManager2.getInstance().run { if (timer != null) stopPolling() }
    }
}
