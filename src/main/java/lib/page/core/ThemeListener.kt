package lib.page.core

/** Told the theme key the user picked. */
interface ThemeListener {
    /**
     * type is the key of the picked theme, and it may be null.
     */
    fun action(type: String?)
}
