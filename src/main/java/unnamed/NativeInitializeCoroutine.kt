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

// Completes once the engine created by this closure has finished its own initialization.
private var engineReady: CompletableDeferred<Unit>? = null

/**
 * Creates the shared TextToSpeech engine once and resumes the continuation when it is ready or
 * already exists.
 */
class NativeInitializeCoroutine(
    private val context: Context,
    private val continuation: CompletableDeferred<Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lock keeps concurrent callers from each creating an engine while the field is still
        // null.
        TtsMediator.NativeTtsPlayer.lock.withLock {
            if (TtsMediator.NativeTtsPlayer.tts == null) {
                val ready = CompletableDeferred<Unit>()
                // Published before the engine is built, so callers that find the engine already
                // set wait on this same initialization.
                engineReady = ready
                val engine = TextToSpeech(
                    context.applicationContext,
                    { status ->
                        if (status == TextToSpeech.SUCCESS) {
                            // The language is read when initialization finishes, not when invoke
                            // began.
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
                            // Callers waiting on ready see success even when the language failed,
                            // since only continuation receives that exception.
                            ready.complete(Unit)
                        } else {
                            // Any non-SUCCESS status fails initialization; the engine is released
                            // and cleared, so a later call creates a new one.
                            TtsMediator.NativeTtsPlayer.tts?.shutdown()
                            TtsMediator.NativeTtsPlayer.tts = null
                            continuation.completeExceptionally(TtsMediator.NativeTtsPlayer.InitException.TtsInitErrorException())
                            // Waiting callers get the failure as well, and with tts cleared a
                            // later call starts over.
                            ready.completeExceptionally(TtsMediator.NativeTtsPlayer.InitException.TtsInitErrorException())
                        }
                    },
                    "com.google.android.tts"
                )
                // With no engine to bind, the failure arrives within the constructor, before the
                // assignment; that engine is released too instead of kept.
                if (ready.isCancelled) engine.shutdown() else TtsMediator.NativeTtsPlayer.tts = engine
                // Observer registration runs on the lifecycle scope rather than inside the lock.
                TtsMediator.NativeTtsPlayer.lifecycleOwner.lifecycleScope.launch {
                    // A new observer is added for each engine created here.
                    TtsMediator.NativeTtsPlayer.lifecycleOwner.lifecycle.addObserver(
                        NativeLifecycleObserver()
                    )
                }
            } else {
                // Engine already exists, so initialization completes once its own initialization has.
                val ready = engineReady
                if (ready == null) {
                    // An engine with no readiness record from here resumes the caller at once.
                    continuation.complete(Unit)
                } else {
                    // Runs immediately when ready has already finished; a failure cause is passed
                    // on to this caller.
                    ready.invokeOnCompletion { cause ->
                        if (cause == null) continuation.complete(Unit) else continuation.completeExceptionally(cause)
                    }
                }
            }
        }
    }
}
