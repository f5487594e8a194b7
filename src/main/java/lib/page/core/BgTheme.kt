package lib.page.core

/** Keys of the chosen weather background theme in RemoteConfig. */
object BgTheme {
    /**
     * These names must match the keys stored in RemoteConfig.
     */
    const val KEY_BG_TYPE = "bg_type"
    const val DEFAULT_BG_TYPE = "default"
}
