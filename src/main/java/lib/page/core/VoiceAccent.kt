package lib.page.core

/**
 * The English accent of the text-to-speech voice.
 */
enum class VoiceAccent {
    /**
     * English only, and the same two accents TtsLanguage has as US and UK.
     */
    US,
    UK
}
