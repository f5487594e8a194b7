package lib.page.core

/**
 * The languages the text-to-speech players can read, each mapped to a Locale by TtsManager.
 */
enum class TtsLanguage {
    US, UK, DE, ES, FR, IT, KR, CH, JP, TR, AR, CS, HE, ID, NL, PL, PT, RO, RU, TH, VN
}
