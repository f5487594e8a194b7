/*
 * Suspends the calling coroutine for one second without blocking its thread; the scope argument is
 * unused.
 */
package lib.wordbit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MatchNudgeDelay : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1L * 1000)
    }
}
