/*
 * Maps five alignment keywords to enum constants and back: fromString parses a keyword, and the
 * three helper functions each return a constant's keyword.
 */
package lib.page.core

enum class FixedSize (private val text: String){
    LEFT("left"),
    CENTER("center"),
    RIGHT("right"),
    START("start"),
    END("end")
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive. For example, "left" gives LEFT, but "Left" or ""
         * gives null.
         */
        val fromString: (String) -> FixedSize? = { string ->
            when (string) {
                LEFT.text -> FixedSize.LEFT
                CENTER.text -> FixedSize.CENTER
                RIGHT.text -> FixedSize.RIGHT
                START.text -> FixedSize.START
                END.text -> FixedSize.END
                else -> null
            }
        }

        fun toValueString(obj: FixedSize): String {
            return obj.text
        }

        fun serialize(obj: FixedSize): String = toValueString(obj)

        fun toString(obj: FixedSize): String = toValueString(obj)
    }
}
