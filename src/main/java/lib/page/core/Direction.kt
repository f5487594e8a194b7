package lib.page.core

/**
 * Enum of the layout library; its callers name no entries, only these conversions.
 */
enum class Direction(private val value: String) {
    ;

    companion object {
        /**
         * All three conversions return the same stored string.
         */
        fun toValueString(obj: Direction): String = obj.value

        fun serialize(obj: Direction): String = toValueString(obj)

        fun toString(obj: Direction): String = toValueString(obj)
    }
}
