/*
 * Creates the shared MediaPlayer under its mutex if none exists. Completes the CompletableDeferred
 * after the lock is released, so awaiting callers find the player assigned.
 */
package unnamed

import android.media.MediaPlayer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class MediaPlayerInitializeCoroutine(
    private val done: CompletableDeferred<Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TtsMediator.MediaPlayerTtsPlayer.mutex.withLock {
            // A second run reuses the existing player and adds no second lifecycle observer.
            if (TtsMediator.MediaPlayerTtsPlayer.player == null) {
                TtsMediator.MediaPlayerTtsPlayer.player = MediaPlayer()
                // The observer is added from lifecycleScope, which runs on the main thread.
                TtsMediator.MediaPlayerTtsPlayer.lifecycleOwner.lifecycleScope.launch {
                    TtsMediator.MediaPlayerTtsPlayer.lifecycleOwner.lifecycle.addObserver(MediaPlayerLifecycleObserver())
                }
            }
        }
        done.complete(Unit)
    }
}
