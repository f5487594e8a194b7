/*
 * Routes text-to-speech requests through one process-wide job chain. speak and speakAll each
 * cancel or keep the running job under a lock, then launch a new IO coroutine that is given the
 * previous job. Playback goes through playTts, which first uses the platform TextToSpeech engine
 * held by NativeTtsPlayer. When UserSettings.isChoiceWeb() is true, it falls back to
 * MediaPlayerTtsPlayer playing the source built by WebTtsSource.url. Each player must be
 * initialized and its returned CompletableDeferred awaited before play, and each player serializes
 * playback with its own Mutex.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import lib.page.core.toLocale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lib.page.core.TtsQueueMode
import lib.page.core.TtsLanguage
import lib.page.core.WebTtsSource
import lib.page.core.util.EventLogger
import lib.wordbit.data.user.UserSettings
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resumeWithException
import kotlin.jvm.Volatile

object TtsMediator {

    /**
     * Makes speak and speakAll read, cancel and replace currentJob as one step; without it two
     * callers could see the same previous job and the chain would fork.
     */
    private val lock = Any()
    private val lifecycleOwner = ProcessLifecycleOwner.get()
    /**
     * Starts as a completed Job, so on the first call cancel() has no effect and the previous job
     * handed over is already done.
     */
    @Volatile
    private var currentJob: Job = Job().apply { complete() }

    fun speak(
        context: Context,
        text: String,
        language: TtsLanguage,
        queueMode: TtsQueueMode
    ) = synchronized(lock) {
        // Filled under the lock and after any cancel, so the launched block is given exactly the
        // job it follows.
        val previousJob = AtomicReference<Job?>()

        // FLUSH cancels whatever is queued or playing. The new coroutine still waits for the
        // cancelled job to end, so the stop that job posts on cancel runs before the new speech.
        if (queueMode == TtsQueueMode.FLUSH) {
            currentJob.cancel()
        }
        previousJob.set(currentJob)
        // Launched in the process lifecycle scope rather than a screen's; in modes other than
        // FLUSH the previous job keeps running and is still passed along.
        currentJob = lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = PlayTtsCoroutine(previousJob, context, text, language)
        )
    }


    /**
     * An empty texts list still stops whatever was playing, because the cancel below happens
     * before the list is used; intervalMillis (250 ms by default) goes to PlayTtsChunksCoroutine
     * unchanged.
     */
    fun speakAll(
        context: Context,
        texts: List<String>,
        language: TtsLanguage,
        intervalMillis: Long = 250L
    ) = synchronized(lock) {
        val previousJob = AtomicReference<Job?>()

        // A batch always replaces anything queued or playing. It waits for the cancelled job to
        // end, so the stop that job posts on cancel runs before the batch speaks.
        currentJob.cancel()
        previousJob.set(currentJob)

        currentJob = lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = PlayTtsChunksCoroutine(previousJob, texts, context, language, intervalMillis)
        )
    }

    /**
     * The two branches differ only in fallback: with isChoiceWeb() true, a timeout or any other
     * native error leads to playViaMedia; with it false, errors are only logged and the text is
     * not spoken. Ordinary cancellation stops the engine and is rethrown so the caller's job still
     * ends as cancelled.
     */
    internal suspend fun playTts(context: Context, text: String, language: TtsLanguage) {
        if (UserSettings.isChoiceWeb()) {
            try {
                NativeTtsPlayer.initialize(context).await()
                NativeTtsPlayer.play(text, language)
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a subtype of CancellationException, so this
                // catch has to stay above the next one or a timeout would be rethrown instead of
                // falling back.
                playViaMedia(context, text, language)
            } catch (e: CancellationException) {
                // shutdownTtsOnCancel only launches work and returns, so it can run here even
                // though this coroutine is already cancelled.
                NativeTtsPlayer.shutdownTtsOnCancel()
                throw e
            } catch (e: Throwable) {
                logTtsMediatorNattivePlayerError(e)
                playViaMedia(context, text, language)
            }
        } else {
            // In this branch a timeout is caught as a CancellationException, so it stops the
            // engine and is rethrown with no fallback.
            try {
                NativeTtsPlayer.initialize(context).await()
                NativeTtsPlayer.play(text, language)
            } catch (e: CancellationException) {
                NativeTtsPlayer.shutdownTtsOnCancel()
                throw e
            } catch (e: Throwable) {
                logTtsMediatorNattivePlayerError(e)
            }
        }
    }

    /**
     * A timeout thrown inside MediaPlayerTtsPlayer.play is a CancellationException too, so it
     * resets the player and propagates out of playTts instead of being ignored with the other
     * failures.
     */
    private suspend fun playViaMedia(context: Context, text: String, language: TtsLanguage) {
        try {
            MediaPlayerTtsPlayer.initialize(context).await()
            MediaPlayerTtsPlayer.play(text, language)
        } catch (e: CancellationException) {
            MediaPlayerTtsPlayer.resetOnCancel()
            throw e
        } catch (e: Throwable) {
            // 대체 재생 실패는 무시한다
        }
    }

    /**
     * The when is a statement, so it does not have to cover every Throwable: anything that is not
     * one of the listed NativeTtsPlayer exceptions matches no branch and is dropped.
     */
    private fun logTtsMediatorNattivePlayerError(e: Throwable) {
        // 언어 미지원과 초기화 실패만 기록한다
        when (e) {
            is NativeTtsPlayer.SpeechException.GenericSpeechException -> {}
            is NativeTtsPlayer.LanguageException.UnknownLanguageException -> {}
            is NativeTtsPlayer.LanguageException.MissingDataException -> {}
            is NativeTtsPlayer.LanguageException.NotSupportedException -> {
                EventLogger.sendEventLog("google_tts_lang_not_support")
            }
            is NativeTtsPlayer.InitException.TtsInitErrorException -> {
                EventLogger.sendEventLog("google_tts_init_error")
            }
            is NativeTtsPlayer.SynthesisException.GenericSynthesisException,
            is NativeTtsPlayer.SynthesisException.OutputException,
            is NativeTtsPlayer.SynthesisException.NetworkException,
            is NativeTtsPlayer.SynthesisException.ServiceException,
            is NativeTtsPlayer.SynthesisException.UnknownSynthesisException,
            is NativeTtsPlayer.SynthesisException.InvalidRequestException,
            is NativeTtsPlayer.SynthesisException.NetworkTimeoutException,
            is NativeTtsPlayer.SynthesisException.NotInstalledException -> {}
            is NativeTtsPlayer.SynthesisException.SynthesisErrorException -> {}
        }
    }

    /**
     * Wraps one shared TextToSpeech instance. Callers run initialize and await it, then call play,
     * which returns null without speaking when the engine was never created.
     */
    object NativeTtsPlayer {

        /**
         * Each failure family is a sealed class whose message names the TextToSpeech constant it
         * maps to, so logTtsMediatorNattivePlayerError can branch on type alone.
         */
        sealed class LanguageException(
            override val message: String
        ) : Exception() {

            class UnknownLanguageException : LanguageException("TextToSpeech.LANG_UNKNOWN")

            class MissingDataException : LanguageException("TextToSpeech.LANG_MISSING_DATA")

            class NotSupportedException : LanguageException("TextToSpeech.LANG_NOT_SUPPORTED")
        }

        sealed class SpeechException(
            override val message: String
        ) : Exception() {

            class GenericSpeechException : SpeechException("TextToSpeech.ERROR")
        }

        sealed class InitException(
            override val message: String
        ) : Exception() {

            class TtsInitErrorException : InitException("TextToSpeech.ERROR")
        }

        sealed class SynthesisException(
            override val message: String
        ) : Exception() {

            class GenericSynthesisException : SynthesisException("TextToSpeech.ERROR")

            class NetworkException : SynthesisException("TextToSpeech.ERROR_NETWORK")

            class InvalidRequestException : SynthesisException("TextToSpeech.ERROR_INVALID_REQUEST")

            class NetworkTimeoutException : SynthesisException("TextToSpeech.ERROR_NETWORK_TIMEOUT")

            class NotInstalledException : SynthesisException("TextToSpeech.ERROR_NOT_INSTALLED_YET")

            class OutputException : SynthesisException("TextToSpeech.ERROR_OUTPUT")

            class ServiceException : SynthesisException("TextToSpeech.ERROR_SERVICE")

            class SynthesisErrorException : SynthesisException("TextToSpeech.ERROR_SYNTHESIS")

            class UnknownSynthesisException : SynthesisException("TextToSpeech.ERROR_UNKNOWN")
        }

        /**
         * play reads this from whatever thread its caller runs on and treats null as not
         * initialized.
         */
        @Volatile
        internal var tts: TextToSpeech? = null
        /**
         * play holds this for a whole utterance, so concurrent callers speak one after another
         * instead of replacing each other's progress listener on the shared engine.
         */
        internal val mutex = Mutex()
        /** Guards creating the engine (NativeInitializeCoroutine). */
        internal val lock = Mutex()
        val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()

        /**
         * TTS 엔진 초기화
         */
        fun initialize(context: Context): CompletableDeferred<Unit> {
            // Returned before the launched coroutine runs. That coroutine receives this deferred,
            // and callers wait for the engine by awaiting it; every call launches a new init
            // coroutine.
            val ready = CompletableDeferred<Unit>()

            lifecycleOwner.lifecycleScope.launch(
                block = NativeInitializeCoroutine(context, ready)
            )

            return ready
        }

        /**
         * 재생 (끝날 때까지 대기)
         */
        suspend fun play(
            source: String,
            language: TtsLanguage
        ) = mutex.withLock {
            // Read once into a local so the null check and the speak call use the same instance
            // even if the field is replaced meanwhile.
            val tts = tts ?: return@withLock null // 초기화 안 됨

            // QUEUE_ADD leaves earlier queued speech in place; interrupting is left to job
            // cancellation.
            speakAndAwait(
                tts = tts,
                text = source,
                language = language,
                queueMode = TextToSpeech.QUEUE_ADD
            )
        }

        /**
         * 언어 설정 + 재생 시작
         */
        suspend fun speakAndAwait(
            tts: TextToSpeech,
            text: String,
            language: TtsLanguage,
            queueMode: Int,
            utteranceId: String = UUID.randomUUID().toString()
        ) = suspendCancellableCoroutine<Unit> { cont ->
            tts.setOnUtteranceProgressListener(UtteranceListener(cont))

            val targetLocale = language.toLocale()

            // setLanguage runs only when the voice's locale differs, and a null voice also counts
            // as different. For example, a voice in Locale.US with a Locale.US target skips it,
            // while a Korean target calls it, and a LANG_MISSING_DATA result becomes
            // MissingDataException.
            val lError = if (tts.voice?.locale != targetLocale) {
                when (tts.setLanguage(targetLocale)) {
                    TextToSpeech.LANG_AVAILABLE,
                    TextToSpeech.LANG_COUNTRY_AVAILABLE,
                    TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE -> null
                    TextToSpeech.LANG_MISSING_DATA -> LanguageException.MissingDataException()
                    TextToSpeech.LANG_NOT_SUPPORTED -> LanguageException.NotSupportedException()
                    else -> LanguageException.UnknownLanguageException()
                }
            } else null

            // When speak succeeds nothing resumes cont here; the continuation stays suspended
            // until the listener set above or cancellation ends it.
            if (lError != null) {
                if (cont.isActive) cont.resumeWithException(lError)
            } else {
                val speakError =
                    if (tts.speak(text, queueMode, null, utteranceId) == TextToSpeech.ERROR) {
                        SpeechException.GenericSpeechException()
                    } else null

                if (speakError != null && cont.isActive) {
                    // Stops speech that is still running before resuming with the error, so a
                    // failed request does not leave the engine talking.
                    if (tts.isSpeaking) tts.stop()
                    cont.resumeWithException(speakError)
                }
            }

            // 취소되었을 때도 침묵 보장
            cont.invokeOnCancellation(StopSpeechOnError(tts))
        }


        /**
         * 리소스 해제
         */
        fun shutdownTts() {
            // Runs on the main thread with its own exception handler, so an exception from the
            // release goes to that handler instead of crashing the process.
            lifecycleOwner.lifecycleScope.launch(
                Dispatchers.Main + NativeExceptionHandler(CoroutineExceptionHandler),
                block = NativeReleaseCoroutine()
            )
        }

        /**
         * 취소 시 재생 중지
         */
        fun shutdownTtsOnCancel() {
            // Called from catch blocks of cancelled coroutines, where a suspending stop would
            // throw at once; the launched coroutine belongs to the lifecycle scope, not to the
            // cancelled job.
            lifecycleOwner.lifecycleScope.launch(
                Dispatchers.Main + NativeTtsPlayerExceptionHandler(CoroutineExceptionHandler),
                block = StopSpeechCoroutine()
            )
        }
    }

    /**
     * Fallback around one shared MediaPlayer. The same order applies: initialize, await, then
     * play, which returns null when no player exists.
     */
    object MediaPlayerTtsPlayer {

        val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
        /**
         * Held for the whole play call, including the wait for completion, so overlapping calls
         * cannot reset the player under each other.
         */
        internal val mutex = Mutex()

        @Volatile
        internal var player: MediaPlayer? = null

        fun initialize(context: Context): CompletableDeferred<Unit> {
            val ready = CompletableDeferred<Unit>()

            lifecycleOwner.lifecycleScope.launch(block = MediaPlayerInitializeCoroutine(ready))

            return ready
        }

        suspend fun play(source: String, language: TtsLanguage) = mutex.withLock {
            val mp = player ?: return@withLock null
            val dataSource = WebTtsSource.url(language, source)

            // isPlaying and stop throw IllegalStateException in some MediaPlayer states, so both
            // are wrapped and any failure is ignored.
            runCatching {
                if (mp.isPlaying) {
                    mp.stop()
                }
            }
            try {
                // reset returns the player to its idle state, which MediaPlayer requires before a
                // new data source. Unlike the stop above, it is not wrapped, so its exception
                // leaves play through the finally block.
                mp.reset()

                // If this step takes longer than 500 ms, withTimeout throws
                // TimeoutCancellationException, which playViaMedia treats as a cancellation.
                withTimeout(500L, MediaPlayerSourceCoroutine(mp, dataSource))
                startAndAwait(mp)
            } finally {
                // 끝나거나 실패해도 재생을 멈춘다
                runCatching {
                    if (mp.isPlaying) {
                        mp.stop()
                    }
                }
            }
        }

        /**
         * Suspends from start until cont is resumed by the CompletionListener set here. A start
         * that throws resumes with that exception at once, and cancelling stops the player through
         * StopPlayerOnError.
         */
        suspend fun startAndAwait(mp: MediaPlayer) {
            suspendCancellableCoroutine<Unit> { cont ->
                mp.setOnCompletionListener(CompletionListener(cont))
                runCatching {
                    mp.start()
                }.onFailure {
                    if (cont.isActive) cont.resumeWithException(it)
                }

                cont.invokeOnCancellation(StopPlayerOnError(mp))
            }
        }

        /**
         * prepareAsync throws IllegalStateException when the player is not in an initialized or
         * stopped state; that exception reaches the caller through cont. The empty cancellation
         * handler leaves the player untouched when the caller is cancelled.
         */
        internal suspend fun prepareAwait(mp: MediaPlayer) {
            suspendCancellableCoroutine<Unit> { cont ->
                mp.setOnPreparedListener(PreparedListener(cont))
                try {
                    mp.prepareAsync()
                } catch (e: Exception) {
                    if (cont.isActive) cont.resumeWithException(e)
                }
                cont.invokeOnCancellation { }
            }
        }

        /**
         * 완전 종료
         */
        fun release() {
            // Main-thread launch with its own exception handler, the same pattern as
            // NativeTtsPlayer.shutdownTts.
            lifecycleOwner.lifecycleScope.launch(
                Dispatchers.Main + PlayerExceptionHandler(CoroutineExceptionHandler),
                block = MediaPlayerReleaseCoroutine()
            )
        }

        /**
         * 취소 시 재생 중지
         */
        fun resetOnCancel() {
            // Like shutdownTtsOnCancel, it only launches, so playViaMedia can call it from inside
            // a cancelled coroutine and then rethrow.
            lifecycleOwner.lifecycleScope.launch(
                Dispatchers.Main + ResourceExceptionHandler(CoroutineExceptionHandler),
                block = MediaPlayerStopCoroutine()
            )
        }
    }
}
