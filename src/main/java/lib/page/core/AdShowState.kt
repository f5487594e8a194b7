package lib.page.core

/**
 * Whether a full-screen ad is showing, per action key ("" for the shared slot).
 */
object AdShowState {
    private val showing = HashMap<String, Boolean>()

    @JvmStatic
    fun update(isShowing: Boolean, key: String) {
        // A key maps to its latest update; a repeated key overwrites it.
        showing[key] = isShowing
    }
}
