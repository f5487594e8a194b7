package lib.page.core

/** Remote "box_configure", kept in RemoteConfig under KEY_ENABLE and KEY_VALUE. */
data class BoxConfigure(
    val enable: Boolean,
    val value: String?,
) {
    companion object {
        /**
         * These names must match the keys stored in RemoteConfig.
         */
        const val KEY_ENABLE = "box_enable"
        const val KEY_VALUE = "box_value"
    }
}
