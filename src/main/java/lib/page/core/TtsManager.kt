package lib.page.core

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale
import lib.page.core.util.EventLogger

object TtsManager {
    @Volatile
    private var tts: TextToSpeech? = null

    @Volatile
    private var ready = false

    private val initLock = Any()

    /**
     * Only the first call creates the engine, so later calls cannot change the language. A
     * callback passed while initialization is still pending is never run.
     */
    fun initialize(context: Context, ttsLanguage: m47, nz: (() -> Unit)? = null) {
        synchronized(initLock) {
            if (tts == null) {
                tts = TextToSpeech(
                    context.applicationContext,
                    TextToSpeech.OnInitListener { status ->
                        if (status != TextToSpeech.SUCCESS) {
                            // On failure ready stays false and the engine is kept, so later calls
                            // neither retry nor run their callback.
                            EventLogger.sendEventLog("google_tts_not_available")
                        }

                        // ready is written under initLock so a concurrent initialize sees it
                        // either before or after the change.
                        synchronized(initLock) {
                            ready = status == TextToSpeech.SUCCESS
                        }
                        if (ready) {
                            // This when is exhaustive over m47, so a new constant needs a branch
                            // here.
                            val language = when (ttsLanguage) {
                                m47.US -> Locale.US
                                m47.UK -> Locale.UK
                                m47.DE -> Locale.GERMAN
                                m47.ES -> Locale("es", "ES")
                                m47.FR -> Locale.FRENCH
                                m47.IT -> Locale.ITALY
                                m47.KR -> Locale.KOREA
                                m47.CH -> Locale.CHINA
                                m47.JP -> Locale.JAPAN
                                m47.TR -> Locale("tr", "TR")
                                m47.AR -> Locale("ar")
                                m47.CS -> Locale("cs")
                                m47.HE -> Locale("he")
                                m47.ID -> Locale("id")
                                m47.NL -> Locale("nl")
                                m47.PL -> Locale("pl")
                                m47.PT -> Locale("pt")
                                m47.RO -> Locale("ro")
                                m47.RU -> Locale("ru")
                                m47.TH -> Locale("th")
                                m47.VN -> Locale("vi")
                            }
                            val result = tts?.setLanguage(language)
                            // A missing or unsupported language is only logged, and the callback
                            // still runs.
                            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                EventLogger.sendEventLog("google_tts_language_not_available")
                            }
                            nz?.invoke()
                        }
                    },
                    "com.google.android.tts"
                )
            } else if (ready) {
                nz?.invoke()
            }
        }
    }
}
