package lib.page.core

/**
 * Enum of the layout library; its callers name no entries, only these conversions.
 */
enum class PercentSize(private val value: String) {
    ;

    companion object {
        fun toValueString(obj: PercentSize): String = obj.value

        fun serialize(obj: PercentSize): String = toValueString(obj)

        fun toString(obj: PercentSize): String = toValueString(obj)
    }
}
