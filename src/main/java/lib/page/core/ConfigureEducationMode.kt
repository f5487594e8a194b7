package lib.page.core

/**
 * How much the word card's infobox area shows: with showSummary on, the first translation heads
 * the infoboxes as a summary line (the SHOW_INFO_SUMMARY preference, on by default).
 */
class ConfigureEducationMode private constructor() {
    /**
     * Read on every access, so a changed preference applies without recreating the singleton.
     */
    val showSummary: Boolean get() = Prefs.getBoolean("SHOW_INFO_SUMMARY", true)

    companion object {
        private val instance = ConfigureEducationMode()

        @JvmStatic fun getInstance(): ConfigureEducationMode = instance
    }
}
