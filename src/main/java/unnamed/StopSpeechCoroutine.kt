/*
 * Stops the shared engine's current speech; does nothing when no engine exists.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StopSpeechCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TtsMediator.NativeTtsPlayer.tts?.stop()
    }
}
