package lib.page.core

/**
 * The settings as they were kept in the preferences before user.db had its setting table (before
 * version 5); SettingTable.migrateFromPreferences copies them over once. Each key is the setting
 * table's key; a value never stored reads as that setting's default.
 */
object SettingPreferences {
    @JvmStatic fun getStudyMode(): String = Prefs.getString("key_study_mode", "study")
    @JvmStatic fun getThemeType(): String = Prefs.getString("key_theme_type", "theme3")
    @JvmStatic fun isUserMarks(): Boolean = Prefs.getBoolean("key_user_marks", true)
    @JvmStatic fun getDisplayOrder(): String = Prefs.getString("key_display_order", "planned")
    @JvmStatic fun isOkButtonNext(): Boolean = Prefs.getBoolean("key_ok_button_next", true)
    @JvmStatic fun getVoiceType(): String = Prefs.getString("key_voice_type", "us")
    @JvmStatic fun getTtsType(): String = Prefs.getString("key_choice_tts", "")
    @JvmStatic fun isAutoTts(): Boolean = Prefs.getBoolean("key_auto_tts", false)
    @JvmStatic fun getStressMark(): String = Prefs.getString("key_stress_mark", "only_press")
    @JvmStatic fun getOffAppTime(): String = Prefs.getString("key_off_app", "0")
    @JvmStatic fun isOffForAlarm(): Boolean = Prefs.getBoolean("key_off_for_alarm", false)
    @JvmStatic fun getOffForAlarmInterval(def: String): String = Prefs.getString("key_off_for_alarm_time_interval", def)
    @JvmStatic fun isUsePin(): Boolean = Prefs.getBoolean("key_use_pin", false)
    @JvmStatic fun getPinCode(): String = Prefs.getString("Key_pincode", "")
    @JvmStatic fun getVocabWord(): String = Prefs.getString("key_vocb_word", AppConfig.settingDefaults().vocabWord().toString())
    @JvmStatic fun getVocabPronounce(): String = Prefs.getString("key_vocb_pronunce", AppConfig.settingDefaults().vocabPronounce().toString())
    @JvmStatic fun getVocabDefine(): String = Prefs.getString("key_vocb_define", AppConfig.settingDefaults().vocabDefine().toString())
    @JvmStatic fun getVocabExample(): String = Prefs.getString("key_vocb_example", AppConfig.settingDefaults().vocabExample().toString())
    @JvmStatic fun getPhraseSentence(): String = Prefs.getString("key_phrase_sentence", AppConfig.settingDefaults().phraseSentence().toString())
    @JvmStatic fun getPhraseMean(): String = Prefs.getString("key_phrase_mean", AppConfig.settingDefaults().phraseMean().toString())
    @JvmStatic fun getPhraseDetail(): String = Prefs.getString("key_phrase_detail", AppConfig.settingDefaults().phraseDetail().toString())
}
