package lib.page.core

/** Waits on the calling coroutine. */
object DelayUtils {
    /**
     * Suspends without blocking the thread; cancellation ends the wait with CancellationException.
     */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
