package lib.page.core

/**
 * Loader of the in-house CMS rect ad list for the app ad key. The in-house ad server is not
 * reached from this build, so a request leaves the list empty (the screens show no CMS rect).
 */
class CmsRectLoader private constructor() {

    companion object {
        private val loader = CmsRectLoader()

        @JvmStatic
        fun getInstance(): CmsRectLoader = loader
    }

    private var key: String? = null

    fun request(key: String) {
        this.key = key
    }

    fun clear() {
        key = null
    }
}
