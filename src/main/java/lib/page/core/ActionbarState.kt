package lib.page.core

/**
 * Whether the main screen shows its full action bar (true) or the simple bar; kept in Prefs so
 * the choice outlives the screen.
 */
object ActionbarState {
    private const val KEY = "ACTIONBAR_VISIBLE"

    /**
     * Defaults to true, so a fresh install shows the full action bar.
     */
    @JvmStatic fun isVisible(): Boolean = Prefs.getBoolean(KEY, true)

    @JvmStatic fun setVisible(visible: Boolean) {
        Prefs.putBoolean(KEY, visible)
    }
}
