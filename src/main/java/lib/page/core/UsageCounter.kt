package lib.page.core

/**
 * How many times the learn-level buttons were drawn with their labels; the labels go after a
 * few uses.
 */
object UsageCounter {
    private const val KEY = "learnlevel_label_count"

    @JvmStatic
    fun current(): Int = Prefs.getInt(KEY, 0)

    @JvmStatic
    fun increase() {
        // An unset key counts as 0, so the first use stores 1.
        Prefs.putInt(KEY, current() + 1)
    }
}
