package lib.page.core

/**
 * Whether the quiz card shows its icons, kept in Prefs.
 */
object QuizIconPrefs {
    var isShowIcon: Boolean
        get() = Prefs.getBoolean("QUIZ_SHOW_ICON", true)
        set(value) = Prefs.putBoolean("QUIZ_SHOW_ICON", value)
}
