package lib.page.core

import kotlinx.coroutines.CoroutineDispatcher

/** The code's names for kotlinx dispatchers: b() runs background work, c() and main() the main thread. */
object Dispatchers {
    /**
     * Getters, so each read returns kotlinx's dispatcher of that name.
     */
    val Main: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
    val IO: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
    val Default: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Default

    fun main(): CoroutineDispatcher = Main
    /**
     * b() returns IO, not Default.
     */
    fun b(): CoroutineDispatcher = IO
    /**
     * c() and main() are the same Main dispatcher.
     */
    fun c(): CoroutineDispatcher = Main
}
