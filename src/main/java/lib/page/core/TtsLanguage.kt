package lib.page.core

import java.util.Locale

/**
 * The languages the text-to-speech players can read, each mapped to a Locale by TtsManager.
 */
enum class TtsLanguage {
    /**
     * The constant names are app codes rather than ISO ones. KR, CH, JP and VN become ko_KR,
     * zh_CN, ja_JP and vi.
     */
    US, UK, DE, ES, FR, IT, KR, CH, JP, TR, AR, CS, HE, ID, NL, PL, PT, RO, RU, TH, VN
}

/** The Locale a text-to-speech engine is set to for this language (TtsManager and the TTS player use it); exhaustive, so a new constant needs a branch here. */
fun TtsLanguage.toLocale(): Locale = when (this) {
    TtsLanguage.US -> Locale.US
    TtsLanguage.UK -> Locale.UK
    // DE and FR carry only a language, no country, while ES and TR below name one.
    TtsLanguage.DE -> Locale.GERMAN
    TtsLanguage.ES -> Locale("es", "ES")
    TtsLanguage.FR -> Locale.FRENCH
    TtsLanguage.IT -> Locale.ITALY
    TtsLanguage.KR -> Locale.KOREA
    TtsLanguage.CH -> Locale.CHINA
    TtsLanguage.JP -> Locale.JAPAN
    TtsLanguage.TR -> Locale("tr", "TR")
    // From AR on, only the language is given, with no country.
    TtsLanguage.AR -> Locale("ar")
    TtsLanguage.CS -> Locale("cs")
    TtsLanguage.HE -> Locale("he")
    TtsLanguage.ID -> Locale("id")
    TtsLanguage.NL -> Locale("nl")
    TtsLanguage.PL -> Locale("pl")
    TtsLanguage.PT -> Locale("pt")
    TtsLanguage.RO -> Locale("ro")
    TtsLanguage.RU -> Locale("ru")
    TtsLanguage.TH -> Locale("th")
    TtsLanguage.VN -> Locale("vi")
}

/** An app language code such as AppConfig.ttsLanguage ("en") as a Locale, for the TTS player's engine set-up. */
fun String.toLocale(): Locale = Locale.forLanguageTag(this)
