/*
 * Keeps one process-wide TextToSpeech engine and a ready flag that its asynchronous init callback
 * sets. initialize creates the engine once under initLock. The callback records readiness, sets
 * the language and runs the optional callback. Later initialize calls run their callback at once
 * only if the engine is already ready. speak does nothing until the engine exists and is ready.
 */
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
     * A call made while the first engine is still initializing neither creates an engine nor runs
     * its callback, and ttsLanguage is used only by the call that creates the engine.
     */
    fun initialize(context: Context, ttsLanguage: TtsLanguage, nz: (() -> Unit)? = null) {
        synchronized(initLock) {
            if (tts == null) {
                // Built from the application context, with the last argument naming the engine
                // package to use.
                tts = TextToSpeech(
                    context.applicationContext,
                    TextToSpeech.OnInitListener { status ->
                        if (status != TextToSpeech.SUCCESS) {
                            EventLogger.sendEventLog("google_tts_not_available")
                        }

                        synchronized(initLock) {
                            // A failed status leaves ready false, so speak stays a no-op and no
                            // callback runs.
                            ready = status == TextToSpeech.SUCCESS
                        }
                        if (ready) {
                            val language = ttsLanguage.toLocale()
                            val result = tts?.setLanguage(language)
                            // A missing or unsupported language is only logged; ready stays true
                            // and the callback still runs.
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

    /** Reads the texts one after another, replacing whatever was being read. */
    fun speak(texts: List<String>) {
        val engine = tts ?: return
        if (!ready) return
        // The first text flushes the queue and the rest are appended, so ["a", "b"] stops current
        // speech and then reads a and b, with utterance ids tts_0 and tts_1.
        texts.forEachIndexed { i, text ->
            engine.speak(text, if (i == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD, null, "tts_$i")
        }
    }
}
