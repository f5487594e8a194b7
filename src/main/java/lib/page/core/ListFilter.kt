package lib.page.core

/**
 * The word list's filter: when a learn-level list was chosen (level key, e.g. "1" or "1,2"),
 * only the items at those levels in that category are listed. The shared instance is reset to
 * "no filter" with setInstance(null).
 */
class ListFilter(private val levelKey: String, private val categoryId: Int) {

    /**
     * An empty level key means no filter, as in the default instance.
     */
    fun isEnabled(): Boolean = levelKey.isNotEmpty()

    fun getLevelKey(): String = levelKey

    fun getCategoryId(): Int = categoryId

    /** The learn levels (1 unknown, 2 uncertain, 3 learned) named by a level key. */
    fun getRecordLevels(levelKey: String): List<Int> =
        levelKey.split(',').mapNotNull { it.trim().toIntOrNull() }

    companion object {
        private var instance: ListFilter? = null

        /**
         * With no instance set, each call returns a new disabled filter with category -1.
         */
        @JvmStatic
        fun getInstance(): ListFilter = instance ?: ListFilter("", -1)

        @JvmStatic
        fun setInstance(filter: ListFilter?) {
            instance = filter
        }
    }
}
