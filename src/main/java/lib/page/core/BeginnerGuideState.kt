package lib.page.core

/**
 * Whether the beginner page still shows its "open the picture" guide bubble (on until the
 * BEGINNER_GUIDE_SHOW preference is turned off).
 */
object BeginnerGuideState {
    /**
     * Defaults to true: while the key was never written, the guide shows.
     */
    @JvmStatic fun shouldShow(): Boolean = Prefs.getBoolean("BEGINNER_GUIDE_SHOW", true)
}
