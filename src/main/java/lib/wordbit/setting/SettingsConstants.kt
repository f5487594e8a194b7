/*
 * Holds fixed settings values: two feature flags, plus the key and allowed values for quiz mode.
 */
package lib.wordbit.setting

object SettingsConstants {
    val USE_AUTO_TTS = true
    val USE_VIEW_PAGE_SCREEN_OFF = true
    // 퀴즈 모드
    val MODE_QUIZ = "QUIZ_MODE"
    val MODE_QUIZ_MULTIPLE = "multiple"
    val MODE_QUIZ_BLANK = "blank"
    val MOD_QUIZ_RANDOM = "random"
    val MODE_SHOW_MEANING = "MODE_SHOW_MEANING"
}
