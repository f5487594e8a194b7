/*
 * Waits 100 ms off the main thread, then scrolls the fragment's content to the top on the main
 * dispatcher.
 */
package lib.wordbit.delivery.others

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedScrollCoroutine(fragment: DeliveryIdiomFragment) {
    delay(100L)
    val mainContext: CoroutineContext = Dispatchers.Main
    withContext(mainContext) {
        scrollToTopCoroutine(fragment)
    }
}
