/*
 * Under the native mutex, shuts down the TextToSpeech instance and nulls the reference, so later
 * code cannot reach the shut-down engine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class NativeReleaseCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TtsMediator.NativeTtsPlayer.mutex.withLock {
            TtsMediator.NativeTtsPlayer.tts?.shutdown()
            TtsMediator.NativeTtsPlayer.tts = null
        }
    }

}
