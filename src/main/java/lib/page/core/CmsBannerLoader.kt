package lib.page.core

/**
 * Loader of the in-house CMS banner ad list for the app ad key. The in-house ad server is not
 * reached from this build, so a request leaves the list empty (the screens show no CMS banner).
 */
class CmsBannerLoader private constructor() {

    companion object {
        private val loader = CmsBannerLoader()

        @JvmStatic
        fun getInstance(): CmsBannerLoader = loader
    }

    private var key: String? = null

    fun request(key: String) {
        this.key = key
    }

    fun clear() {
        key = null
    }
}
