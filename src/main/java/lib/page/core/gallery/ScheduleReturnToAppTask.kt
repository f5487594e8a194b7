package lib.page.core.gallery

import kotlinx.coroutines.CoroutineScope

/**
 * Handed where a suspend block is expected; it completes immediately.
 */
class ScheduleReturnToAppTask : suspend (CoroutineScope) -> Unit {
    // Finishes immediately without doing any work
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
