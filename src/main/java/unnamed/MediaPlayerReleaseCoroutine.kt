/*
 * Tears down the shared MediaPlayer under its mutex: stops it if playing, then resets and releases
 * it. Nulls the reference so a later initialize creates a new player.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class MediaPlayerReleaseCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TtsMediator.MediaPlayerTtsPlayer.mutex.withLock {
            if (TtsMediator.MediaPlayerTtsPlayer.player?.isPlaying == true) TtsMediator.MediaPlayerTtsPlayer.player?.stop()
            TtsMediator.MediaPlayerTtsPlayer.player?.reset()
            TtsMediator.MediaPlayerTtsPlayer.player?.release()
            TtsMediator.MediaPlayerTtsPlayer.player = null
        }
    }
}
