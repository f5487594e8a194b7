/*
 * Adapts TextToSpeech utterance callbacks to one suspended coroutine. onDone resumes it normally.
 * The error-code overload resumes it with a SpeechException subtype chosen from the code.
 */
package unnamed

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import kotlinx.coroutines.CancellableContinuation
import unnamed.TtsMediator.NativeTtsPlayer.SynthesisException as SpeechException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UtteranceListener(
    private val continuation: CancellableContinuation<Unit>
) : UtteranceProgressListener() {
    override fun onDone(utteranceId: String?) {
        if (continuation.isActive) continuation.resume(Unit)
    }

    /**
     * The single-argument onError does nothing, so only the overload that carries an error code
     * fails the continuation.
     */
    override fun onError(utteranceId: String?) = Unit

    /**
     * Start events leave the continuation waiting.
     */
    override fun onStart(utteranceId: String?) = Unit

    // onError의 오버로딩 버전
    override fun onError(utteranceId: String?, errorCode: Int) {
        super.onError(utteranceId, errorCode)

        // 에러 코드에 따른 예외 생성
        val exception = when (errorCode) {
            // Each listed constant maps to its own subtype; for example ERROR_NETWORK_TIMEOUT
            // gives NetworkTimeoutException. Any other code falls to UnknownSynthesisException.
            TextToSpeech.ERROR -> SpeechException.GenericSynthesisException()
            TextToSpeech.ERROR_NOT_INSTALLED_YET -> SpeechException.NotInstalledException()
            TextToSpeech.ERROR_SERVICE -> SpeechException.ServiceException()
            TextToSpeech.ERROR_SYNTHESIS -> SpeechException.SynthesisErrorException()
            TextToSpeech.ERROR_OUTPUT -> SpeechException.OutputException()
            TextToSpeech.ERROR_NETWORK -> SpeechException.NetworkException()
            TextToSpeech.ERROR_NETWORK_TIMEOUT -> SpeechException.NetworkTimeoutException()
            TextToSpeech.ERROR_INVALID_REQUEST -> SpeechException.InvalidRequestException()
            else -> SpeechException.UnknownSynthesisException()
        }

        // 대기 중인 코루틴에 예외 전달
        if (continuation.isActive) {
            // The isActive guard above stops an error that arrives after onDone or cancellation
            // from resuming twice, which would throw.
            continuation.resumeWithException(exception)
        }
    }
}
