package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import lib.page.core.ScreenNavigator
import lib.page.core.toLocale

/**
 * Creates the shared TextToSpeech engine once and resumes the continuation when it is ready or
 * already exists.
 */
class TtsMediatorNativeTtsPlayerInitializeClosure(
    private val context: Context,
    private val continuation: CompletableDeferred<Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lock keeps concurrent callers from each creating an engine while the field is still
        // null.
        TtsMediator.NativeTtsPlayer.lock.withLock {
            if (TtsMediator.NativeTtsPlayer.tts == null) {
                TtsMediator.NativeTtsPlayer.tts = TextToSpeech(
                    context.applicationContext,
                    { status ->
                        if (status == TextToSpeech.SUCCESS) {
                            val ttsLanguage = ScreenNavigator.getConstants().ttsLanguage
                            val locale = ttsLanguage.toLocale()
                            // Switch the engine language only when the current voice uses another locale
                            val exception = if (TtsMediator.NativeTtsPlayer.tts?.voice?.locale != locale) {
                                val result = TtsMediator.NativeTtsPlayer.tts?.setLanguage(locale)
                                // Results from LANG_AVAILABLE through LANG_COUNTRY_VAR_AVAILABLE
                                // mean the language was accepted; anything else, including a null
                                // result, maps to an exception.
                                if (result !in TextToSpeech.LANG_AVAILABLE..TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE) {
                                    when (result) {
                                        TextToSpeech.LANG_MISSING_DATA -> TtsMediator.NativeTtsPlayer.LanguageException.MissingDataException()
                                        TextToSpeech.LANG_NOT_SUPPORTED -> TtsMediator.NativeTtsPlayer.LanguageException.NotSupportedException()
                                        else -> TtsMediator.NativeTtsPlayer.LanguageException.UnknownLanguageException()
                                    }
                                } else null
                            } else null
                            // A language failure is reported first; the following resume with Unit
                            // then has no effect on an already resumed continuation.
                            exception?.let { continuation.completeExceptionally(it) }
                            continuation.complete(Unit)
                        } else {
                            // Any non-SUCCESS status fails initialization; tts stays assigned, so
                            // later calls take the else branch.
                            continuation.completeExceptionally(TtsMediator.NativeTtsPlayer.InitException.TtsInitErrorException())
                        }
                    },
                    "com.google.android.tts"
                )
                // Observer registration runs on the lifecycle scope rather than inside the lock.
                TtsMediator.NativeTtsPlayer.lifecycleOwner.lifecycleScope.launch {
                    TtsMediator.NativeTtsPlayer.lifecycleOwner.lifecycle.addObserver(
                        NativeLifecycleObserver()
                    )
                }
            } else {
                // Engine already exists, so initialization completes immediately.
                continuation.complete(Unit)
            }
        }
    }
}
