package lib.page.core

/**
 * Null-safe text checks for values that come from views and the memo store.
 */
object StringUtils {

    /** True when the text is null, empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
