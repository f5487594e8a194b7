/*
 * Supplies a coroutine exception handler that discards every uncaught exception, registered under
 * whichever key the caller passes in.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NativeTtsPlayerExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    // Exceptions are swallowed.
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
