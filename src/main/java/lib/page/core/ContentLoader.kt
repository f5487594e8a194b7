/*
 * Drops nulls and blank strings from the given texts and hands the rest to TtsMediator in one
 * call, with the app context and an accent taken from UserSettings.voiceType. Every other method
 * and companion accessor routes to speak on the one shared instance, so all entry points behave
 * the same.
 */
package lib.page.core

import lib.wordbit.data.user.UserSettings
import unnamed.TtsMediator

/**
 * Reads an item's texts aloud through the device's text-to-speech engine (TtsMediator, in the
 * voice accent of the settings); the engine is started on first use.
 */
class ContentLoader private constructor() {

    /**
     * Array<out String?> and vararg String? both compile to String[], so the array overloads need
     * distinct JVM names to avoid a signature clash.
     */
    @JvmName("speakArray")
    fun speak(texts: Array<out String?>) {
        val list = texts.filterNotNull().filter { it.isNotBlank() }
        if (list.isEmpty()) return
        // "uk" selects TtsLanguage.UK and any other value selects TtsLanguage.US; an input of only
        // nulls and blanks returned above.
        TtsMediator.speakAll(AppContext.getContext(), list, if (UserSettings.voiceType == "uk") TtsLanguage.UK else TtsLanguage.US)
    }

    fun speak(vararg texts: String?) = speak(texts)
    @JvmName("playArray")
    fun play(texts: Array<out String?>) = speak(texts)
    fun play(vararg texts: String?) = speak(texts)
    @JvmName("loadArray")
    fun load(texts: Array<out String?>) = speak(texts)
    fun load(vararg texts: String?) = speak(texts)
    fun loadContents(texts: Array<out String?>) = speak(texts)
    fun loadContent(texts: List<String?>) = speak(texts.toTypedArray())
    fun playTts(texts: Array<out String?>) = speak(texts)
    fun playTTS(text: String?) = speak(arrayOf(text))
    fun tts(text: String?) = speak(arrayOf(text))

    companion object {
        @JvmField
        val instance = ContentLoader()

        @JvmField
        val defaultLoader = instance

        @JvmStatic
        fun getInstance(): ContentLoader = instance

        @JvmStatic
        fun instance(): ContentLoader = instance

        @JvmStatic
        fun get(): ContentLoader = instance
    }
}
