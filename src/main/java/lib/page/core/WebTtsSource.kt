package lib.page.core

/**
 * The address TtsMediator's MediaPlayer fallback streams a spoken text from (the web voice of the
 * "web" TTS setting). The web voice service's address is not in this source tree, so none is
 * known: url() fails and TtsMediator ends the fallback silently, as it does for any failed fallback.
 */
object WebTtsSource {
    /**
     * Never returns; every call throws.
     */
    fun url(language: TtsLanguage, text: String): String =
        throw UnsupportedOperationException("no web voice address for $language")
}
