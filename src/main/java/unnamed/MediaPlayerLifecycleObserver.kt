/*
 * Calls resetOnCancel on the shared player holder when the observed lifecycle owner is destroyed.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class MediaPlayerLifecycleObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        TtsMediator.MediaPlayerTtsPlayer.resetOnCancel()
    }
}
