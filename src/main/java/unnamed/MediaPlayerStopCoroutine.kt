/*
 * Under the shared mutex, stops the player if it is playing and resets it. Unlike release, it
 * keeps the instance for reuse.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class MediaPlayerStopCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TtsMediator.MediaPlayerTtsPlayer.mutex.withLock {
            if (TtsMediator.MediaPlayerTtsPlayer.player?.isPlaying == true) TtsMediator.MediaPlayerTtsPlayer.player?.stop()
            TtsMediator.MediaPlayerTtsPlayer.player?.reset()
        }
    }
}
