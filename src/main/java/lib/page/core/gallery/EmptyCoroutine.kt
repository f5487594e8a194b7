package lib.page.core.gallery

import kotlinx.coroutines.CoroutineScope

/**
 * A placeholder coroutine that does nothing — used as a no-op.
 */
class EmptyCoroutine : suspend (CoroutineScope) -> Unit {

    /**
     * Does nothing; it can stand in wherever a suspend block taking a scope is required.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Intentionally empty
    }
}
