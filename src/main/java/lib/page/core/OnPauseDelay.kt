/*
 * A suspending scope action that only waits one second and ignores its scope.
 */
package lib.page.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OnPauseDelay : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
    }
}
