/*
 * Calls shutdownTts on the native holder when the observed lifecycle owner is destroyed.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NativeLifecycleObserver() : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        TtsMediator.NativeTtsPlayer.shutdownTts()
    }
}
