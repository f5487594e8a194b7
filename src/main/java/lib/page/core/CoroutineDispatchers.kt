package lib.page.core

import kotlinx.coroutines.CoroutineDispatcher

/** Dispatchers by role: main() for views, background() and io() for blocking work. */
object CoroutineDispatchers {
    @JvmStatic
    fun main(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
    /**
     * Default is sized for CPU work; io() suits blocking file and database calls.
     */
    @JvmStatic
    fun background(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
    @JvmStatic
    fun io(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
