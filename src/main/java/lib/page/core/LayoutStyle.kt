package lib.page.core

/**
 * Enum of the layout library; its callers name no entries, only serialize.
 */
enum class LayoutStyle(private val value: String) {
    /**
     * Every entry added here must supply the string that serialize returns for it.
     */
    ;

    companion object {
        fun serialize(obj: LayoutStyle): String = obj.value
    }
}
