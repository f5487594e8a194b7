package lib.page.core

/**
 * Enum of the layout library; its callers name no entries, only these conversions.
 */
enum class Alignment(private val value: String) {
    ;

    companion object {
        fun toValueString(obj: Alignment): String = obj.value

        /**
         * serialize and toString both return the constructor's value string.
         */
        fun serialize(obj: Alignment): String = toValueString(obj)

        fun toString(obj: Alignment): String = toValueString(obj)
    }
}
